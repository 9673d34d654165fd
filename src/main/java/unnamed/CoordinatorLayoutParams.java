/*
 * Layout parameters for CoordinatorLayout children that read inset, keyline, anchor, gravity and
 * behavior attributes from XML and also carry per-child flags and views. When a behavior class
 * name is given, the constructor turns it into a full class name and looks up that class's
 * constructor taking the context and attribute set. The constructor is cached in a per-thread map
 * and used to create the behavior. A behavior held by these params, whether inflated or set later,
 * is attached to them, and a replaced one is detached first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean behaviorSet = false;
    public int leftInset = 0;
    public int rightInset = 0;
    public int anchorId = -1;
    public int keyline = -1;
    public int anchorGravity = 0;
    public int gravity = 0;
    public final Rect insetRect = new Rect();
    public boolean didBlockInteraction;
    public boolean didAcceptInteraction;
    public int insetEdge;
    public int dodgeInsetEdges;
    public View dodgeView;
    public View anchorView;
    public CoordinatorBehavior behavior;
    public boolean didChangeAfterNested;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The attribute indexes must follow the order of CoordinatorAttrs.LAYOUT, and each read
        // falls back to the default given when the attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CoordinatorAttrs.LAYOUT);
        this.leftInset = obtainStyledAttributes.getInteger(0, 0);
        this.keyline = obtainStyledAttributes.getResourceId(1, -1);
        this.rightInset = obtainStyledAttributes.getInteger(2, 0);
        this.anchorId = obtainStyledAttributes.getInteger(6, -1);
        this.anchorGravity = obtainStyledAttributes.getInt(5, 0);
        this.gravity = obtainStyledAttributes.getInt(4, 0);
        // behaviorSet is true whenever the attribute is present, even if its value is empty; in
        // that case behavior stays null.
        this.behaviorSet = obtainStyledAttributes.hasValue(3);
        if (this.behaviorSet) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.T;
            boolean isEmpty = TextUtils.isEmpty(string);
            CoordinatorBehavior coordinatorBehavior = null;
            if (!isEmpty) {
                // A leading dot is relative to the app package: ".MyBehavior" in package pkg
                // becomes pkg.MyBehavior.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String str2 = CoordinatorLayout.T;
                    if (!TextUtils.isEmpty(str2)) {
                        string = str2 + '.' + string;
                    }
                }
                try {
                    ThreadLocal threadLocal = CoordinatorLayout.V;
                    // The constructor cache is one map per thread, created on first use, so
                    // lookups need no locking and each thread resolves a given class name once.
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without
                        // initializing it, and the constructor is made accessible so that
                        // non-public behavior constructors can still be called.
                        Constructor<?> constructor2 = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.U);
                        constructor2.setAccessible(true);
                        map.put(string, constructor2);
                        constructor = constructor2;
                    }
                    coordinatorBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure while loading or constructing the behavior goes to
                    // throwRuntimeWithCause, with the class name in the message.
                    CollectionFactory.throwRuntimeWithCause("Could not inflate Behavior subclass " + string, e);
                    throw null;
                }
            }
            this.behavior = coordinatorBehavior;
        }
        // The typed array is recycled only after all reads are done; attach then runs only if a
        // behavior was created.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior coordinatorBehavior2 = this.behavior;
        if (coordinatorBehavior2 != null) {
            coordinatorBehavior2.attach(this);
        }
    }

    /**
     * Index 0 reads the blocked flag, 1 reads the accepted flag, and any other index yields false.
     */
    public final boolean isFlagSet(int i) {
        if (i == 0) {
            return this.didBlockInteraction;
        }
        if (i != 1) {
            return false;
        }
        return this.didAcceptInteraction;
    }

    /**
     * Setting the same instance again does nothing. Otherwise the old behavior is detached before
     * the new one is attached. Null is accepted and leaves no behavior, but behaviorSet still
     * becomes true.
     */
    public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
        if (this.behavior != coordinatorBehavior) {
            CoordinatorBehavior coordinatorBehavior2 = this.behavior;
            if (coordinatorBehavior2 != null) {
                coordinatorBehavior2.detach();
            }
            this.behavior = coordinatorBehavior;
            this.behaviorSet = true;
            if (coordinatorBehavior != null) {
                coordinatorBehavior.attach(this);
            }
        }
    }

    public CoordinatorLayoutParams() {
        // Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
        super(-2, -2);
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only the margin and size fields are copied; the coordinator fields, behavior included,
        // start at their defaults.
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
