/*
 * Shows a list of coaching program cards, opens a detail screen for the tapped card, and acts on
 * the choice made there. onCreate inflates one card per catalog entry and tags it with the entry
 * id. onClick reads that tag and starts CoachCardActivity for a result, using a shared-element
 * transition. onActivityResult then either selects the program and launches the paywall for
 * premium users or shows a dialog to the rest, and closes this screen. The firstTimeSeen flag,
 * read once from the launching intent, picks the subtitle and is passed on to the dialog.
 */
package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import com.bridaren.app.custom.PaywallLauncher;
import com.bridaren.app.util.CoachCatalog;
import com.bridaren.app.util.PurchaseUtils;
import com.bridaren.app.util.CoachDialogs;
import com.bridaren.app.util.FontUtils;

import unnamed.BaseActivity;

public class CoachActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onActivityResult checks this code, so results returned under any other request code are
     * ignored.
     */
    private final int coachRequestCode = 391;
    private boolean firstTimeSeen = false;

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // addCoachCard sets each card's coach id as its tag, so a view without a String tag starts
        // nothing.
        if (v.getTag() instanceof String) {
            String item = (String) v.getTag();

            Intent it = new Intent(this, CoachCardActivity.class);
            it.putExtra("KEY_COACH_ID", item);
            // The name "card" must match the transition name CoachCardActivity gives its card
            // view, or the tapped card will not animate into the detail screen.
            startActivityForResult(it, coachRequestCode,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "card").toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.swap_in_above, R.anim.swap_out_below);

        super.onCreate(savedInstanceState);

        // A missing intent and a missing extra both leave the flag false, which selects the
        // recurring-user subtitle and dialog mode.
        firstTimeSeen = getIntent() != null && getIntent().getBooleanExtra("FIRST_TIME_SEEN", false);

        setContentView(R.layout.activity_coach);

        // Get all our components
        TextView titleText = findViewById(R.id.title);
        TextView detailText = findViewById(R.id.subtitle);
        View close = findViewById(R.id.close);

        // Set typeface
        titleText.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        detailText.setTypeface(FontUtils.getBodyTypeface(getAssets()));

        // Set title text
        titleText.setText(R.string.coach_choose_program);
        detailText.setText(firstTimeSeen ? R.string.coach_desc_new : R.string.coach_desc_recur);

        // Set button events
        close.setOnClickListener(this::onCloseClicked);

        ViewGroup parent = findViewById(R.id.content);

        // Cards show in the order they are added, so the screen lists first, third, fourth,
        // second, then fifth to eighth.
        addCoachCard(CoachCatalog.firstProgram, parent, true);
        addCoachCard(CoachCatalog.thirdProgram, parent, true);
        addCoachCard(CoachCatalog.fourthProgram, parent, true);
        addCoachCard(CoachCatalog.secondProgram, parent, true);
        addCoachCard(CoachCatalog.fifthProgram, parent, true);
        addCoachCard(CoachCatalog.sixthProgram, parent, true);
        addCoachCard(CoachCatalog.seventhProgram, parent, true);
        addCoachCard(CoachCatalog.eighthProgram, parent, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closing the detail screen without joining leaves the default RESULT_CANCELED, so this
        // block is skipped and the list stays open.
        if (resultCode == RESULT_OK && requestCode == coachRequestCode) {
            // The id can stay empty, or be null if the extra is absent; TextUtils.isEmpty guards
            // both cases before selecting.
            String coachId = "";
            if (data != null) {
                coachId = data.getStringExtra("KEY_COACH_ID");
            }
            if (PurchaseUtils.hasPremium(this)) {
                if (!TextUtils.isEmpty(coachId)) {
                    CoachCatalog.select(this, coachId);
                }
                PaywallLauncher.launch(this, 0);
            } else {
                // The dialog receives the id as it is, which may be empty.
                CoachDialogs.show(this, firstTimeSeen, false, coachId);
            }
            // Both branches end here, so the list closes after any accepted result.
            ActivityCompat.finishAfterTransition(this);
        }
    }

    private void addCoachCard(CoachCatalog.CoachInfo entry, ViewGroup parent, boolean large) {
        // The layout is inflated with attachToRoot false so that the CardView itself is returned;
        // it is added to the parent explicitly below.
        CardView cardView = (CardView) LayoutInflater.from(CoachActivity.this).inflate(large ? R.layout.card_coach_full : R.layout.card_coach_half, parent, false);
        ImageView backgroundImage = cardView.findViewById(R.id.bg);
        TextView title = cardView.findViewById(R.id.title);
        title.setText(entry.title);
        title.setTypeface(FontUtils.getTitleTypeface(this.getAssets()));
        parent.addView(cardView);
        cardView.setCardBackgroundColor(entry.color);
        cardView.setTag(entry.id);
        cardView.setOnClickListener(this);
        // Boxing the id as an Integer makes Glide load it as a resource id rather than as a path.
        Glide.with(this).load(Integer.valueOf(entry.iconRes)).centerCrop().dontAnimate().into(backgroundImage);
    }
}
