/*
 * Runs the start screen: a glowing start button, a progress bar that starts hidden, and a logo
 * image. It overrides the hooks startLoading, showError, resetButton, requestStoragePermission and
 * openHelpPage declared by BaseActivity, and startLoading runs ContentLoadTask with
 * getCredential(). Taps first go to StartClickListener, which also holds the progress bar. After
 * an error, showError rewires the same button to RetryClickListener. On a configuration change the
 * title sizes and image size are re-read from resources and the logo is loaded again.
 */
package com.bridaren.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PermissionUtils;
import com.bridaren.app.utils.Prefs;

import java.lang.ref.WeakReference;

public class StartActivity extends BaseActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        Prefs.styleWindow(getWindow(), this);

        final TextView textView1 = (TextView) findViewById(R.id.textView1);
        final TextView textView2 = (TextView) findViewById(R.id.textView2);
        textView2.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        textView2.setAllCaps(true);
        // Underscores in the layout text become two spaces, so "A_B" is displayed as "A  B" and
        // then shown in capitals.
        textView2.setText(textView2.getText().toString().replace("_", "  "));

        textView1.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        textView1.setAllCaps(true);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        // The bar stays hidden until the click listener or the loading flow shows it; showError
        // and resetButton hide it again.
        progressBar.setVisibility(View.GONE);
        final Button button1 = (Button) findViewById(R.id.button1);
        button1.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        button1.setAllCaps(true);
        button1.startAnimation(AnimationUtils.loadAnimation(this, R.anim.glow));
        button1.setOnClickListener(new StartClickListener(this, progressBar));

        // Load Istock image
        loadLogo();

    }

    @Override
    protected void startLoading() {
        // The task gets this activity and whatever credential getCredential() returns at this
        // moment.
        new ContentLoadTask(this).execute(getCredential());
    }

    @Override
    protected void showError() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.GONE);
        final Button button1 = (Button) findViewById(R.id.button1);
        button1.setEnabled(true);
        button1.setVisibility(View.VISIBLE);
        // The button is turned into an OK button and its listener is replaced, so the next tap
        // retries instead of starting fresh.
        button1.setText(android.R.string.ok);
        button1.setOnClickListener(new RetryClickListener(this));

        // textView2, the subtitle set in onCreate, is reused here to show the error help text.
        final TextView textViewHelp = (TextView) findViewById(R.id.textView2);
        textViewHelp.setVisibility(View.VISIBLE);
        textViewHelp.setText(R.string.text_start_error);
    }

    @Override
    protected void resetButton() {
        Button button = (Button) findViewById(R.id.button1);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        button.setVisibility(View.VISIBLE);
        button.startAnimation(AnimationUtils.loadAnimation(this, R.anim.glow));
        button.setEnabled(true);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void requestStoragePermission() {
        // When the helper returns true the permission is already held, and
        // onStoragePermissionGranted runs right away; otherwise this method does nothing more.
        if (PermissionUtils.requestStoragePermissionIfNeeded(new WeakReference<>(this), 9215)) {
            // We already have the permission
            onStoragePermissionGranted();
        }
    }

    @Override
    public void openHelpPage() {
        // The button is reset before leaving, so it is usable again when the user comes back from
        // the browser.
        resetButton();
        // Launch google drive help page
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://help.vendor.example/learn-more-about-google-drive/"));
        startActivity(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Change layout
        LinearLayout linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        TextView textView1 = (TextView) findViewById(R.id.textView1);
        ImageView imageView2 = (ImageView) findViewById(R.id.imageView1);

        // The sizes are read again from dimension resources, so the values for the new
        // configuration take effect.
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) linearLayout1.getLayoutParams();
        // Need to adjust bottom padding for top title
        rl.bottomMargin = (int) getResources().getDimension(R.dimen.start_first_title_button_pad);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.start_b));

        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
        ll.height = (int) getResources().getDimension(R.dimen.start_first_title_image_size);
        ll.width = (int) getResources().getDimension(R.dimen.start_first_title_image_size);

        // Reload the Istock image
        loadLogo();
    }


    final void finishWithResult() {
        // Reports RESULT_OK with an empty intent to the activity that started this one.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void loadLogo() {
        ImageView imageView = (ImageView) findViewById(R.id.imageView2);
        // The view is cleared first so the previous image is not left showing while the drawable
        // loads again.
        imageView.setImageDrawable(null);

        com.g.a.ah.a(getApplicationContext()).a(R.drawable.istock).a().c().a(imageView);
    }
}
