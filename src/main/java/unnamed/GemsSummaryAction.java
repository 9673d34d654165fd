/*
 * Builds text from resource strings and the stored amount, then passes it with the incoming mt7 to
 * kt7.e. The byte fixed at construction picks which text.
 */
package unnamed;

import android.content.res.Resources;

import com.bridaren.app.R;

public final class GemsSummaryAction implements qa3 {
    public final byte caseIndex;
    public final Resources resources;
    public final String amount;

    public GemsSummaryAction(Resources resources, String str, byte b) {
        this.caseIndex = b;
        this.resources = resources;
        this.amount = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String amount = this.amount;
        Resources resources = this.resources;
        mt7 setContentDescription = (mt7) obj;
        ie9 unit = ie9.a;
        switch (this.caseIndex) {
            case 0:
                setContentDescription.getClass();
                // Case 0 joins the formatted pal_purchase_balance text and pal_open_rewards with
                // one space. getString substitutes amount into the first string only.
                kt7.e(setContentDescription, resources.getString(R.string.pal_purchase_balance, amount) + " " + resources.getString(R.string.pal_open_rewards));
                return unit;
            default:
                setContentDescription.getClass();
                // Any byte other than 0 uses pal_earned_gems_accessibility alone, with amount
                // substituted.
                String contentDescription = resources.getString(R.string.pal_earned_gems_accessibility, amount);
                contentDescription.getClass();
                kt7.e(setContentDescription, contentDescription);
                return unit;
        }
    }
}
