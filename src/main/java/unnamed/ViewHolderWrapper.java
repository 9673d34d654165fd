/*
 * Subclasses ViewHolder and adds nothing except a constructor that passes the view through.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public ViewHolderWrapper(View view) {
        super(view);
    }
}
