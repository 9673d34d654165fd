/*
 * Runs one of two actions on a publish screen when invoked with no arguments. Kind 0 opens a
 * bottom-sheet chooser titled with the publish_add string, and any other kind finishes the
 * activity. Each call returns Unit.
 */
package unnamed;

import android.os.Bundle;

import com.bridaren.app.PublishActivity;
import com.bridaren.app.R;
import com.bridaren.app.custom.ChooserBottomSheetDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PublishMenuAction implements Function0 {
    public final byte kind;
    public final PublishActivity activity;

    public PublishMenuAction(final PublishActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PublishActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Three items with ids 0, 1 and 2, each with its own drawable and string
                    // resource, in the order listed.
                    final ArrayList list = CollectionsKt.arrayListOf(new ChooserBottomSheetDialogFragment.ChooserItem[]{
                            new ChooserBottomSheetDialogFragment.ChooserItem(0, R.drawable.ic_ghost, R.string.ghost),
                            new ChooserBottomSheetDialogFragment.ChooserItem(1, R.drawable.ic_wordpress, R.string.wordpress),
                            new ChooserBottomSheetDialogFragment.ChooserItem(2, R.drawable.ic_tumblr, R.string.tumblr)});

                    String title = activity.getResources().getString(R.string.publish_add);
                    ChooserBottomSheetDialogFragment fragment = new ChooserBottomSheetDialogFragment();
                    Bundle args = new Bundle();
                    args.putString("title", title);

                    // The title and the items travel in the fragment's arguments under "title" and
                    // "chooserItems", which are set before show.
                    args.putParcelableArrayList("chooserItems", list);

                    fragment.setArguments(args);
                    // The listener is assigned on the field before show, as a
                    // PublishChooserCallback of kind 3 bound to this activity. The sheet is shown
                    // under the tag "publishadd".
                    fragment.chooserListener = new PublishChooserCallback(activity, (byte) 3);
                    fragment.show(activity.getSupportFragmentManager(), "publishadd");
                    return unit;
                }
            default:
                {
                    activity.finish();
                    return unit;
                }
        }
    }
}
