/*
 * Bundles several unrelated no-argument actions into one invokable object. The kind byte given at
 * construction picks the action, and the stored target is cast to whatever type that action needs.
 * Some cases run a side effect and return the shared ie9.a value. Others compute and return a
 * value: a boolean exit check, a new painter observer, a checked absolute preferences file, or a
 * view state value.
 */
package unnamed;

import android.webkit.WebView;

import java.io.File;
import java.util.Collection;

public final class ActionFunction2 extends ComposableLambdaBase implements Invokable {
    /**
     * Picks which branch of invoke runs. Values 0 through 7 have explicit cases, and any other
     * value falls to the default view-state read.
     */
    public final byte kind;
    /**
     * Its runtime type must match the branch chosen by kind, because each case casts it without
     * checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ActionFunction2(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean exited = true;
        Object value;
        switch(kind) {
            case 0:
                ((MutableLiveData2)this.target).setValue(Boolean.FALSE);
                return ie9.a;
            case 1:
                e99 exitState = (e99)this.target;
                // The result is true only when both the state from field a and the value held in d
                // equal ExitStage.PostExit; if either differs, it is false.
                if (exitState.a.getState() != ExitStage.PostExit || ((xa8)exitState.d).getValue() != ExitStage.PostExit) {
                    exited = false;
                }

                value = exited;
                break;
            case 2:
                value = new DrawablePainterObserver((id2)this.target, (byte)1);
                break;
            case 3:
                Object lock = SharedFileCache.lock;
                File file = (File)this.target;
                // The cache is keyed by absolute path, and the entry is removed while holding
                // SharedFileCache.lock, so it is serialized with any other code that synchronizes
                // on that lock.
                synchronized(lock) {
                    SharedFileCache.cache.remove(file.getAbsolutePath());
                }

                return ie9.a;
            case 4:
                ((s82)this.target).dispose();
                return ie9.a;
            case 5:
                File preferencesFile = (File)((FileSupplier)this.target).invoke();
                String extension = FileIo.getExtension(preferencesFile);
                // Only an extension equal to preferences_pb is accepted, and the file is returned
                // in absolute form. Any other extension goes to the illegal-state helper, and null
                // is returned only if that helper returns normally.
                if (extension.equals("preferences_pb")) {
                    File absoluteFile = preferencesFile.getAbsoluteFile();
                    absoluteFile.getClass();
                    value = absoluteFile;
                } else {
                    ExceptionHelpers.throwIllegalState(ResourceStrings.format("File extension for file: ", preferencesFile, " does not match required extension for Preferences file: preferences_pb"));
                    value = null;
                }
                break;
            case 6:
                Collection results = ((SearchHost)this.target).stateHolder.getSnapshot().results.values();
                if (!((CollectionView)results).isEmpty()) {
                    for (SearchResultsState result : (Iterable<SearchResultsState>)(ValueCollection)results) {
                        if (!result.anyResultLoading() && !result.hasVisibleContent()) {
                            continue;
                        }
                        break;
                    }
                }

                return ie9.a;
            case 7:
                WebView webView = (WebView)this.target;
                // A null target is tolerated here, unlike in the other cases, so invoking with no
                // WebView does nothing.
                if (webView != null) {
                    webView.goBack();
                }

                return ie9.a;
            default:
                value = (ViewStateValue)((xa8)((ViewState)this.target).stateHolder).getValue();
        }

        return value;
    }
}
