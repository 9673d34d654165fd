/*
 * WebChromeClient shared by more than one host: the kind byte picks each callback's behaviour, and
 * host is cast to the type that kind expects. Kind 0 logs page console output to Logcat and builds
 * a file chooser for a ChatActivity. Kind 1 follows page load progress for a
 * PrintDriveDialogFragment. When the page accepts images and asks for capture, the chooser code
 * makes a cache file and resolves a content URI for it the way FileProvider does. It stores that
 * URI and the page's callback on the activity, then launches a system chooser through the
 * activity's launcher.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bridaren.app.ChatActivity;
import com.bridaren.app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

public final class JourneyWebChromeClient extends WebChromeClient {
    /**
     * Any callback without a case for this value falls back to the platform default.
     */
    public final byte kind;
    /**
     * Cast per kind: ChatActivity for 0 and PrintDriveDialogFragment for 1.
     */
    public final Object host;

    public JourneyWebChromeClient(Object host, byte kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (kind) {
            case 0: {
                consoleMessage.getClass();
                String message = consoleMessage.message();

                String text = String.valueOf(message);
                int lineNumber = consoleMessage.lineNumber();
                String sourceId = String.valueOf(consoleMessage.sourceId());
                // Returning true tells the WebView the message was handled.
                Log.d("JourneyWebChromeClient", text + " -- From line " + lineNumber + " of " + sourceId);
                return true;
            }

            default: {
                return super.onConsoleMessage(consoleMessage);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        AlertDialog alertDialog;
        switch (kind) {
            case 1: {
                webView.getClass();
                PrintDriveDialogFragment printDriveDialogFragment = (PrintDriveDialogFragment) host;

                // Progress is ignored while the fragment has no dialog.
                if (printDriveDialogFragment.dialog != null) {
                    // At 100 the loading flag is cleared, and the button the dialog returns for -1
                    // is enabled when the dialog is an AlertDialog that has one.
                    if (newProgress >= 100) {
                        printDriveDialogFragment.loadingState.postValue(false);
                        Dialog dialog = printDriveDialogFragment.dialog;
                        if (dialog instanceof AlertDialog) {
                            alertDialog = (AlertDialog) dialog;
                        } else {
                            alertDialog = null;
                        }

                        if (alertDialog != null) {
                            Object positiveButton = alertDialog.getButton(-1);
                            if (positiveButton != null) {
                                ((View) positiveButton).setEnabled(true);
                            }
                        }
                    } else {
                        // Below 100 the raw progress value is posted to errorState.
                        printDriveDialogFragment.errorState.postValue(newProgress);
                    }
                }

                super.onProgressChanged(webView, newProgress);
                return;
            }

            default: {
                super.onProgressChanged(webView, newProgress);
                return;
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        ChatActivity chatActivity;
        try {
            switch (kind) {
                case 0: {
                    webView.getClass();
                    filePathCallback.getClass();
                    fileChooserParams.getClass();
                    chatActivity = (ChatActivity) host;

                    // A callback left over from an earlier chooser is answered with null before
                    // the new one replaces it; WebView expects every callback it hands out to get
                    // an answer.
                    if (chatActivity.filePathCallback != null) {
                        chatActivity.filePathCallback.onReceiveValue((Object) null);
                    }

                    chatActivity.filePathCallback = filePathCallback;
                    ArrayList intentList = new ArrayList();

                    Intent cameraIntent = null;
                    // If createIntent throws ActivityNotFoundException, the intent from the params
                    // is simply left out.
                    try {
                        cameraIntent = fileChooserParams.createIntent();
                    } catch (ActivityNotFoundException e) {
                    }

                    if (cameraIntent != null) {
                        intentList.add(cameraIntent);
                    }

                    boolean isImageType = false;
                    String[] acceptTypeArray = fileChooserParams.getAcceptTypes();
                    // A null accept-type array or entry throws NullPointerException at these
                    // checks.
                    acceptTypeArray.getClass();

                    int acceptTypeArrayLength = acceptTypeArray.length;
                    // The scan stops at the first accept type that StringsKt.matchesText matches
                    // against "image".
                    for (int index = 0; index < acceptTypeArrayLength; index++) {
                        String acceptType = acceptTypeArray[index];
                        acceptType.getClass();

                        if (StringsKt.matchesText(acceptType, "image", true)) {
                            isImageType = true;
                            break;
                        }
                    }

                    boolean isCaptureEnabled = fileChooserParams.isCaptureEnabled();
                    // A photo target is added only when an image type was found and the page asked
                    // for capture.
                    if (isImageType && isCaptureEnabled) {
                        // mkdirs creates the camera folder under the cache directory if it is
                        // missing, and createTempFile puts a unique part between webview_photo_
                        // and .jpg. An IOException from createTempFile reaches the outer catch.
                        File camImagesDir = new File(chatActivity.getCacheDir(), "camera");
                        camImagesDir.mkdirs();
                        File image = File.createTempFile("webview_photo_", ".jpg", camImagesDir);

                        // The authority is the package name followed by ".fileprovider".
                        String authorityName = StringConcat.concat(chatActivity.getApplicationContext().getPackageName(), ".fileprovider");

                        PathStrategy fileProviderPathStrategy;
                        // Strategies are cached per authority in a shared map under its lock, so a
                        // strategy parsed once is reused on later calls. Either parse failure
                        // becomes an IllegalArgumentException.
                        synchronized (FileProviderPaths.pathStrategyCache) {
                            fileProviderPathStrategy = (PathStrategy) FileProviderPaths.pathStrategyCache.get(authorityName);
                            if (fileProviderPathStrategy == null) {
                                try {
                                    fileProviderPathStrategy = FileProviderPaths.parsePathStrategy(chatActivity, authorityName);
                                    FileProviderPaths.pathStrategyCache.put(authorityName, fileProviderPathStrategy);
                                } catch (IOException e) {
                                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                                } catch (XmlPullParserException e) {
                                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                                }
                            }
                        }

                        // Replicate FileProvider.getUriForFile(Context, String, File)
                        Uri uri;
                        String imgPath;
                        try {
                            // If the canonical path cannot be resolved, the failure is reported
                            // and the method returns false without launching anything.
                            imgPath = image.getCanonicalPath();
                        } catch (IOException e) {
                            ErrorLogger.report(ValueUtils.concatWithFile(image, "Failed to resolve canonical path for "));
                            return false;
                        }

                        // Picks the matching root with the longest path, so a nested root beats
                        // its parent. For /d/cache/camera/x.jpg, both /d/cache and /d/cache/camera
                        // match and the second wins. The "/" appended to the root stops /d/cachex
                        // from matching /d/cache.
                        Map.Entry bestRoot = null;
                        for (Map.Entry entry : (Set<Map.Entry>) fileProviderPathStrategy.roots.entrySet()) {
                            String rootPath = ((File) entry.getValue()).getPath();

                            if (FileProviderPaths.normalizePath(imgPath).startsWith(FileProviderPaths.normalizePath(rootPath) + "/")) {
                                if (bestRoot == null) {
                                    bestRoot = entry;
                                } else {
                                    String bestRootPath = ((File) bestRoot.getValue()).getPath();
                                    if (rootPath.length() > bestRootPath.length()) {
                                        bestRoot = entry;
                                    }
                                }
                            }
                        }

                        // Create Uri
                        if (bestRoot == null) {
                            // With no containing root, the failure is reported and false is
                            // returned.
                            ErrorLogger.report(StringConcat.append("Failed to find configured root that contains ", imgPath));
                            return false;
                        } else {
                            String rootPath = ((File) bestRoot.getValue()).getPath();
                            String encodedPath;

                            // The relative part drops the root prefix, plus the separator when the
                            // root has no trailing slash. Root /d/cam and path /d/cam/a.jpg give
                            // a.jpg, encoded as rootName/a.jpg with slashes left unescaped.
                            if (rootPath.endsWith("/")) {
                                String relative = imgPath.substring(rootPath.length());
                                encodedPath = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(relative, "/");
                            } else {
                                String relative = imgPath.substring(rootPath.length() + 1);
                                encodedPath = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(relative, "/");
                            }

                            uri = new Uri.Builder().scheme("content").authority(fileProviderPathStrategy.authority).encodedPath(encodedPath).build();
                        }

                        chatActivity.cameraPhotoUri = uri;
                        Intent cameraIntent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        cameraIntent2.putExtra("output", uri);
                        // Flags 3 combine the read and write URI grants (1 and 2), so the camera
                        // app may write the photo to the URI passed as "output".
                        cameraIntent2.addFlags(3);
                        intentList.add(cameraIntent2);
                    }

                    if (intentList.isEmpty()) {
                        String[] intentAcceptTypes = fileChooserParams.getAcceptTypes();
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");

                        String[] acceptTypes = ChatActivity.filterAcceptTypes(intentAcceptTypes);
                        String mimeType;

                        if (acceptTypes.length == 0) {
                            mimeType = null;
                        } else {
                            mimeType = acceptTypes[0];
                        }

                        intent.setType(mimeType == null ? "*/*" : mimeType);
                        intent.putExtra("android.intent.extra.MIME_TYPES", ChatActivity.filterAcceptTypes(intentAcceptTypes));
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        intentList.add(intent);
                    }

                    Intent intent = new Intent("android.intent.action.CHOOSER");
                    ChatActivity chatActivity2 = (ChatActivity) host;
                    // The list is never empty here: the first intent becomes the chooser's main
                    // target, and any others are offered as initial intents.
                    Intent firstIntent = (Intent) intentList.remove(0);
                    intent.putExtra("android.intent.extra.INTENT", (Parcelable) firstIntent);
                    if (!intentList.isEmpty()) {
                        Parcelable[] additionalIntents = (Parcelable[]) intentList.toArray(new Intent[0]);
                        intent.putExtra("android.intent.extra.INITIAL_INTENTS", additionalIntents);
                    }

                    String chooserTitlePrefix = chatActivity2.getString(R.string.select_from_x);
                    chooserTitlePrefix.getClass();
                    // The title is the select_from_x string, formatted with the file_picker
                    // string.
                    intent.putExtra("android.intent.extra.TITLE", String.format(chooserTitlePrefix, Arrays.copyOf(new Object[]{chatActivity2.getString(R.string.file_picker)}, 1)));
                    ((ChatActivity) host).fileChooserLauncher.launch(intent);
                    return true;
                }

                default: {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked IOException included, is rethrown unwrapped through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
