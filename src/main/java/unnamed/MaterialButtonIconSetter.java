/*
 * Runnable that sets a stored drawable as a MaterialButton's icon when it runs, for example when
 * posted to run later.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonIconSetter implements Runnable {
    public final MaterialButton button;
    public final Drawable icon;
    public final byte mode;

    public MaterialButtonIconSetter(MaterialButton materialButton, Drawable drawable, byte mode) {
        this.mode = mode;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Drawable drawable = this.icon;
        MaterialButton materialButton = this.button;
        // Every mode value reaches the same setIcon call, so the result does not depend on mode.
        switch (mode) {
            case 0:
                materialButton.setIcon(drawable);
                return;
            default:
                materialButton.setIcon(drawable);
                return;
        }
    }
}
