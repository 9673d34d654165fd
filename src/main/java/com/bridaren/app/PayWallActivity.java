/*
 * Full-screen paywall with a premium section and a cloud section. Each section's button opens
 * AddOnActivity and closes this screen, and the cloud button also passes LAND 0. A separate close
 * view leaves without opening anything. The enter and exit animation pairs mirror those in
 * AddOnActivity.
 */
package com.bridaren.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridaren.app.util.AppUtils;
import com.bridaren.app.util.FontUtils;

public class PayWallActivity extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the enter pair set in onCreate.
        overridePendingTransition(R.anim.swap_in_below, R.anim.swap_out_above);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.swap_in_above, R.anim.swap_out_below);
        super.onCreate(savedInstanceState);
        // The window is set up before setContentView, so the layout is inflated into the adjusted
        // window.
        AppUtils.setupWindow(getWindow());

        setContentView(R.layout.activity_pay_wall);

        final TextView title = findViewById(R.id.title);

        final TextView premiumTitle = findViewById(R.id.premiumTitle);
        final TextView premiumDescription = findViewById(R.id.premiumDescription);
        final TextView cloudTitle = findViewById(R.id.cloudTitle);
        final TextView cloudDescription = findViewById(R.id.cloudDescription);

        title.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        premiumTitle.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        premiumDescription.setTypeface(FontUtils.getBodyTypeface(getAssets()));
        cloudTitle.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        cloudDescription.setTypeface(FontUtils.getBodyTypeface(getAssets()));

        final Button premiumClose = findViewById(R.id.premiumClose);
        final Button cloudClose = findViewById(R.id.cloudClose);

        premiumClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a LAND extra, AddOnActivity shows both pages and moves to the second
                // only if premium is owned.
                final Intent intent = new Intent(PayWallActivity.this, AddOnActivity.class);
                startActivity(intent);
                // Finishing here means going back from the add-ons screen does not return to the
                // paywall.
                finish();
            }
        });
        cloudClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PayWallActivity.this, AddOnActivity.class);
                // LAND 0 makes AddOnActivity show both pages and move to the second, the sync
                // page.
                intent.putExtra("LAND", 0);
                startActivity(intent);
                finish();
            }
        });

        premiumClose.setTypeface(FontUtils.getTitleTypeface(getAssets()));
        cloudClose.setTypeface(FontUtils.getTitleTypeface(getAssets()));

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAfterTransition exists only from Lollipop on, so older versions fall back
                // to a plain finish.
                if (AppUtils.isLollipopOrAbove()) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
    }
}
