/*
 * Shows a non-cancelable print preview dialog whose WebView is set up only when the arguments
 * carry a journal id list under "jIds". Three LiveData fields, a loading flag, an error text and a
 * progress text, are observed with the fragment as lifecycle owner and drive the loader view, the
 * progress bar and the progress label. A coroutine on the fragment's lifecycle scope is started
 * last, once the dialog and its observers exist. Both teardown callbacks mark the fragment
 * dismissed and clear the print cache.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.bridaren.app.R;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.mvvm.models.repository.JournalRepository;

import java.util.ArrayList;

public final class PrintDriveDialogFragment extends HiltFragmentBase3 {

    public JournalRepository journalRepository;

    /**
     * Stays null until onCreateDialog finds a "jIds" list; while it is null the WebView gets none
     * of its settings.
     */
    public ArrayList<String> journalIds;
    public final String tag = "PrintDriveDialogFragment";
    public final String hiddenStyle = "style='display:none;'";
    public WebView printWebView;

    /**
     * The dialog opens in the loading state, with no error and an empty progress text.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorState = new MutableLiveData<>(null);
    public final MutableLiveData<String> progressText = new MutableLiveData<>("");

    /**
     * Set true by both onDestroy and onDismiss and never set back to false in this class.
     */
    public boolean isDismissed = false;

    @Override
    public final void onDestroy() {
        // requireContext throws IllegalStateException when the fragment is detached; the flag is
        // set before that call and before super runs.
        isDismissed = true;
        Context context = requireContext();
        // onDismiss clears the same cache, so one dialog's teardown can clear it twice.
        CommonExtensions.clearPrintCache(context);
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        isDismissed = true;
        Context context = requireContext();
        CommonExtensions.clearPrintCache(context);
        super.onDismiss(dialog);
    }

    @Override
    public final Dialog onCreateDialog() {
        Bundle arguments = getArguments();
        // A missing bundle or a missing list keeps whatever journalIds already held.
        if (arguments != null) {
            ArrayList<String> ids = arguments.getStringArrayList("jIds");
            if (ids != null) {
                journalIds = ids;
            }
        }

        Context context = requireContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the view becomes the dialog's custom content below.
        View inflate = inflater.inflate(R.layout.dialog_print, null);
        TextView progress = inflate.findViewById(R.id.progress);
        ProgressBar loadingBar = inflate.findViewById(R.id.progressBar1);
        View loader = inflate.findViewById(R.id.loader);
        printWebView = inflate.findViewById(R.id.webView1);

        Context inflaterContext = inflate.getContext();
        AssetManager assets = inflaterContext.getAssets();
        Typeface typeface = TypefaceHelper.createTypeface(assets);
        progress.setTypeface(typeface);

        // JavaScript, file access, wide viewport and the software layer are applied only when ids
        // are present.
        if (journalIds != null) {
            WebSettings settings = printWebView.getSettings();
            settings.setJavaScriptEnabled(true);

            printWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setAllowFileAccess(true);

            // A long-click listener is installed and long clicks are then switched off on the same
            // view.
            printWebView.setOnLongClickListener(new PrintLongClickListener());
            printWebView.setLongClickable(false);
            printWebView.setWebChromeClient(new DialogWebChromeClient(this, (byte) 1));
        }

        String printTitle = getString(R.string.title_print_preview);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(printTitle);

        Context requireContext = requireContext();
        AssetManager assets2 = requireContext.getAssets();
        Typeface previewTypeface = TypefaceHelper.createPreviewTypeface(assets2);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(previewTypeface);
        int titleLength = titleBuilder.length();
        // The span covers the whole title; 0x12 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        titleBuilder.setSpan(typefaceSpan, 0, titleLength, 0x12);

        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 0);
        DialogBuilder setTitle = builder.setTitle(titleBuilder);
        DialogBuilder setView = setTitle.setView(inflate);
        DialogBuilder setPositive = setView.setPositiveButton(R.string.text_print, new PublishCallback(this, (byte) 2));
        DialogBuilder setNegative = setPositive.setNegativeButton(null);

        // Set on the builder params before create so the built dialog ignores cancel; together
        // with setCanceledOnTouchOutside(false) outside taps do not close it either.
        setNegative.params.cancelable = false;

        ThemedAlertDialog dialog = setNegative.create();
        dialog.setCanceledOnTouchOutside(false);

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The print button starts disabled; nothing in this class enables it again.
        positiveButton.setEnabled(false);

        // The same positive button is fetched again here only to set its typeface.
        Button button2 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Context requireContext2 = requireContext();
        AssetManager assets3 = requireContext2.getAssets();
        Typeface typeface2 = TypefaceHelper.createTypeface(assets3);
        button2.setTypeface(typeface2);

        Button button3 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Context requireContext3 = requireContext();
        AssetManager assets4 = requireContext3.getAssets();
        Typeface typeface3 = TypefaceHelper.createTypeface(assets4);
        button3.setTypeface(typeface3);

        // The loader view follows loadingState, with the fragment as lifecycle owner so the
        // observer is removed when the fragment is destroyed.
        SliderCallback loaderSlider = new SliderCallback(loader, (byte) 15);
        ObserverCallback loaderObserver = new ObserverCallback(loaderSlider, (byte) 2);
        loadingState.observe(this, loaderObserver);

        // The progress bar follows errorState, not the loading flag.
        SliderCallback progressSlider = new SliderCallback(this, loadingBar);
        ObserverCallback progressObserver = new ObserverCallback(progressSlider, (byte) 2);
        errorState.observe(this, progressObserver);

        // The progress label follows progressText.
        SliderCallback textSlider = new SliderCallback(progress, (byte) 17);
        ObserverCallback textObserver = new ObserverCallback(textSlider, (byte) 2);
        progressText.observe(this, textObserver);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The lifecycle scope cancels this coroutine when the fragment's lifecycle is destroyed;
        // it is launched after all three observers are registered.
        CoroutineBuilders.launch(scope, null, null, new ContinuationTask(this, null, (byte) 22), 3);

        return dialog;
    }
}
