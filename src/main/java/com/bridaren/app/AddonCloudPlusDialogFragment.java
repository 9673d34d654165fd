/*
 * Dialog that lists the cloud products passed in as CloudPlus entries, with a header showing the
 * account email and avatar. Each row shows a title, price text and a button. Tapping an enabled
 * button sends that product id to a CloudSelectionListener and closes the dialog. newInstance
 * stores the list in the arguments bundle, and onCreateView reads it back and builds the header
 * and one row per entry. The listener is the hosting activity when it implements the interface,
 * otherwise the target fragment. CloudPlus is Parcelable so the list can travel in the arguments,
 * and its write and read orders must match field for field.
 */
package com.bridaren.app;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.content.res.AppCompatResources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.util.AppUtils;
import com.bridaren.app.util.FontUtils;
import com.bridaren.app.util.PrefUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

/**
 * Prompt to encourage the user to upgrade
 */
public class AddonCloudPlusDialogFragment extends DialogFragment {
    /**
     * Assigned in onAttach; used for resources, assets, preferences and the avatar file. It is
     * only valid while the dialog is attached.
     */
    private Context context;
    /**
     * Replaced by the arguments list in onCreateView when one is present; otherwise stays empty,
     * so no rows are added.
     */
    private ArrayList<CloudPlus> clouds;

    public static AddonCloudPlusDialogFragment newInstance(final ArrayList<CloudPlus> list, final Fragment target) {
        // Fails when the dialog is created, rather than on a later click, if the target cannot
        // receive the selection.
        if (!(target instanceof CloudSelectionListener)) throw new RuntimeException("Targeted Fragment must implement PurchaseUpgradeListener");
        final Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        final AddonCloudPlusDialogFragment fragment = new AddonCloudPlusDialogFragment();
        // The target is kept so the click handler can fall back to it when the hosting activity is
        // not a listener.
        fragment.setTargetFragment(target, 0);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindHeader(final View view) {
        final TextView title = view.findViewById(R.id.cloud_name);
        title.setTypeface(FontUtils.getTitleTypeface(context.getAssets()));
        // When no email is stored, the title keeps the text from the layout.
        final String cloudName = PrefUtils.getAccountEmail(context);
        if (!TextUtils.isEmpty(cloudName)) {
            title.setText(cloudName);
        }

        final ImageView avatar = view.findViewById(R.id.cloud_avatar);
        final Drawable defaultAvatar = AppCompatResources.getDrawable(context, R.drawable.avatar);
        if (avatar != null) {
            avatar.setImageDrawable(defaultAvatar);
        }

        // Check if we have a user avatar at all and load it
        avatar.postDelayed(new Runnable() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void run() {
                final File avatarFile = AppUtils.getAvatarFile(context);
                if (avatarFile.exists()) {
                    new AsyncTask<Void, Void, Drawable>() {
                        @Override
                        protected Drawable doInBackground(final Void... params) {
                            // Runs off the main thread, which Glide's blocking get in loadAvatar
                            // requires.
                            return loadAvatar(params);
                        }

                        @Override
                        protected void onPostExecute(final Drawable result) {
                            showAvatar(result);
                        }

                        protected Drawable loadAvatar(final Void... params) {
                            final File imagePath = AppUtils.getAvatarFile(context);
                            // Checked again because the file can be removed between scheduling and
                            // running.
                            if (!imagePath.exists()) {
                                return null;
                            }
                            try {
                                // Blocks until Glide has decoded the file at 96 by 96 pixels.
                                return Glide.with(context).load(imagePath).submit(96, 96).get();
                            } catch (final InterruptedException e) {
                                e.printStackTrace();
                            } catch (final ExecutionException e) {
                                e.printStackTrace();
                            }
                            // On interruption or failure, the null result makes showAvatar fall
                            // back to the default avatar.
                            return null;
                        }

                        protected void showAvatar(final Drawable drawable) {
                            super.onPostExecute(drawable);
                            // Set the avatar if we have it
                            if (avatar != null && drawable != null) {
                                avatar.setImageDrawable(drawable);
                            } else {
                                final Drawable defaultAvatar = AppCompatResources.getDrawable(context, R.drawable.avatar);
                                if (avatar != null && defaultAvatar != null) {
                                    avatar.setImageDrawable(defaultAvatar);
                                }
                            }
                        }
                    }.execute();
                }
            }
        }, 500);
    }

    /**
     * On Clicking the the upgrade button
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the row buttons carry a CloudPlus tag; a click from any other view just
            // dismisses.
            if (view.getTag() != null && view.getTag() instanceof CloudPlus) {
                final CloudPlus plus = (CloudPlus) view.getTag();
                final String productId = plus.productId;
                // If this was attached to an activity then call the listener
                if (getActivity() != null && getActivity() instanceof CloudSelectionListener) {
                    ((CloudSelectionListener) getActivity()).onCloudSelected(productId);
                }
                // If this was a target then call listener
                else if (getTargetFragment() != null && getTargetFragment() instanceof CloudSelectionListener) {
                    ((CloudSelectionListener) getTargetFragment()).onCloudSelected(productId);
                }
            }

            // Runs for every click. Allowing state loss avoids a failure if the host has already
            // saved its state.
            dismissAllowingStateLoss();
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content is set. Doing it here, before
        // onCreateView content is attached, removes the title bar.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_cloud_plus, container, false);
        clouds = new ArrayList<>();

        if (getArguments().getParcelableArrayList("list") != null) {
            clouds = getArguments().getParcelableArrayList("list");
        }

        final LinearLayout layout = view.findViewById(R.id.linearLayout1);
        bindHeader(view);

        for (final CloudPlus cloud : clouds) {
            final View row = inflater.inflate(R.layout.addon_cloud_item, layout, false);
            final TextView title1 = (TextView) row.findViewById(R.id.title1);
            final TextView text1 = (TextView) row.findViewById(R.id.text1);
            final Button button1 = (Button) row.findViewById(R.id.button1);

            title1.setTypeface(FontUtils.getTitleTypeface(context.getAssets()));
            text1.setTypeface(FontUtils.getBodyTypeface(context.getAssets()));


            final SpannableStringBuilder priceBuilder = new SpannableStringBuilder();

            // Example: trialDays 7 formats the trial string with 7 and priceText. With trialDays
            // 0, the plural form is chosen by priceAmount and then filled with priceText and
            // priceAmount.
            if (cloud.trialDays > 0) {
                priceBuilder.append(String.format(
                        context.getResources().getString(R.string.addon_days_free_trial),
                        cloud.trialDays, cloud.priceText));
            } else {
                priceBuilder.append(String.format(
                        context.getResources().getQuantityString(R.plurals.upgrade_price, cloud.priceAmount),
                        cloud.priceText, cloud.priceAmount));
            }

            // The intro line is added only to entries that are not upgraded and have both intro
            // text and a positive introPrice.
            if (!cloud.upgraded && !TextUtils.isEmpty(cloud.introPriceText)) {
                if (cloud.introPrice != null && cloud.introPrice > 0) {
                    priceBuilder.append("\n\uD83C\uDF1F ");
                    int start = priceBuilder.length();
                    priceBuilder.append(String.format(
                            context.getResources().getString(R.string.introductory_price) + " %s",
                            cloud.introPriceText));
                    // The discount is truncated toward zero. Example: introPrice 499 and
                    // regularPrice 999 give 1 - 0.4995 = 0.5005, so 50. An intro price at or above
                    // the regular price, or a regularPrice of 0, yields zero or a negative value
                    // and no percent is shown.
                    int clubPricePercentDiscount = (int) ((1 - ((double)cloud.introPrice / cloud.regularPrice)) * 100);
                    if (clubPricePercentDiscount > 0) {
                        // Locale.US keeps the number formatting the same whatever the device
                        // locale is.
                        priceBuilder.append(String.format(Locale.US, " (-%d%%)", clubPricePercentDiscount));
                    }

                    // Both spans run from start to the current end, so only the intro text and
                    // discount are styled, not the line prefix appended before start.
                    priceBuilder.setSpan(new CustomTypefaceSpan("", FontUtils.getHighlightTypeface(context.getAssets())), start, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), start, priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            title1.setText(cloud.title);
            text1.setText(priceBuilder);
            // Example: an upgraded entry shows the upgraded label; otherwise trialDays above 0
            // shows the try label, and 0 shows the upgrade label.
            button1.setText(cloud.upgraded ? R.string.addon_button_upgraded :
                    (cloud.trialDays > 0 ? R.string.addon_button_try : R.string.addon_button_upgrade));

            // Upgraded entries cannot be clicked, so they never reach the listener.
            button1.setEnabled(!cloud.upgraded);

            // The tag is how the shared clickListener learns which product the button belongs to.
            button1.setTag(cloud);
            button1.setOnClickListener(clickListener);


            layout.addView(row);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog closes whenever its host pauses, so it is not still showing when the user
        // comes back.
        dismissAllowingStateLoss();
    }

    /**
     * Plain data holder for one product row. introPriceText and introPrice may be null, and the
     * rest are filled by the caller.
     */
    public static class CloudPlus implements Parcelable {
        public String productId;
        public String title;
        public String priceText;
        public int priceAmount;
        public int trialDays;
        /**
         * Compared with introPrice as a ratio to derive the discount percent, so both must use the
         * same unit.
         */
        public long regularPrice;
        @Nullable
        public String introPriceText;
        @Nullable
        public Long introPrice;
        public boolean upgraded;

        public CloudPlus(String productId, @NonNull String title, String priceText, long regularPrice, int priceAmount, int trialDays, boolean upgraded,
                         @Nullable String introPriceText, @Nullable Long introPrice) {
            this.productId = productId;
            this.title = title;
            this.priceText = priceText;
            this.priceAmount = priceAmount;
            this.upgraded = upgraded;
            this.trialDays = trialDays;
            this.regularPrice = regularPrice;
            this.introPriceText = introPriceText;
            this.introPrice = introPrice;
        }

        protected CloudPlus(Parcel in) {
            productId = in.readString();
            title = in.readString();
            priceText = in.readString();
            priceAmount = in.readInt();
            // The boolean is stored as an int, with 1 meaning true, matching writeToParcel.
            upgraded = in.readInt() == 1;
            trialDays = in.readInt();
            regularPrice = in.readLong();
            introPriceText = in.readString();
            // readValue and writeValue keep a null introPrice distinct from a number, which
            // readLong could not do.
            introPrice = (Long) in.readValue(Long.class.getClassLoader());
        }

        public static final Creator<CloudPlus> CREATOR = new Creator<CloudPlus>() {
            @Override
            public CloudPlus createFromParcel(Parcel in) {
                return new CloudPlus(in);
            }

            @Override
            public CloudPlus[] newArray(int size) {
                return new CloudPlus[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the Parcel constructor exactly, or values land in
            // the wrong fields.
            dest.writeString(productId);
            dest.writeString(title);
            dest.writeString(priceText);
            dest.writeInt(priceAmount);
            dest.writeInt(upgraded ? 1 : 0);
            dest.writeInt(trialDays);
            dest.writeLong(regularPrice);
            dest.writeString(introPriceText);
            dest.writeValue(introPrice);
        }
    }

    /**
     * Listener to receive notice when a purchase or upgrade is requested
     */
    public interface CloudSelectionListener {
        void onCloudSelected(String cloud);
    }
}
