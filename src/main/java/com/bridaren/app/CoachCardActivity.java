/*
 * Shows one coaching program's details for the "KEY_COACH_ID" extra and reports back whether the
 * user joined it. onCreate looks the id up in CoachCatalog and fills in the views, or finishes at
 * once if the id is empty or unknown. Join returns RESULT_OK with the same id. Closing, or
 * pressing down on the root, returns no result, so the caller sees a cancel. Every exit except the
 * early finish uses finishAfterTransition, so the shared "card" view animates back into the list.
 */
package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

import com.bridaren.app.util.CoachCatalog;
import com.bridaren.app.util.FontUtils;

import unnamed.BaseActivity;

public class CoachCardActivity extends BaseActivity {

    /**
     * Stays empty until onCreate reads the extra; onJoinClicked sends back whatever was stored
     * here.
     */
    private String coachId = "";

    private void onCloseClicked(View view) {
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Dismisses on the press itself rather than on release. Returning true consumes the event, and
     * other actions fall through.
     */
    private boolean onRootTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityCompat.finishAfterTransition(this);
            return true;
        }

        return false;
    }

    private void onJoinClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("KEY_COACH_ID", coachId);
        // The caller only acts on RESULT_OK with its own request code, and it reads the id back
        // from this extra.
        setResult(RESULT_OK, intent);
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to an empty id when there is no intent or no extra, which leads to the early
        // finish below.
        coachId = getIntent() != null && getIntent().hasExtra("KEY_COACH_ID") ? getIntent().getStringExtra("KEY_COACH_ID") : "";

        setContentView(R.layout.activity_coach_card);

        findViewById(R.id.root).setOnTouchListener(this::onRootTouch);

        // Enable transition
        ViewCompat.setTransitionName((CardView) findViewById(R.id.cardView), "card");

        // Get all our components
        TextView titleText = findViewById(R.id.title);
        TextView textText = findViewById(R.id.text);
        TextView intervalText = findViewById(R.id.interval);
        TextView levelText = findViewById(R.id.level);
        ImageView banner = findViewById(R.id.banner);

        // Set typeface
        titleText.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        textText.setTypeface(FontUtils.getBodyTypeface(getAssets()));
        intervalText.setTypeface(FontUtils.getBodyTypeface(getAssets()));

        Button button = findViewById(R.id.join);
        button.setTypeface(FontUtils.getTitleTypeface(getAssets()));

        // Set button events
        button.setOnClickListener(this::onJoinClicked);
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);

        // Both failure paths call plain finish without setting a result, so the caller receives a
        // cancel and selects nothing.
        if (!TextUtils.isEmpty(coachId)) {
            CoachCatalog.CoachInfo entry = CoachCatalog.find(coachId);

            if (entry != null) {
                titleText.setText(entry.title);
                textText.setText(entry.text);
                intervalText.setText(CoachCatalog.intervalText(entry));
                levelText.setText(CoachCatalog.levelText(entry.level));
                banner.setBackgroundColor(entry.color);
                Glide.with(this).load(Integer.valueOf(entry.iconRes)).centerCrop().dontAnimate().into(banner);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
