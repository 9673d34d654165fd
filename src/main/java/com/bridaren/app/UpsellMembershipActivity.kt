/*
 * Shows a membership upsell screen and closes it at once if a membership already exists. onCreate
 * colors the window and system bars, styles and wires the buttons, then inflates one of two
 * feature layouts into the content container and staggers their fade-in. The premium layout is
 * used only when the English-locale check passes and a non-empty COACH_ID extra was passed;
 * otherwise the seven-line free layout is used. Price texts come in through setPriceTexts, and
 * after submitPurchase runs, updateBannerVisibility turns purchasing off once a membership is
 * present.
 */
package com.bridaren.app

import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat

import com.google.android.material.elevation.SurfaceColors

import com.bridaren.app.store.PurchaseInfo
import com.bridaren.app.util.ActivityUtils
import com.bridaren.app.util.AnimatorUtils
import com.bridaren.app.util.CoachContact
import com.bridaren.app.util.FontUtils
import com.bridaren.app.util.PurchaseUtils
import com.bridaren.app.util.TiledDrawable

class UpsellMembershipActivity : UpsellMembershipAbstractActivity() {

    /**
     * Created while the activity is constructed, so its posts run on that thread's looper; it is
     * used only to re-enable the continue button after a delay.
     */
    private val handler = Handler()

    /**
     * Stays empty when the extra is missing, and an empty value always routes to the free layout.
     */
    private var coachId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the enter and exit animations for the transition that opens this screen.
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_upsell_membership)

        val isDarkTheme = ActivityUtils.isNightMode(this)
        val pageBackgroundColor = SurfaceColors.SURFACE_1.getColor(this)
        window.decorView.setBackgroundColor(pageBackgroundColor)
        ActivityUtils.setStatusBarColor(this, pageBackgroundColor)
        ActivityUtils.setNavigationBarColor(this, pageBackgroundColor)
        // Bar icons are made light-themed only outside dark mode, so they stay readable on the
        // surface color set just above.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = !isDarkTheme
        insetsController.isAppearanceLightNavigationBars = !isDarkTheme

        // A null extra becomes "", so later checks need no null handling.
        coachId = intent.getStringExtra("COACH_ID") ?: ""

        findViewById<TextView>(R.id.subtitle_text).also {
            it.typeface = FontUtils.getBodyTypeface(assets)
        }
        findViewById<TextView>(R.id.title_text).also {
            it.typeface = FontUtils.getBodyTypeface(assets)
        }

        findViewById<Button>(R.id.continue_button).also {
            it.typeface = FontUtils.getBoldTypeface(assets)
            it.setText(R.string.continue_label)
            it.setOnClickListener { _v ->
                onContinueClicked(this, _v)
            }
        }

        findViewById<Button>(R.id.coach_link_button).also {
            // The button shows only when getUrl returns a non-null, non-empty value; null or ""
            // hides it with GONE, so it takes no layout space.
            val coachName = CoachContact.getUrl()
            it.visibility = if (coachName?.isEmpty() == false) View.VISIBLE else View.GONE
            it.setOnClickListener { _v ->
                onCoachLinkClicked(this, _v)
            }
        }

        findViewById<View>(R.id.close_button).also {
            it.setOnClickListener { _v ->
                onCloseClicked(this, _v)
            }
        }

        // Both branches add their layout at index 0 of this container, ahead of any children it
        // already has.
        findViewById<ViewGroup>(R.id.content_container).also { cv ->
            if (ActivityUtils.isEnglishLocale() && !TextUtils.isEmpty(coachId)) {
                bindPremiumUpsell(cv)
            } else {
                bindFreeUpsell(cv)
            }
        }

        // Pulses the continue button once: it waits 800 ms, scales up over 520 ms, holds for 1000
        // ms and scales down over 520 ms, about 2.84 s in total.
        AnimatorUtils.delay(800)
            .then(AnimatorUtils.scaleUp(findViewById(R.id.continue_button), 520))
            .then(AnimatorUtils.delay(1000))
            .then(AnimatorUtils.scaleDown(findViewById(R.id.continue_button), 520))
            .start()

        // This runs after the whole layout is built, so a member still briefly gets a fully set-up
        // screen; purchasing is switched off before finish.
        if (PurchaseUtils.hasMembership(this)) {
            updateBannerVisibility()
            finish()
        }
    }

    /**
     * Only the text is replaced here, and the typefaces set in onCreate stay on both views.
     */
    override fun setPriceTexts(title: CharSequence, subtitle: CharSequence) {
        findViewById<TextView>(R.id.subtitle_text).text = subtitle
        findViewById<TextView>(R.id.title_text).text = title
    }

    /**
     * setPurchaseEnabled gets true only while no membership is found, and false otherwise.
     */
    fun updateBannerVisibility() {
        val isFree = !PurchaseUtils.hasMembership(this)
        setPurchaseEnabled(isFree)
    }

    /**
     * The membership check runs after the superclass call, so it sees whatever state that call
     * left.
     */
    override fun submitPurchase(purchase: PurchaseInfo) {
        super.submitPurchase(purchase)
        updateBannerVisibility()
    }

    private fun onContinueClicked(activity: UpsellMembershipActivity, view: View) {
        // Disable the button briefly so a double tap does not launch the purchase twice.
        view.isEnabled = false
        activity.purchaseCurrentPlan()
        // The same view is re-enabled 500 ms later, whether the purchase flow has finished or not.
        handler.postDelayed({ reenableView(view) }, 500)
    }

    private fun reenableView(view: View) {
        view.isEnabled = true
    }

    private fun onCoachLinkClicked(activity: UpsellMembershipActivity, view: View) {
        // Opens the same URL whose presence decided, in onCreate, whether this button is visible.
        ActivityUtils.openLink(activity, CoachContact.getUrl())
    }

    private fun onCloseClicked(activity: UpsellMembershipActivity, view: View) {
        activity.finish()
    }

    /**
     * Fills the container with the three-item premium layout over a faint tiled pattern at 10%
     * opacity.
     */
    private fun bindPremiumUpsell(contentView: ViewGroup) {
        findViewById<ImageView>(R.id.background_pattern).also { bg ->
            bg.setImageDrawable(TiledDrawable(AppCompatResources.getDrawable(this, R.drawable.premium_background_pattern), Shader.TileMode.REPEAT))
            bg.alpha = 0.1f
        }

        // The layout is inflated without attaching and then added at index 0. The headline,
        // feature and checkmark lookups below go through the activity's view tree, so they work
        // only after this addView.
        contentView.addView(LayoutInflater.from(this).inflate(R.layout.upsell_premium_content, contentView, false), 0)

        findViewById<TextView>(R.id.headline).also {
            it.typeface = FontUtils.getBodyTypeface(assets)
            it.text = "You're just 1 step away from improving yourself."
        }
        findViewById<TextView>(R.id.subheadline).also {
            it.typeface = FontUtils.getBoldTypeface(assets)
            it.text = "Unlock these features:"
        }

        // The loop indexes items and values directly, so this count must not exceed either array's
        // size of 3.
        val totalItems = 3
        val items = arrayOf(
            findViewById(R.id.feature_1) as TextView,
            findViewById(R.id.feature_2) as TextView,
            findViewById(R.id.feature_3) as TextView
        )

        val values = arrayOf(
            "Get to know yourself better through the powerful – and proven – method of journaling.",
            "Unlock all Premium content on unlimited devices.",
            "Fresh journal prompts delivered to you via app and email."
        )

        for (i in 0 until totalItems) {
            items[i].text = values[i]
            items[i].typeface = FontUtils.getBodyTypeface(assets)
        }

        val checkmarks = arrayOf(
            findViewById(R.id.checkmark_1) as View,
            findViewById(R.id.checkmark_2) as View,
            findViewById(R.id.checkmark_3) as View
        )

        // Every row starts hidden, so the delayed fade-ins below reveal it instead of flashing it
        // first.
        AnimatorUtils.hideAll(
            checkmarks[0], checkmarks[1], checkmarks[2],
            items[0], items[1], items[2]
        )

        // Rows start 100 ms apart; each fades its checkmark over 300 ms and then its text over 550
        // ms. The first row is fully shown at 500+300+550 = 1350 ms and the third at 1550 ms.
        AnimatorUtils.delay(500)
            .then(AnimatorUtils.fadeIn(checkmarks[0], 300))
            .then(AnimatorUtils.fadeIn(items[0], 550))
            .start()
        AnimatorUtils.delay(600)
            .then(AnimatorUtils.fadeIn(checkmarks[1], 300))
            .then(AnimatorUtils.fadeIn(items[1], 550))
            .start()
        AnimatorUtils.delay(700)
            .then(AnimatorUtils.fadeIn(checkmarks[2], 300))
            .then(AnimatorUtils.fadeIn(items[2], 550))
            .start()
    }

    /**
     * Fills the container with the seven-item free layout over a tiled pattern at 30% opacity.
     */
    private fun bindFreeUpsell(contentView: ViewGroup) {
        findViewById<ImageView>(R.id.background_pattern).also { bg ->
            bg.setImageDrawable(TiledDrawable(AppCompatResources.getDrawable(this, R.drawable.free_background_pattern), Shader.TileMode.REPEAT))
            bg.alpha = 0.3f
        }

        contentView.addView(LayoutInflater.from(this).inflate(R.layout.upsell_free_content, contentView, false), 0)

        findViewById<TextView>(R.id.headline).also {
            it.typeface = FontUtils.getHeadlineTypeface(assets)
            // The English-locale check chooses between two headline strings; the alternate one is
            // used for English.
            it.setText(if (ActivityUtils.isEnglishLocale()) R.string.upsell_headline_alt else R.string.upsell_headline)
        }

        // The loop relies on items and values both holding exactly this many entries.
        val totalItems = 7
        val items = arrayOf(
            findViewById(R.id.feature_1) as TextView,
            findViewById(R.id.feature_2) as TextView,
            findViewById(R.id.feature_3) as TextView,
            findViewById(R.id.feature_4) as TextView,
            findViewById(R.id.feature_5) as TextView,
            findViewById(R.id.feature_6) as TextView,
            findViewById(R.id.feature_7) as TextView
        )

        // The second resource string is formatted with "10" and "3000" as its two arguments. The
        // third and sixth lines get an untranslated parenthetical appended after the localized
        // text.
        val values = arrayOf(
            getResources().getString(R.string.upsell_feature_1),
            String.format(getResources().getString(R.string.upsell_feature_2), "10", "3000"),
            getResources().getString(R.string.upsell_feature_3) + " (Journey Cloud Sync)",
            getResources().getString(R.string.upsell_feature_4),
            getResources().getString(R.string.upsell_feature_5),
            getResources().getString(R.string.upsell_feature_6) + " (Google Drive)",
            getResources().getString(R.string.upsell_feature_7)
        )

        for (i in 0 until totalItems) {
            items[i].text = values[i]
            items[i].typeface = FontUtils.getBodyTypeface(assets)
        }

        val checkmarks = arrayOf(
            findViewById(R.id.checkmark_1) as View,
            findViewById(R.id.checkmark_2) as View,
            findViewById(R.id.checkmark_3) as View,
            findViewById(R.id.checkmark_4) as View,
            findViewById(R.id.checkmark_5) as View,
            findViewById(R.id.checkmark_6) as View,
            findViewById(R.id.checkmark_7) as View
        )

        AnimatorUtils.hideAll(
            checkmarks[0], checkmarks[1], checkmarks[2], checkmarks[3], checkmarks[4], checkmarks[5], checkmarks[6],
            items[0], items[1], items[2], items[3], items[4], items[5], items[6]
        )

        // Start delays go up by 100 ms through the fifth row, then by 50 ms. The last row begins
        // at 1000 ms and is fully shown at 1000+300+550 = 1850 ms.
        AnimatorUtils.delay(500)
            .then(AnimatorUtils.fadeIn(checkmarks[0], 300))
            .then(AnimatorUtils.fadeIn(items[0], 550))
            .start()
        AnimatorUtils.delay(600)
            .then(AnimatorUtils.fadeIn(checkmarks[1], 300))
            .then(AnimatorUtils.fadeIn(items[1], 550))
            .start()
        AnimatorUtils.delay(700)
            .then(AnimatorUtils.fadeIn(checkmarks[2], 300))
            .then(AnimatorUtils.fadeIn(items[2], 550))
            .start()
        AnimatorUtils.delay(800)
            .then(AnimatorUtils.fadeIn(checkmarks[3], 300))
            .then(AnimatorUtils.fadeIn(items[3], 550))
            .start()
        AnimatorUtils.delay(900)
            .then(AnimatorUtils.fadeIn(checkmarks[4], 300))
            .then(AnimatorUtils.fadeIn(items[4], 550))
            .start()
        AnimatorUtils.delay(950)
            .then(AnimatorUtils.fadeIn(checkmarks[5], 300))
            .then(AnimatorUtils.fadeIn(items[5], 550))
            .start()
        AnimatorUtils.delay(1000)
            .then(AnimatorUtils.fadeIn(checkmarks[6], 300))
            .then(AnimatorUtils.fadeIn(items[6], 550))
            .start()
    }

    companion object
}
