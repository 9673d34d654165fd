/*
 * Full-screen dialog that hosts composed content. The constructor builds a transparent, title-less
 * window around a vh5 layout and gives that layout the anchor view's lifecycle, view-model and
 * saved-state owners. It then applies updateParameters, sets the bar appearance from color and
 * registers a back handler. updateParameters may be called again later to refresh the callback,
 * properties, color, secure flag and layout direction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.bridaren.app.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends fa1 {
    public final View anchorView;
    public long color;
    public hi5 dialogProperties;
    public final vh5 dialogLayout;
    public oa3 onTouchCallback;

    public EdgeToEdgeDialog(oa3 onDismissRequest, hi5 properties, long color, View composeView, oh4 layoutDirection, v42 density, UUID uuid, bn transition, ql1 scope) {
        super(new ContextThemeWrapper(composeView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.onTouchCallback = onDismissRequest;
        this.dialogProperties = properties;
        this.color = color;
        this.anchorView = composeView;
        Window window = getWindow();
        if (window == null) {
            cg0.g("Dialog has no window");
            throw null;
        }
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView
        // below.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        rg.G(window, false);
        Context context = getContext();
        vh5 layout = new vh5(context, window);
        // The UUID suffix gives each dialog its own saveable-state key.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        layout.setClipChildren(false);
        layout.setElevation(density.r0(8.0f));
        layout.setOutlineProvider(new p62((byte) 1));
        this.dialogLayout = layout;
        setContentView(this.dialogLayout);
        // The dialog's window is a separate view tree, so the owners are copied from the anchor
        // view; without this, content inside would not find them by walking its parents.
        ViewTreeLifecycleOwner.set(this.dialogLayout, ViewTreeLifecycleOwner.get(composeView));
        ViewTreeViewModelStoreOwner.set(this.dialogLayout, ViewTreeViewModelStoreOwner.get(composeView));
        this.dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, gn9.a(composeView));
        updateParameters(this.onTouchCallback, this.dialogProperties, this.color, layoutDirection);
        View decorView = window.getDecorView();
        a85 decorWrapper = new a85(decorView);
        // The controller class is chosen by API level: 35 and up, 30 to 34, or older.
        int sdkInt = Build.VERSION.SDK_INT;
        st9 controller;
        if (sdkInt >= 35) {
            controller = new rt9(window, decorWrapper);
        } else if (sdkInt >= 30) {
            controller = new pt9(window, decorWrapper);
        } else {
            controller = new ot9(window, decorWrapper);
        }
        long statusColor = this.color;
        long unspecified = k51.i;
        // True only for a specified color whose vg3.b0 value is at most 0.5; the unspecified k51.i
        // always gives false. The navigation color below follows the same rule.
        controller.e(!gd9.a(statusColor, unspecified) && vg3.b0(statusColor) <= 0.5d);
        long navigationColor = this.color;
        controller.d(!gd9.a(navigationColor, unspecified) && vg3.b0(navigationColor) <= 0.5d);
        lz5 onBackPressedDispatcher = getOnBackPressedDispatcher();
        ge3 dismissAction = new ge3(this, (byte) 13);
        onBackPressedDispatcher.a(new xh5(scope, transition, dismissAction), this);
    }

    /**
     * Empty body, so a cancel() call never closes this dialog; closing goes through
     * onTouchCallback and the back handler.
     */
    @Override
    public final void cancel() {
    }

    public final void updateParameters(oa3 onDismissRequest, hi5 properties, long color, oh4 layoutDirection) {
        WindowManager.LayoutParams layoutParams;
        int direction;
        this.onTouchCallback = onDismissRequest;
        this.dialogProperties = properties;
        this.color = color;
        // Throws NullPointerException if properties is null.
        properties.getClass();
        ViewGroup.LayoutParams rootLayoutParams = this.anchorView.getRootView().getLayoutParams();
        if (rootLayoutParams instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) rootLayoutParams;
        } else {
            layoutParams = null;
        }
        boolean secure = layoutParams != null && (layoutParams.flags & 8192) != 0;
        Window window = getWindow();
        int softInputMode = 8192;
        // The mask 8192 is FLAG_SECURE. The value 8192 sets that bit, while -8193 (every other
        // bit) clears it, so the dialog copies the host window's secure state.
        window.setFlags(secure ? 8192 : -8193, 8192);
        // Ordinal 0 becomes LTR and 1 becomes RTL; any other ordinal calls zd2.a() and returns
        // before the window size and soft input mode are applied.
        int ordinal = layoutDirection.ordinal();
        if (ordinal == 0) {
            direction = 0;
        } else if (ordinal == 1) {
            direction = 1;
        } else {
            zd2.a();
            return;
        }
        this.dialogLayout.setLayoutDirection(direction);
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // From API 30 the mode is 48, SOFT_INPUT_ADJUST_NOTHING; older versions get 16,
            // SOFT_INPUT_ADJUST_RESIZE.
            if (Build.VERSION.SDK_INT >= 30) {
                softInputMode = 48;
            } else {
                softInputMode = 16;
            }
            window3.setSoftInputMode(softInputMode);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // onTouchCallback runs only when the base Dialog reports the touch as handled.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.onTouchCallback.invoke();
        }
        return onTouchEvent;
    }
}
