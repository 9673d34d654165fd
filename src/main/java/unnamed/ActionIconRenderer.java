/*
 * Renders one small, fixed Compose element, either an icon or a text label, picked by the kind
 * byte given at construction. It works as a two-argument function that receives a Composer and an
 * int of changed flags. invoke casts both arguments, works out from the flags whether this pass
 * may be skipped, and asks ComposerImpl.shouldExecute. It then either emits its element or calls
 * skipToGroupEnd. Icons come from drawable resources via painterResource, labels from string
 * resources or literal text, and every branch returns Unit.
 */
package unnamed;

import com.bridaren.app.R;

/**
 * One class stands in for many tiny content lambdas; an instance's behaviour is fixed entirely by
 * kind, so two instances with the same kind render the same element.
 */
public final class ActionIconRenderer implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other byte value,
     * including negatives, falls to the default search icon.
     */
    public final byte kind;

    /**
     * Stores the selector without checking it; an out-of-range value is not rejected but simply
     * reaches the default branch.
     */
    public ActionIconRenderer(byte b) {
        this.kind = b;
    }

    /**
     * obj must be a Composer that is in fact a ComposerImpl, and obj2 a boxed Integer; otherwise
     * the casts in the chosen case throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts true and is cleared only by the flag test in the chosen case; it is passed to
        // shouldExecute as the hint that work may be needed.
        boolean z = true;
        // The single value every branch returns, since the function type requires a result but the
        // rendered element produces none.
        Unit unit = Unit.INSTANCE;
        // Each kind draws one fixed icon or label; the composer skips it when the changed flags allow.
        switch (this.kind) {
            // Draws the ic_indent drawable with no content description.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only when the low two bits equal binary 10 is z cleared: changed = 2 gives
                // false, while 0, 1 or 3 keep it true; the same test opens every case.
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // changed & 1 passes just the lowest bit, so for changed = 3 shouldExecute
                // receives 1 and true, and for changed = 2 it receives 0 and false.
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // Emitting returns at once, so skipToGroupEnd below runs only on the path
                    // where shouldExecute refused.
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_indent, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                // Runs only when shouldExecute returns false; nothing is drawn on this call.
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Same flag handling as case 0, drawing ic_outdent instead.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_outdent, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_undo with no content description.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_undo, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_redo with no content description.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_redo, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_double_arrow_right with no content description.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_double_arrow_right, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // First of the text-label cases: the label is looked up from string resources through
            // the current composer and passed to Text with every other argument given as null,
            // zero or false.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // Shows the email string resource.
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.email), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the password string; case 9 renders the identical label.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the confirm_password string; case 10 renders the identical label.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.confirm_password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the old_password string.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.old_password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Identical output to case 6.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Identical output to case 7.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.confirm_password), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Emits no element: when shouldExecute allows work there is nothing to draw, and
            // otherwise the group is skipped; cases 12, 13 and 28 behave the same way.
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The condition is inverted here because there is no emitting branch to return
                // early from.
                if (!composerImpl.shouldExecute(changed & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the pref_category_help string.
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.pref_category_help), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_close with no content description.
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_close, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the literal text URL rather than a resource string; case 22 is identical.
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text("URL", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // fillMaxWidth with 0.55f limits the label to 55 percent of the width its
                    // parent offers, for example 110 out of 200 available.
                    TextCompose.Text("https://", SizeModifiers.fillMaxWidth(Modifier.Companion, 0.55f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 54, 0, 262140);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the alt_text string.
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.alt_text), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the passphrase string.
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.passphrase), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the invite_code string.
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.invite_code), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the date_of_entry string.
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.date_of_entry), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Identical output to case 16.
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text("URL", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the notification_new string in bold, the only label here that sets a font
            // weight.
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.notification_new), null, 0L, 0L, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_add and, unlike the earlier icon cases, gives it the notification_new
            // string as its content description; case 25 is identical.
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_add, 6, composerImpl), StringResources.stringResource(composerImpl, R.string.notification_new), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Identical output to case 24.
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_add, 6, composerImpl), StringResources.stringResource(composerImpl, R.string.notification_new), null, 0L, composerImpl, 0, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Shows the local string.
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    TextCompose.Text(StringResources.stringResource(composerImpl, R.string.local), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Draws ic_phone with a modifier, the only icon here that adds padding.
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // padding(20.0f) adds the same 20 on all four sides of the icon.
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_phone, 6, composerImpl), null, ModifierCompanion.padding(Modifier.Companion, 20.0f), 0L, composerImpl, 432, 8);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
            // Emits nothing, like case 11.
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(changed & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Handles every kind outside 0 to 28 by drawing ic_search.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if ((changed & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // The content description is the fixed English word Search, not a string
                    // resource.
                    IconKt.Icon(LazyStaggeredGridMeasuredItemKt.painterResource(R.drawable.ic_search, 6, composerImpl), "Search", null, 0L, composerImpl, 48, 12);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            }
        }
    }
}
