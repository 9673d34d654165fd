package com.bridaren.app;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;
import com.bridaren.app.util.FontUtils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * The screen that sells one add-on: its icon, name and short description, the price and offer
 * buttons that the subclass fills from the store, the features it brings and what users say.
 */
public abstract class BaseUpgradeActivity extends AppCompatActivity implements BackupDialogFragment.Listener {
    protected AppEventsLogger appEventsLogger;
    protected TextView priceTextView;
    private CountDownTimer countDownTimer;

    public static class Feature {
        public final String title;
        public final String text;
        public final int iconRes;

        public Feature(String title, String text, int iconRes) {
            this.title = title;
            this.text = text;
            this.iconRes = iconRes;
        }
    }

    protected abstract String getScreenTitle();

    protected abstract String getShortDescription();

    protected abstract int getIconRes();

    protected abstract List<Feature> getFeatures();

    protected abstract List<String> getFeatureTitles();

    protected abstract List<Pair<Integer, String>> getTestimonials();

    protected abstract String getPayLabel();

    public abstract void updateUi();

    public abstract void showThankYou();

    /** 4 lists the features by name only; any other type shows each with its icon and text. */
    protected int getLayoutType() {
        return 0;
    }

    /** True while a timed offer is on; the countdown stops once it is not. */
    protected boolean isPurchaseEnabled() {
        return false;
    }

    protected void onAfterSubscriptionLoad() {
        updateUi();
    }

    protected void setupFlow() {
        onAfterSubscriptionLoad();
    }

    /** A sign-in from this screen draws it again for the account. */
    @Override
    public void onSignInResult(boolean signedIn) {
        if (signedIn) {
            setupFlow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addon_upgrade);
        appEventsLogger = AppEventsLogger.newLogger(this);

        findViewById(R.id.close).setOnClickListener(v -> finish());
        ((ImageView) findViewById(R.id.icon)).setImageResource(getIconRes());
        TextView title = findViewById(R.id.title);
        title.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        title.setText(getScreenTitle());
        TextView description = findViewById(R.id.description);
        description.setTypeface(FontUtils.getBodyTypeface(getAssets()));
        description.setText(getShortDescription());
        priceTextView = findViewById(R.id.price);
        ((TextView) findViewById(R.id.payLabel)).setText(getPayLabel());

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup features = findViewById(R.id.features);
        if (getLayoutType() == 4) {
            for (String name : getFeatureTitles()) {
                View row = inflater.inflate(R.layout.addon_feature_item, features, false);
                ((ImageView) row.findViewById(R.id.featureIcon)).setImageResource(R.drawable.addon_check);
                ((TextView) row.findViewById(R.id.featureTitle)).setText(name);
                row.findViewById(R.id.featureText).setVisibility(View.GONE);
                features.addView(row);
            }
        } else {
            for (Feature feature : getFeatures()) {
                View row = inflater.inflate(R.layout.addon_feature_item, features, false);
                ((ImageView) row.findViewById(R.id.featureIcon)).setImageResource(feature.iconRes);
                ((TextView) row.findViewById(R.id.featureTitle)).setText(feature.title);
                ((TextView) row.findViewById(R.id.featureText)).setText(feature.text);
                features.addView(row);
            }
        }

        ViewGroup testimonials = findViewById(R.id.testimonials);
        for (Pair<Integer, String> testimonial : getTestimonials()) {
            View row = inflater.inflate(R.layout.addon_feature_item, testimonials, false);
            ImageView picture = row.findViewById(R.id.featureIcon);
            if (testimonial.first != 0) {
                picture.setImageResource(testimonial.first);
            } else {
                picture.setVisibility(View.INVISIBLE);
            }
            row.findViewById(R.id.featureTitle).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.featureText)).setText(testimonial.second);
            testimonials.addView(row);
        }

        updateUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /** A null title hides the button; style 0 is the highlighted offer, 1 the plain one. */
    protected void setPrimaryButton(String title, CharSequence subtitle, int style) {
        setButton(R.id.primaryButton, R.id.primaryTitle, R.id.primarySubtitle, title, subtitle, style);
    }

    protected void setSecondaryButton(String title, CharSequence subtitle, int style) {
        setButton(R.id.secondaryButton, R.id.secondaryTitle, R.id.secondarySubtitle, title, subtitle, style);
    }

    private void setButton(int buttonId, int titleId, int subtitleId, String title, CharSequence subtitle, int style) {
        View button = findViewById(buttonId);
        button.setVisibility(title == null ? View.GONE : View.VISIBLE);
        button.setBackgroundResource(style == 0 ? R.drawable.addon_button_highlight : R.drawable.addon_button_plain);
        button.setEnabled(true);
        button.setAlpha(1.0f);
        TextView titleView = findViewById(titleId);
        titleView.setTypeface(FontUtils.getBoldTypeface(getAssets()));
        titleView.setText(title);
        TextView subtitleView = findViewById(subtitleId);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        subtitleView.setText(subtitle);
    }

    protected void setPrimaryButtonEnabled(boolean enabled) {
        setEnabled(findViewById(R.id.primaryButton), enabled);
    }

    protected void setSecondaryButtonEnabled(boolean enabled) {
        setEnabled(findViewById(R.id.secondaryButton), enabled);
    }

    private static void setEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    protected void setPrimaryButtonClickListener(View.OnClickListener listener) {
        findViewById(R.id.primaryButton).setOnClickListener(listener);
    }

    protected void setSecondaryButtonClickListener(View.OnClickListener listener) {
        findViewById(R.id.secondaryButton).setOnClickListener(listener);
    }

    /** Shows the offer's discount and the time left on it, counting down each second. */
    protected void startCountdown(long millis, final int discountPercent) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final TextView countdown = findViewById(R.id.countdown);
        countdown.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                if (!isPurchaseEnabled()) {
                    cancel();
                    countdown.setVisibility(View.GONE);
                    return;
                }
                long seconds = left / 1000;
                countdown.setText(getResources().getString(R.string.offer_ends_in, discountPercent,
                        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)));
            }

            @Override
            public void onFinish() {
                countdown.setVisibility(View.GONE);
            }
        }.start();
    }

    protected void showSale() {
        TextView countdown = findViewById(R.id.countdown);
        countdown.setVisibility(View.VISIBLE);
        countdown.setText(getResources().getString(R.string.sale) + "!");
    }

    protected final double microsToPrice(long micros) {
        return micros / 1e6;
    }

    protected String formatPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(microsToPrice(micros));
    }
}
