/*
 * Provides static helpers for a Compose-based Android app. The small ones cover arithmetic on two
 * floats packed into one long, packing and clamping of text ranges, set utilities, bitmap size and
 * config mapping, a lock-free claim of a waiter on a reusable continuation, and building a Glide
 * registry of parsers, decoders, loaders, encoders and transcoders. Most of the length is
 * composable screen code driven by a PalViewModel: a create-drive form, a main content list, a
 * totems panel and a totems preview. Each follows the composer's restart-group protocol, and
 * several fall back to renderLoadingIndicator while the view model is busy. The screens share
 * paddingValues for inset-aware padding, and the class is abstract only for five text-input
 * members that subclasses implement.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.WeakHashMap;

import sun.misc.Unsafe;

/**
 * Carries no instance state of its own: every helper is static, and a subclass only has to
 * implement the five abstract text-input members declared at the end of the class.
 */
public abstract class RegistryFactory {
    public static final int ZERO_INDEX = 0;
    /**
     * Prebuilt slot contents shared across compositions; each wraps a body lambda built with its
     * own byte argument together with a fixed integer and a false flag, and all twelve are created
     * once when the class loads.
     */
    public static final SlotContent SLOT_A = new SlotContent(new ComposeBodyLambda((byte) 16), 1555024702, false);
    public static final SlotContent SLOT_B = new SlotContent(new ComposeBodyLambda((byte) 17), -1982410685, false);
    public static final SlotContent SLOT_C = new SlotContent(new ComposeBodyLambda((byte) 18), 468209068, false);
    public static final SlotContent SLOT_D = new SlotContent(new ComposeBodyDispatcher((byte) 12), -1066517765, false);
    public static final SlotContent SLOT_E = new SlotContent(new ComposeBodyDispatcher((byte) 13), 1805280966, false);
    public static final SlotContent SLOT_F = new SlotContent(new ComposeContentLambda3((byte) 2), -917861439, false);
    public static final SlotContent SLOT_G = new SlotContent(new ComposeContentLambda3((byte) 3), 958281143, false);
    public static final SlotContent SLOT_H = new SlotContent(new ComposeContentLambda3((byte) 4), 697032015, false);
    public static final SlotContent SLOT_I = new SlotContent(new ComposeContentLambda3((byte) 5), 198493214, false);
    public static final SlotContent SLOT_J = new SlotContent(new ComposeContentLambda3((byte) 6), -554397995, false);
    public static final SlotContent SLOT_K = new SlotContent(new ComposeContentLambda3((byte) 7), -4989413, false);
    public static final SlotContent SLOT_L = new SlotContent(new ComposeContentLambda3((byte) 8), -1464464302, false);
    /**
     * Shared zero-length array, so code needing an empty stack trace can reuse one instance
     * instead of allocating a new one.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final ConstantHolder HOLDER = new ConstantHolder((byte) 8);

    /**
     * Returns the bytes backing the bitmap. A recycled bitmap has no pixels to measure, so it is
     * rejected with an IllegalStateException whose message carries the bitmap, its width, height
     * and config.
     */
    public static final int getBitmapAllocationSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
        // getAllocationByteCount is tried first; if it throws for any reason, the size is
        // estimated from the dimensions instead.
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            // Bytes per pixel by config: ALPHA_8 is 1, RGB_565 and ARGB_4444 are 2, RGBA_F16 is 8,
            // and every other config, including a null one, counts as 4. For example a 100 x 50
            // RGB_565 bitmap gives 100 * 50 * 2 = 10000.
            return (height * width) * (config != Bitmap.Config.ALPHA_8 ? config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2 : config == Bitmap.Config.RGBA_F16 ? 8 : 4 : 1);
        }
    }

    /**
     * Calling getClass on the composer throws a NullPointerException for null before the cast. The
     * long composite key is folded to an int with Long.hashCode, which XORs its upper and lower 32
     * bits.
     */
    public static final int composerKeyHash(ComposerApi composer) {
        composer.getClass();
        return Long.hashCode(((ComposerCore) composer).compositeKey);
    }

    /**
     * Works only for ComposerCore instances; any other ComposerApi fails the cast with a
     * ClassCastException.
     */
    public static final long composerKey(ComposerApi composer) {
        return ((ComposerCore) composer).compositeKey;
    }

    /**
     * Euclidean length of the vector whose x and y are packed in j, read through getPackedX and
     * getPackedY; a packed (3, 4) gives 5.
     */
    public static final float vectorLength(long j) {
        return (float) Math.sqrt((getPackedX(j) * getPackedX(j)) + (getPackedY(j) * getPackedY(j)));
    }

    /**
     * Claims a Waiter for the continuation. A plain continuation gets a new Waiter built with 1.
     * For a ReusableContinuation the reusable slot is moved to the claimed marker: an old Waiter
     * found there is reused when it can be, and otherwise a new Waiter built with 2 is returned.
     */
    public static final Waiter completeOrWait(Continuation3 continuation3) {
        if (!(continuation3 instanceof ReusableContinuation)) {
            return new Waiter(1, continuation3);
        }
        ReusableContinuation continuation = (ReusableContinuation) continuation3;
        long offset = ReusableContinuation.reusableOffset;
        Unsafe unsafe;
        Waiter waiter;
        Waiter claimed;
        // The loop re-reads the slot until it can move it to the marker. A marker or a Throwable
        // already in the slot is not treated as an error; the loop keeps reading until the slot
        // holds something else.
        outer:
        while (true) {
            unsafe = Base.unsafe;
            Object objectVolatile = unsafe.getObjectVolatile(continuation, offset);
            waiter = null;
            Marker marker = Sentinels.claimed;
            // An empty slot is written with a plain volatile put rather than a compare-and-swap,
            // and no previous Waiter is claimed.
            if (objectVolatile == null) {
                unsafe.putObjectVolatile(continuation, offset, marker);
                claimed = null;
                break;
            }
            // A Waiter in the slot is swapped for the marker with compare-and-swap. A failed swap
            // is retried while the slot still holds that same Waiter; once it holds something
            // else, the outer loop reads it again from the start.
            if (objectVolatile instanceof Waiter) {
                do {
                    unsafe = Base.unsafe;
                    if (unsafe.compareAndSwapObject(continuation, ReusableContinuation.reusableOffset, objectVolatile, marker)) {
                        claimed = (Waiter) objectVolatile;
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(continuation, offset) == objectVolatile);
                continue;
            }
            // Any other value is reported through Logs.fail with the message Inconsistent state;
            // if that call returns, the method yields null.
            if (objectVolatile != marker && !(objectVolatile instanceof Throwable)) {
                Logs.fail(objectVolatile, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            long stateOffset = Waiter.stateOffset;
            Object state = unsafe.getObjectVolatile(claimed, stateOffset);
            // A claimed Waiter whose state is a Holder with a resume token is detached and not
            // reused, so control falls through to allocating a new Waiter.
            if (state instanceof Holder && ((Holder) state).resumeToken != null) {
                claimed.detach();
            } else {
                // reset the claimed waiter so it can be reused
                unsafe.putIntVolatile(claimed, Waiter.decisionOffset, 536870911);
                unsafe.putObjectVolatile(claimed, stateOffset, Done.INSTANCE);
                waiter = claimed;
            }
            if (waiter != null) {
                return waiter;
            }
        }
        // Reached for an empty slot or for a detached Waiter.
        return new Waiter(2, continuation3);
    }

    /**
     * Builds a uni-prefixed name from a code point. The value is written in upper-case hex using
     * Locale.US, so the letters do not depend on the device locale, and is then left-padded with
     * zeros to at least four digits.
     */
    public static String toUniName(int i) {
        String hex = Integer.toString(i, 16).toUpperCase(Locale.US);
        int length = hex.length();
        // Example: 65 is 41 in hex, length 2, so the result is uni0041; 0x1F600 has five digits
        // and gets no padding, giving uni1F600. A negative input keeps its minus sign, which
        // counts toward the length.
        if (length != 1) {
            if (length != 2) {
                if (length != 3) {
                    return "uni".concat(hex);
                }
                return "uni0".concat(hex);
            }
            return "uni00".concat(hex);
        }
        return "uni000".concat(hex);
    }

    /**
     * x is stored as raw float bits in the upper 32 bits of the long, the layout multiplyOffsets
     * writes. The shift and mask extract those bits and intBitsToFloat turns them back into the
     * float.
     */
    public static final float getPackedX(long j) {
        return Float.intBitsToFloat((int) ((j >> 32) & 4294967295L));
    }

    /**
     * y occupies the lower 32 bits; the mask drops the x half before the bits are reinterpreted as
     * a float.
     */
    public static final float getPackedY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Sums the hash codes of all elements with int wrap-around, counting null as 0. This is the
     * value Set.hashCode defines, so the result does not depend on iteration order.
     */
    public static int setHashCode(Set set) {
        Iterator it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    /**
     * Both arguments are checked for null under the names set1 and set2 before the union view is
     * built over them.
     */
    public static SetUnionView unionOf(Set set, FrozenSet set2) {
        Preconditions2.checkNotNull(set, "set1");
        Preconditions2.checkNotNull(set2, "set2");
        return new SetUnionView(set, set2);
    }

    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static final void resetState(MutableStateHolder mutableStateHolder) {
        mutableStateHolder.setValue(UnitValue.INSTANCE);
    }

    /**
     * The settings must be non-null. Returns true only when the settings are enabled, i is absent
     * from the excluded set (a null set excludes nothing), and i > i2 does not hold while
     * blockDescending is set. Example: with enabled true, excluded {3} and blockDescending true,
     * (2, 5) gives true, (3, 5) gives false and (6, 5) gives false.
     */
    public static final boolean isExcludedIndex(FilterSettings filterSettings, int i, int i2) {
        filterSettings.getClass();
        if (!(i > i2 && filterSettings.blockDescending)) {
            Set set = filterSettings.excluded;
            // contains receives i boxed to an Integer, so the excluded set must hold Integer
            // values for a match.
            if (filterSettings.enabled && (set == null || !set.contains(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inclusive bounds test: i must lie within the packed x range of j and i2 within its y range,
     * so a value equal to a bound counts as inside. Example: bounds x 0..10 and y 5..8 accept (10,
     * 5) and reject (4, 9).
     */
    public static final boolean containsRange(int i, long j, int i2) {
        int minX = ValueBounds.minX(j);
        if (i <= ValueBounds.maxX(j) && minX <= i) {
            int minY = ValueBounds.minY(j);
            if (i2 <= ValueBounds.maxY(j) && minY <= i2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends a PlaceholderNode carrying the three-argument block to the modifier chain, after the
     * modifiers already in it.
     */
    public static final Modifier3 withModifierBlock(Modifier3 modifier3, TriFunction function3) {
        return modifier3.then(new PlaceholderNode(function3));
    }

    /**
     * Component-wise difference of two packed offsets, repacked with
     * AlignmentConstants.packOffset: (5, 2) minus (1, 1) gives (4, 1).
     */
    public static final long subtractOffsets(long j, long j2) {
        return AlignmentConstants.packOffset(getPackedX(j) - getPackedX(j2), getPackedY(j) - getPackedY(j2));
    }

    /**
     * Uses f for the first three padding values. The fourth is f plus the bottom edge of the
     * navigation and system insets combined; for example f of 24 and a bottom inset of 48 give
     * (24, 24, 24, 72). The composer is needed because the inset lookups and asPadding read the
     * current composition.
     */
    public static final PaddingValues2 paddingValues(float f, ComposerApi composer) {
        WeakHashMap weakHashMap = WindowInsetsCache.instances;
        InsetsSource navigationInsets = WindowInsetsLookup.current(composer).navigationInsets;
        AndroidInsets systemInsets = WindowInsetsLookup.current(composer).systemInsets;
        float bottom = InsetsPadding.asPadding(new CombinedInsets(navigationInsets, systemInsets), composer).bottom() + f;
        return new PaddingValues2(f, f, f, bottom);
    }

    /**
     * Component-wise sum, repacked: (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long addOffsets(long j, long j2) {
        return AlignmentConstants.packOffset(getPackedX(j2) + getPackedX(j), getPackedY(j2) + getPackedY(j));
    }

    /**
     * Returns an object kept in the composer's slots under group 206, so the same instance comes
     * back on each recomposition at this position. It is created only when the next slot holds no
     * ScopeHolder, from the composer's composite key, force-scopes flag, source markers and
     * composition observers.
     */
    public static final androidx.compose.runtime.a rememberStateSnapshot(ComposerApi composer) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startGroup(206, ComposerKeys.reference);
        // While inserting new content, the current scope is marked before the slot is read.
        if (rc.inserting) {
            RenderOptions.markGroup(rc.scope);
        }
        Object nextSlot = rc.nextSlot();
        ScopeHolder scopeHolder = nextSlot instanceof ScopeHolder ? (ScopeHolder) nextSlot : null;
        if (scopeHolder == null) {
            scopeHolder = new FixedSizeBuffer(new ScopeWrapper(new androidx.compose.runtime.a(rc, rc.compositeKey, rc.forceScopes, rc.sourceMarkers, rc.composition.observers)), -1);
            rc.updateValue(scopeHolder);
        }
        androidx.compose.runtime.a aVar = ((ScopeWrapper) scopeHolder.value).context;
        // The current locals are pushed on every call, not only on creation, so a reused instance
        // sees later changes to them.
        CompositionContext2 locals = rc.currentLocals();
        ((ObservableState) aVar.f).setValue(locals);
        // Closes the group opened at the start; returning before this point would leave the
        // composer's group stack unbalanced.
        rc.endReplaceGroup(false);
        return aVar;
    }

    /**
     * Removes every element of the collection from the set and reports whether anything was
     * removed. A FilteredSet2 argument is first reduced to its distinct elements, so each distinct
     * value is visited once.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        collection.getClass();
        if (collection instanceof FilteredSet2) {
            collection = ((FilteredSet2) collection).distinctElements();
        }
        // Strategy choice: when the argument is not a Set, or is no larger than the target, each
        // of its elements is removed one by one. Otherwise the target is scanned and the elements
        // the argument contains are removed through the iterator. Example: a 3-element target and
        // a 1000-element Set argument cost 3 contains lookups instead of 1000 removals.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            boolean removed = false;
            for (Object element : collection) {
                removed |= set.remove(element);
            }
            return removed;
        }
        boolean z = false;
        // Removing through the iterator is what allows changes during the scan without a
        // ConcurrentModificationException.
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (collection.contains(it.next())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    /**
     * Each float edge is rounded with Math.round, which rounds halves upward: 1.5 becomes 2 while
     * -1.5 becomes -1.
     */
    public static final IntBounds roundToIntRect(Token token) {
        return new IntBounds(Math.round(token.left), Math.round(token.top), Math.round(token.right), Math.round(token.bottom));
    }

    /**
     * Multiplies the x halves and the y halves separately and repacks them; (2, 3) times (4, 0.5)
     * gives (8, 1.5). The low half is masked after floatToRawIntBits so a negative y does not
     * sign-extend into the x bits.
     */
    public static final long multiplyOffsets(long j, long j2) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L);
    }

    /**
     * Connects the invokable to back events from the first owner found, with z handed to the
     * lifecycle start effect; z defaults to true when bit 0 of i1 is set. The owner is looked up
     * in this order: a NavigationOwner from LocalOwners, a BackPressedOwner from LocalBackOwners,
     * an owner tagged on the view or an ancestor, then the Context wrapper chain.
     */
    public static final void installBackHandler(int i, int i1, ComposerApi composer, Invokable invokable, boolean z) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(-361453782);
        // i1 is the default mask. When its bit 0 is set, z was not supplied, so its change slot is
        // set to 6 without asking the composer and z is replaced by true below.
        int i2 = i1 & 1;
        int i3;
        if (i2 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (rc.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The invokable's slot (bits 4 to 6) is filled only when the caller left it zero: 32 means
        // changed and 16 unchanged, by instance comparison.
        if ((i & 0x30) == 0) {
            i3 |= rc.changedInstance(invokable) ? 32 : 16;
        }
        // The body runs unless both slots report unchanged and the force bit is clear. (i3 & 0x13)
        // equals 18 exactly when z holds 2 and the invokable holds 16, whose sum is 18.
        if (rc.shouldExecute(i3 & 1, (i3 & 0x13) != 18)) {
            if (i2 != 0) {
                z = true;
            }
            // Each lookup stage opens a replaceable group with a distinct key for the found and
            // not-found paths, so the two paths are recorded as different groups.
            Object owner = (NavigationOwner) rc.consume(LocalOwners.key);
            BackDispatcher fallbackDispatcher = null;
            if (owner == null) {
                rc.startReplaceableGroup(535274673);
                owner = (BackPressedOwner) rc.consume(LocalBackOwners.key);
                if (owner == null) {
                    rc.startReplaceableGroup(1208426157);
                    View view = (View) rc.consume(LocalContextKey.view);
                    // getClass throws for a missing view before the walk starts.
                    view.getClass();
                    // walk up the view tree looking for a tagged back-pressed owner
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        // The tag is read under the view-tree back-pressed owner id. A tag of any
                        // other type counts as absent and the search moves to the parent; a parent
                        // that is not a View ends the walk with no owner.
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        BackPressedOwner taggedOwner;
                        if (tag instanceof BackPressedOwner) {
                            taggedOwner = (BackPressedOwner) tag;
                        } else {
                            taggedOwner = null;
                        }
                        if (taggedOwner != null) {
                            owner = taggedOwner;
                            break;
                        }
                        ViewParent parent = ViewTreeHelpers.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    rc.startReplaceableGroup(1208423708);
                }
                rc.endReplaceGroup(false);
                if (owner == null) {
                    rc.startReplaceableGroup(1208428160);
                    Context context = (Context) rc.consume(LocalContextKey.context);
                    // unwrap the context chain looking for a back-pressed owner
                    while (true) {
                        // Unwrapping stops at the first ContextWrapper that is also a
                        // BackPressedOwner; reaching a context that is not a ContextWrapper ends
                        // the search with no owner.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackPressedOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackPressedOwner) context;
                        break;
                    }
                } else {
                    rc.startReplaceableGroup(1208423789);
                }
                rc.endReplaceGroup(false);
            } else {
                rc.startReplaceableGroup(535271790);
            }
            rc.endReplaceGroup(false);
            // With no owner at all, the error is reported through ComposeErrors.reportError and
            // the method returns at this point.
            if (owner == null) {
                ComposeErrors.reportError("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The dispatcher pair is remembered per owner and rebuilt only when the owner changes
            // or nothing was remembered yet. It takes the navigation dispatcher from a
            // NavigationOwner and the back-pressed dispatcher from a BackPressedOwner; whichever
            // kind the owner is not stays null.
            boolean changed = rc.changed(owner);
            Object rememberedValue = rc.rememberedValue();
            TaggedAction empty = ComposerConstants.EMPTY;
            if (changed || rememberedValue == empty) {
                NavigationOwner navigationOwner = owner instanceof NavigationOwner ? (NavigationOwner) owner : null;
                BackPressedOwner backPressedOwner = owner instanceof BackPressedOwner ? (BackPressedOwner) owner : null;
                rememberedValue = new BackHandlerInfo(navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null,
                        backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : fallbackDispatcher);
                rc.updateRememberedValue(rememberedValue);
            }
            BackHandlerInfo backHandlerInfo = (BackHandlerInfo) rememberedValue;
            // The callback registry is keyed on both the dispatcher pair and the composite key, so
            // a call at a different position in the composition builds a fresh registry.
            long j = rc.compositeKey;
            boolean z2 = rc.changed(backHandlerInfo) | rc.changed(j);
            Object rememberedValue2 = rc.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                CallbackRegistry registry = new CallbackRegistry(new BackCallbackHolder(owner, j));
                rememberedValue2 = registry;
                registry.handler = new DispatcherHolder((byte) 11);
                rc.updateRememberedValue(rememberedValue2);
            }
            CallbackRegistry callbackRegistry = (CallbackRegistry) rememberedValue2;
            rc.startReplaceableGroup(-585307852);
            // The update action is rebuilt when the registry instance changes or the invokable's
            // slot says changed (32). It is then handed to EffectHelpers.sideEffect, so the
            // registry is given the latest invokable.
            boolean changedInstance = rc.changedInstance(callbackRegistry) | (i3 & 0x70) == 32;
            Object rememberedValue3 = rc.rememberedValue();
            if (changedInstance || rememberedValue3 == empty) {
                rememberedValue3 = new CallbackAction(callbackRegistry, invokable, (byte) 9);
                rc.updateRememberedValue(rememberedValue3);
            }
            EffectHelpers.sideEffect((Invokable) rememberedValue3, rc);
            Boolean valueOf = z;
            boolean changedInstance2 = rc.changedInstance(callbackRegistry);
            int i5 = i3 & 0xe;
            // i5 is z's slot, and 4 means z changed. Either that or a new registry rebuilds the
            // start lambda, which is passed to the lifecycle start effect together with z and the
            // registry.
            boolean z4 = changedInstance2 | i5 == 4;
            Object rememberedValue4 = rc.rememberedValue();
            if (z4 || rememberedValue4 == empty) {
                rememberedValue4 = new BackHandlerStart(callbackRegistry, z, (byte) 0);
                rc.updateRememberedValue(rememberedValue4);
            }
            LifecycleEffectKt.LifecycleStartEffect(valueOf, callbackRegistry, null, (UnaryFunction) rememberedValue4, rc, i5, 4);
            // The end lambda is rebuilt when the dispatcher pair or the registry instance changes,
            // and it is passed with both to EffectHelpers.disposableEffect.
            boolean changedInstance3 = rc.changedInstance(backHandlerInfo) | rc.changedInstance(callbackRegistry);
            Object rememberedValue5 = rc.rememberedValue();
            if (changedInstance3 || rememberedValue5 == empty) {
                rememberedValue5 = new BackHandlerEnd(backHandlerInfo, callbackRegistry, (byte) 8);
                rc.updateRememberedValue(rememberedValue5);
            }
            EffectHelpers.disposableEffect(backHandlerInfo, callbackRegistry, (UnaryFunction) rememberedValue5, rc);
            rc.endReplaceGroup(false);
        } else {
            // Skipping leaves everything remembered in the previous composition in place.
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original masks and arguments so the composer can run
            // this function again on its own.
            endRestartGroup.block = new BackHandlerRestart(i, i1, invokable, z);
        }
    }

    /**
     * Multiplies both halves by f: 2 times (1.5, -3) gives (3, -6).
     */
    public static final long scaleOffset(float f, long j) {
        return AlignmentConstants.packOffset(getPackedX(j) * f, getPackedY(j) * f);
    }

    /**
     * j packs the left and top ints and j2 the width and height; right and bottom are their sums.
     * Example: offset (10, 20) with size (30, 40) gives the rect (10, 20, 40, 60).
     */
    public static final IntBounds makeIntRect(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        int i3 = (int) (j2 >> 32);
        int i4 = (int) (j2 & 4294967295L);
        return new IntBounds(i, i2, i3 + i, i4 + i2);
    }

    /**
     * Maps a small code to a config: 1 is ALPHA_8, 2 is RGB_565, 3 is RGBA_F16 and 4 is HARDWARE.
     * 0 and any other value fall through to ARGB_8888, since the leading i == 0 test sends 0 down
     * the same path as unknown codes.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        return (i == 0 || i != 1) ? i != 2 ? i != 3 ? i != 4 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.HARDWARE : Bitmap.Config.RGBA_F16 : Bitmap.Config.RGB_565 : Bitmap.Config.ALPHA_8;
    }

    /**
     * Composable for a vertically scrolling list panel driven by dataKey. It derives a read-only
     * state from the content lambda combined with dataKey, and remembers a motion history, a scope
     * handle and a layout policy built from the keys, alignment, title and zone. It then lays out
     * the list through ComposeListMeasure.layout. The arguments i and i1 carry the caller's change
     * slots, three bits per parameter.
     */
    public static final void renderPanel(Modifier3 modifier3, DataKey dataKey, WrappedKey wrappedKey, Alignment2 alignment2, PlaceableWrapper placeableWrapper, boolean z, FlingConfig flingConfig, TitleContent titleContent, ZoneTag zoneTag, UnaryFunction function1, ComposerApi composer, int i, int i1) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(708740370);
        int i2;
        // Each parameter has a three-bit slot in i: bits 1 to 3 for modifier3, 4 to 6 for dataKey,
        // and so on. A zero slot means the caller does not know, so the composer is asked and 4
        // (changed) or 2 (unchanged), shifted into place, is recorded.
        if ((i & 6) == 0) {
            i2 = (rc.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= rc.changed(dataKey) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // For wrappedKey, bit 0x200 of its slot selects instance comparison instead of
            // changed.
            i2 |= ((i & 0x200) == 0 ? rc.changed(wrappedKey) : rc.changedInstance(wrappedKey)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= rc.changed(alignment2) ? 2048 : 1024;
        }
        // Slots 5 and 6 are filled for the constants false and true rather than for parameters.
        if ((i & 0x6000) == 0) {
            i2 |= rc.changed(false) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i2 |= rc.changed(true) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i2 |= rc.changed(placeableWrapper) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            i2 |= rc.changed(z) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            i2 |= rc.changed(flingConfig) ? 67108864 : 33554432;
        }
        // titleContent takes the last slot of i (bits 28 to 30); zoneTag and the content lambda
        // continue in i1, in slots 1 and 2.
        int i3 = (i & 0x30000000) == 0 ? i2 | (rc.changed(titleContent) ? 536870912 : 268435456) : i2;
        int i4;
        if ((i1 & 6) == 0) {
            i4 = i1 | (rc.changed(zoneTag) ? 4 : 2);
        } else {
            i4 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i4 |= rc.changedInstance(function1) ? 32 : 16;
        }
        // Runs the body unless the force bit is clear and every slot reports unchanged. Ten slots
        // holding 2 each give 2 + 16 + 128 + ... + 268435456 = 306783378 under the mask on i3, and
        // the two slots in i4 give 18.
        if (rc.shouldExecute(i3 & 1, (i3 & 0x12492493) != 306783378 || (i4 & 0x13) != 18)) {
            rc.startDefaults();
            // No parameter has a default, so the defaults section only skips its group when the
            // caller's bit 0 is set and the composer reports the defaults still valid.
            if ((i & 1) != 0 && !rc.getDefaultsInvalid()) {
                rc.skipToGroupEnd();
            }
            rc.endDefaults();
            // i5 shifts dataKey's slot down to bits 1 to 3 and i6 keeps only that slot; i7 adds
            // the content lambda's slot at bits 4 to 6.
            int i5 = i3 >> 3;
            int i6 = i5 & 0xe;
            int i7 = i6 | i4 & 0x70;
            MutableStateHolder latestContent = androidx.compose.runtime.e.h(function1, rc);
            // Rebuild test used throughout. The slot XOR 6 exceeds 4 only for 0 (unknown) or a
            // slot with its 8 bit set, and only then is the composer asked; a slot of 4 forces a
            // rebuild, while 2 or 6 keep the previous value. Example: slot 0 with dataKey changed
            // rebuilds, and slot 2 keeps the remembered reader.
            int i8 = (i7 & 0xe ^ 6) > 4 && rc.changed(dataKey) || (i7 & 6) == 4 ? 1 : 0;
            Object rememberedValue = rc.rememberedValue();
            TaggedAction empty = ComposerConstants.EMPTY;
            if (i8 != 0 || rememberedValue == empty) {
                // Two derived states under the default policy. The first reads the holder made
                // from function1, the second combines that result with dataKey through PairAction,
                // and the property reference exposes the second one's value property as the
                // StateReader used below.
                MultiHandler policy = MultiHandler.DEFAULT_POLICY;
                ReadableStateHolder reader = new ReadableStateHolder(latestContent, (byte) 1);
                SnapshotContext snapshotContext = SnapshotDefaults.INSTANCE;
                DerivedState derived = new DerivedState(reader, policy);
                PairAction pairAction = new PairAction(derived, dataKey, (byte) 11);
                DerivedState derived2 = new DerivedState(pairAction, policy);
                rememberedValue = new StatePropertyReference(derived2, StateValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                rc.updateRememberedValue(rememberedValue);
            }
            StateReader stateReader = (StateReader) rememberedValue;
            // i9 pairs dataKey's slot with the false constant's slot, moved to bits 4 to 6, so the
            // motion history is rebuilt only when one of those two is reported changed.
            int i9 = i6 | i3 >> 9 & 0x70;
            int i10 = (i9 & 0xe ^ 6) > 4 && rc.changed(dataKey) || (i9 & 6) == 4 ? 1 : 0;
            int i11 = ((i9 & 0x70 ^ 0x30) > 32 && rc.changed(false) || (i9 & 0x30) == 32 ? 1 : 0) | i10;
            Object rememberedValue1 = rc.rememberedValue();
            if (i11 != 0 || rememberedValue1 == empty) {
                rememberedValue1 = new MotionHistoryState(dataKey);
                rc.updateRememberedValue(rememberedValue1);
            }
            MotionHistoryState motionHistoryState = (MotionHistoryState) rememberedValue1;
            Object rememberedValue2 = rc.rememberedValue();
            // The scope handle has no keys and is created only once for this position.
            if (rememberedValue2 == empty) {
                rememberedValue2 = EffectHelpers.createScope(rc);
                rc.updateRememberedValue(rememberedValue2);
            }
            ScopeHandle scopeHandle = (ScopeHandle) rememberedValue2;
            ScrollSettings scrollSettings = (ScrollSettings) rc.consume(UiLocals.scrollSettings);
            // In preview mode no indication is supplied, so the layout policy receives null.
            TaggedFactory indication = !((Boolean) rc.consume(UiLocals.previewMode)).booleanValue() ? IndicationDefaults.INSTANCE : null;
            int i12 = i3 & 0x70;
            // i13 repacks the slots for one combined test. Slots 2 to 6 stay where they are,
            // zoneTag's slot moves from i4 into bits 19 to 21, and titleContent's slot moves down
            // from bits 28 to 30 to bits 22 to 24.
            int i13 = i3 & 0x7fff0 | i4 << 18 & 0x380000 | i3 >> 6 & 0x1c00000;
            // The layout policy is rebuilt if any of its inputs is reported changed.
            // scrollSettings comes from a composition local with no caller slot, so it is compared
            // directly on every pass.
            boolean z1 = ((i13 & 0x70 ^ 0x30) > 32 && rc.changed(dataKey) || (i13 & 0x30) == 32)
                    | ((i13 & 0x380 ^ 0x180) > 256 && rc.changed(wrappedKey) || (i13 & 0x180) == 256)
                    | ((i13 & 0x1c00 ^ 0xc00) > 2048 && rc.changed(alignment2) || (i13 & 0xc00) == 2048)
                    | ((0xe000 & i13 ^ 0x6000) > 16384 && rc.changed(false) || (i13 & 0x6000) == 16384)
                    | ((0x70000 & i13 ^ 0x30000) > 131072 && rc.changed(true) || (i13 & 0x30000) == 131072)
                    | ((i13 & 0x380000 ^ 0x180000) > 1048576 && rc.changed(zoneTag) || (i13 & 0x180000) == 1048576)
                    | ((i13 & 0x1c00000 ^ 0xc00000) > 8388608 && rc.changed(titleContent) || (i13 & 0xc00000) == 8388608) | rc.changed(scrollSettings);
            Object rememberedValue3 = rc.rememberedValue();
            Object layoutState;
            if (!z1 && rememberedValue3 != empty) {
                layoutState = rememberedValue3;
            } else {
                layoutState = new ComposeStateHolder(dataKey, alignment2, stateReader, wrappedKey, titleContent, zoneTag, scopeHandle, scrollSettings, indication);
                rc.updateRememberedValue(layoutState);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) layoutState;
            // i12 is dataKey's unshifted slot; 32 means it changed, which rebuilds the panel
            // action.
            int i15 = i12 == 32 ? 1 : 0;
            Object rememberedValue5 = rc.rememberedValue();
            if (i15 != 0 || rememberedValue5 == empty) {
                rememberedValue5 = new PanelAction(dataKey, (byte) 0);
                rc.updateRememberedValue(rememberedValue5);
            }
            Invokable panelAction = (Invokable) rememberedValue5;
            int i16 = 1;
            // The shift and mask forward the slots of the false and true constants as the first
            // two slots of rememberState's mask.
            RememberedState rememberedState = StateFactory.rememberState(true, panelAction, rc, i3 >> 12 & 0x7e);
            Axis axis = Axis.Vertical;
            Modifier3 boundsModifier;
            // With z set, a beyond-bounds modifier is built from a remembered ScrollHost.
            // Otherwise an empty group with a different key is recorded, so switching z swaps
            // whole groups instead of reusing slots of the other branch.
            if (z) {
                rc.startReplaceableGroup(27471107);
                // Same rebuild rule as above, applied to dataKey's slot in i6 and i5.
                int i17 = ((i6 ^ 6) <= 4 || !rc.changed(dataKey)) && (i5 & 6) != 4 ? 0 : i16;
                Object rememberedValue6 = rc.rememberedValue();
                if (i17 != 0 || rememberedValue6 == empty) {
                    rememberedValue6 = new ScrollHost(dataKey);
                    rc.updateRememberedValue(rememberedValue6);
                }
                boundsModifier = BoundsModifiers.beyondBounds((ScrollHost) rememberedValue6, dataKey.interactions, axis);
                rc.endReplaceGroup(false);
            } else {
                rc.startReplaceableGroup(27767312);
                rc.endReplaceGroup(false);
                boundsModifier = ModifierCompanion.INSTANCE;
            }
            // The modifier chain runs in this order: the caller's modifier, dataKey's remeasure
            // and layout-info modifiers, the scroll modifier with the derived reader and motion
            // history, and the optional beyond-bounds modifier. The bounds and decoration wrappers
            // with fling, overscroll and the remembered state come last.
            ComposeListMeasure.layout(stateReader, ComposableLambdaFactory.decorate(ComposableHelper.withBounds(ComposeNodeOps.scrollModifier(modifier3.then(dataKey.remeasureModifier).then(dataKey.layoutInfoModifier), stateReader, motionHistoryState, axis, z).then(boundsModifier), dataKey.beyondBounds), dataKey, axis, flingConfig, z, placeableWrapper, dataKey.overscroll, rememberedState),
                    dataKey.prefetchState, layoutPolicy, rc, 0);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs the panel with the same arguments and masks.
            endRestartGroup.block = new PanelRestart(modifier3, dataKey, wrappedKey, alignment2, placeableWrapper, z, flingConfig, titleContent, zoneTag, function1, i, i1);
        }
    }

    /**
     * Returns the set unchanged if it is a FrozenNavigableSet or already a NavigableSetView, so
     * repeated calls do not stack wrappers; any other set is wrapped once.
     */
    public static NavigableSet toNavigableSetView(NavigableSet navigableSet) {
        return !(navigableSet instanceof FrozenNavigableSet) ? navigableSet instanceof NavigableSetView ? navigableSet : new NavigableSetView(navigableSet) : navigableSet;
    }

    /**
     * Shows a card filling the full width and 90 percent of the height. Its body is a composable
     * lambda built from the title string, resources, the callbacks and the view model.
     */
    public static final void renderSection(String str, PalViewModel palViewModel, Invokable invokable, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, ComposerApi composer, int i) {
        // The getClass calls reject null for the view model, the invokable and the first two
        // functions.
        palViewModel.getClass();
        invokable.getClass();
        function1.getClass();
        function12.getClass();
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(563210875);
        // Unlike the other composables here, every slot is filled unconditionally from the
        // composer and ORed onto the caller's bits: 4 or 2 for str, 32 or 16 for the view model,
        // and so on up to 131072 or 65536 for function13.
        int i1 = i | (rc.changed(str) ? 4 : 2) | (rc.changed(palViewModel) ? 32 : 16) | (rc.changedInstance(invokable) ? 256 : 128) | (rc.changedInstance(function1) ? 2048 : 1024)
                | (rc.changedInstance(function12) ? 16384 : 8192) | (rc.changedInstance(function13) ? 131072 : 65536);
        // 74898 is the sum of the six unchanged codes (2 + 16 + 128 + 1024 + 8192 + 65536), so the
        // body is skipped only when all six report unchanged and the force bit is clear.
        if (rc.shouldExecute(i1 & 1, (0x12493 & i1) != 74898)) {
            rc.startDefaults();
            if ((i & 1) != 0 && !rc.getDefaultsInvalid()) {
                rc.skipToGroupEnd();
            }
            rc.endDefaults();
            Resources resources = (Resources) rc.consume(LocalContextKey.resources);
            SurfaceHelper.card(ModifierFactory.fillHeight(ModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0F), 0.9F), null,
                    ComposableLambdaFactory.composableLambda(631861477, new RenderSectionContent(str, resources, invokable, palViewModel, function1, function12, function13, (byte) 2), rc), rc, 3078, 6);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionScope(str, palViewModel, invokable, function1, function12, function13, i, (byte) 7);
        }
    }

    /**
     * Form for creating a drive: a hint, a text field bound to a remembered and saved name, a
     * filled button enabled for a non-blank name, and a text button. While the view model is busy,
     * only the loading indicator is shown.
     */
    public static final void renderCreateDrive(PalViewModel palViewModel, Invokable invokable, UnaryFunction function1, ComposerApi composer, int i) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(-847239843);
        int i1;
        // When bit 8 of the view model's slot is set, it is compared by instance; otherwise it is
        // compared with changed.
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? rc.changed(palViewModel) : rc.changedInstance(palViewModel)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= rc.changedInstance(invokable) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= rc.changedInstance(function1) ? 256 : 128;
        }
        ScopeUpdate endRestartGroup;
        ScopeBlock scopeBlock;
        // Skipped only when all three slots are unchanged (2 + 16 + 128 = 146) and the force bit
        // is clear.
        if (rc.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            Resources resources = (Resources) rc.consume(LocalContextKey.resources);
            // No inputs are passed to rememberSaved; the initializer lambda built from resources
            // is rebuilt only when the Resources instance changes.
            Object[] inputs = new Object[0];
            boolean changed = rc.changedInstance(resources);
            Object rememberedValue = rc.rememberedValue();
            TaggedAction empty = ComposerConstants.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ResourceStringLambda(resources, (byte) 20);
                rc.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) ComposableHelper.rememberSaved(inputs, (Invokable) rememberedValue, rc, 0);
            // The busy branch ends the restart group itself and returns early with a ScopeBlock
            // built with 2, so the rest of the body is not composed. The other path opens an empty
            // group with a different key to keep the two branches apart.
            if (palViewModel.getBusy()) {
                rc.startReplaceableGroup(1400881425);
                renderLoadingIndicator(null, rc, 0, 1);
                rc.endReplaceGroup(false);
                endRestartGroup = rc.endRestartGroup();
                if (endRestartGroup != null) {
                    scopeBlock = new ScopeBlock(palViewModel, invokable, function1, i, (byte) 2);
                    endRestartGroup.block = scopeBlock;
                    return;
                }
                return;
            }
            rc.startReplaceableGroup(1400931397);
            rc.endReplaceGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column fills its size, scrolls vertically with a remembered scroll state, and is
            // padded with paddingValues of 24, which adds the bottom insets to the last value.
            Modifier3 modifier3 = PaddingModifiers.withPadding(ComposeMisc.adjusted(ScrollModifiers.verticalScroll(ModifierFactory.fillSize(companion, 1.0F), ScrollModifiers.rememberScroll(rc), true)), paddingValues(24.0F, rc));
            // Children are spaced 16 apart and aligned to the start.
            ProgressHolder columnPolicy = ColumnPolicies.measurePolicy(new Alignment3(16.0F, true, new ColorPicker((byte) 18)), AlignmentPresets.start, rc, 6);
            int hashCode = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals = rc.currentLocals();
            Modifier3 materialized = EffectHelpers.materialize(rc, modifier3);
            NodeFactory.companion.getClass();
            // A new node is created only while inserting and the existing one is reused otherwise;
            // then its measure policy, composite key and materialized modifier are written.
            rc.startNode();
            if (rc.inserting) {
                rc.createNode(ComposeUiNodeFactories.constructor);
            } else {
                rc.useNode();
            }
            ComposeNodeOps.update(rc, UtilityAdapter.measurePolicySetter, columnPolicy);
            NodeHelpers.setCompositeKey(rc, locals, UtilityAdapter.keySetter, hashCode, rc);
            ComposeNodeOps.markUpdated(rc);
            ComposeNodeOps.update(rc, UtilityAdapter.modifierSetter, materialized);
            String string = resources.getString(R.string.pal_create_drive_hint);
            string.getClass();
            TextComposable.text(string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rc, 0, 0, 262142);
            String value = (String) mutableStateHolder.getValue();
            Modifier3 fillWidth = ModifierFactory.fillWidth(companion, 1.0F);
            // The text field stays editable only while the view model is not busy.
            boolean z = !palViewModel.getBusy();
            boolean changed2 = rc.changed(mutableStateHolder);
            Object rememberedValue2 = rc.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateSetter(mutableStateHolder, (byte) 22);
                rc.updateRememberedValue(rememberedValue2);
            }
            TextFieldHelper.field(value, (UnaryFunction) rememberedValue2, fillWidth, z, false, null, ComposableLambdaFactory.composableLambda(-81473331, new ResourcesAction(resources, (byte) 1), rc),
                    null, null, false, null, null, null, false, 0, 0, null, null, rc, 1573248, 0, 8388528);
            // The view model's change test: a slot of 4, or bit 8 set together with a changed
            // instance.
            boolean z1 = (i1 & 0xe) == 4 || (i1 & 8) != 0 && rc.changedInstance(palViewModel);
            StateValue nameState = mutableStateHolder;
            boolean z2 = rc.changed(nameState) | z1;
            int i3 = i1 & 0x70;
            // The create action is rebuilt when the view model, the name state or the invokable
            // (slot 32) changed.
            boolean z3 = z2 | i3 == 32;
            Object rememberedValue3 = rc.rememberedValue();
            if (z3 || rememberedValue3 == empty) {
                rememberedValue3 = new CreateDriveAction(palViewModel, invokable, nameState, (byte) 19);
                rc.updateRememberedValue(rememberedValue3);
            }
            // Enabled only when the current name is not blank by TextChecks.isBlank and the view
            // model is not busy.
            ButtonHelper.filledButton((Invokable) rememberedValue3, null, !TextChecks.isBlank((String) nameState.getValue()) && !palViewModel.getBusy(), null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(963314231, new ResourcesAction2(resources, (byte) 0), rc), rc, 805306368, 506);
            // The text button's action depends on function1 (slot 256) and the invokable (slot
            // 32).
            int i4 = ((i1 & 0x380) == 256 ? 1 : 0) | (i3 == 32 ? 1 : 0);
            Object rememberedValue4 = rc.rememberedValue();
            if (i4 != 0 || rememberedValue4 == empty) {
                rememberedValue4 = new ButtonAction(invokable, function1, (byte) 0);
                rc.updateRememberedValue(rememberedValue4);
            }
            ButtonHelper.textButton((Invokable) rememberedValue4, null, !palViewModel.getBusy(), null, null, null,
                    ComposableLambdaFactory.composableLambda(23213258, new ResourcesAction2(resources, (byte) 1), rc), rc, 805306368, 506);
            // endReplaceGroup(true) closes the column node opened with startNode.
            rc.endReplaceGroup(true);
        } else {
            rc.skipToGroupEnd();
        }
        endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Built with 3 on the normal path, against 2 in the busy branch.
        scopeBlock = new ScopeBlock(palViewModel, invokable, function1, i, (byte) 3);
        endRestartGroup.block = scopeBlock;
    }

    /**
     * Main list. It shows the loading indicator while the view model is busy or has not loaded
     * preferences. Otherwise it shows a column with 20 padding plus bottom insets and 16 spacing,
     * whose item content lambda is remembered.
     */
    public static final void renderMainContent(PalViewModel palViewModel, Invokable invokable, UnaryFunction function1, ComposerApi composer, int i) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(1825327170);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? rc.changed(palViewModel) : rc.changedInstance(palViewModel)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= rc.changedInstance(invokable) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= rc.changedInstance(function1) ? 256 : 128;
        }
        boolean z = true;
        ScopeUpdate endRestartGroup;
        ScopeBlock scopeBlock;
        if (rc.shouldExecute(i1 & 1, (i1 & 0x93) != 146)) {
            Resources resources = (Resources) rc.consume(LocalContextKey.resources);
            Context context = (Context) rc.consume(LocalContextKey.context);
            Direction direction = (Direction) rc.consume(UiLocals.direction);
            // The list scroll state is remembered before the busy check, so it stays at the same
            // position whichever branch runs.
            ListScrollState scrollState = ListStates.remember(0, rc, 0, 3);
            if (palViewModel.getBusy() || !palViewModel.getPreferencesLoaded()) {
                rc.startReplaceableGroup(-258903060);
                renderLoadingIndicator(null, rc, 0, 1);
                rc.endReplaceGroup(false);
                endRestartGroup = rc.endRestartGroup();
                if (endRestartGroup != null) {
                    scopeBlock = new ScopeBlock(palViewModel, invokable, function1, i, (byte) 0);
                    endRestartGroup.block = scopeBlock;
                    return;
                }
                return;
            }
            rc.startReplaceableGroup(-258853088);
            rc.endReplaceGroup(false);
            PaddingValues2 padding = paddingValues(20.0F, rc);
            Alignment3 arrangement = new Alignment3(16.0F, true, new ColorPicker((byte) 18));
            boolean changed = rc.changedInstance(resources);
            // The content lambda is rebuilt when the view model, resources, context, invokable,
            // function1 or layout direction changed; the direction is compared by its ordinal.
            boolean z1 = ((i1 & 0xe) == 4 || (i1 & 8) != 0 && rc.changedInstance(palViewModel)) | changed | rc.changedInstance(context) | (i1 & 0x70) == 32
                    | ((i1 & 0x380) != 256 ? false : z) | rc.changed(direction.ordinal());
            Object rememberedValue = rc.rememberedValue();
            if (z1 || rememberedValue == ComposerConstants.EMPTY) {
                MainContentLambda content = new MainContentLambda(palViewModel, resources, context, invokable, function1, direction, (byte) 3);
                rc.updateRememberedValue(content);
                rememberedValue = content;
            }
            ImageCard.column(null, scrollState, padding, arrangement, null, null, false, null, (UnaryFunction) rememberedValue, rc, 24576, 489);
        } else {
            rc.skipToGroupEnd();
        }
        endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        scopeBlock = new ScopeBlock(palViewModel, invokable, function1, i, (byte) 1);
        endRestartGroup.block = scopeBlock;
    }

    /**
     * Panel with a draggable header, a crossfade driven by z and a list of totems. z chooses the
     * scroll state: with z true the second remembered state is used, otherwise both names refer to
     * the first.
     */
    public static final void renderTotemsPanel(PalViewModel palViewModel, boolean z, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, ComposerApi composer, int i) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(-1144506386);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? rc.changed(palViewModel) : rc.changedInstance(palViewModel)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= rc.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= rc.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= rc.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= rc.changedInstance(function13) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the all-unchanged value for the five slots.
        if (rc.shouldExecute(i1 & 1, (i1 & 0x2493) != 9362)) {
            Resources resources = (Resources) rc.consume(LocalContextKey.resources);
            ListScrollState scrollState = ListStates.remember(0, rc, 0, 3);
            ListScrollState activeScrollState = ListStates.remember(0, rc, 0, 3);
            // Both states are remembered on every pass, so the remembered slots do not depend on
            // z.
            if (!z) {
                activeScrollState = scrollState;
            }
            // The sheet state drives the header drag, the nested scroll connection and the effect
            // below.
            PanelSheet sheet = ComposeStateHelpers.rememberSheet(rc);
            boolean z1 = rc.changed(activeScrollState) | rc.changed(sheet);
            Object rememberedValue = rc.rememberedValue();
            TaggedAction empty = ComposerConstants.EMPTY;
            // The nested-scroll action pairs the active scroll state with the sheet and is rebuilt
            // when either changes; its connection is installed on the outer column.
            if (z1 || rememberedValue == empty) {
                rememberedValue = new PairAction(activeScrollState, sheet, (byte) 29);
                rc.updateRememberedValue(rememberedValue);
            }
            RememberResult rememberResult = ScrollModifiers.rememberNested(sheet, (Invokable) rememberedValue, rc, 28);
            Boolean valueOf = z;
            boolean changed = rc.changed(sheet);
            int i2 = i1 & 0x70;
            int i3 = i1 & 0xe;
            // The effect is launched with z as its key and rebuilt when the sheet, z (slot 32) or
            // the view model changed.
            boolean z2 = changed | i2 == 32 | (i3 == 4 || (i1 & 8) != 0 && rc.changedInstance(palViewModel));
            Object rememberedValue1 = rc.rememberedValue();
            if (z2 || rememberedValue1 == empty) {
                rememberedValue1 = new TotemsPanelEffect(sheet, z, palViewModel, null);
                rc.updateRememberedValue(rememberedValue1);
            }
            EffectHelpers.launchEffect(rc, (BinaryFunction) rememberedValue1, valueOf);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 modifier3 = BitmapLoader.nestedScroll(ModifierFactory.fillSize(companion, 1.0F), rememberResult.connection, null);
            HorizontalAlign horizontalAlign = AlignmentPresets.start;
            ComposeAlignment top = ArrangementPresets.top;
            ProgressHolder columnPolicy = ColumnPolicies.measurePolicy(top, horizontalAlign, rc, 0);
            int hashCode = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals = rc.currentLocals();
            Modifier3 materialized = EffectHelpers.materialize(rc, modifier3);
            NodeFactory.companion.getClass();
            rc.startNode();
            boolean inserting = rc.inserting;
            NodeConstructor constructor = ComposeUiNodeFactories.constructor;
            if (inserting) {
                rc.createNode(constructor);
            } else {
                rc.useNode();
            }
            NodeSetter measurePolicySetter = UtilityAdapter.measurePolicySetter;
            ComposeNodeOps.update(rc, measurePolicySetter, columnPolicy);
            NodeSetter keySetter = UtilityAdapter.keySetter;
            NodeHelpers.setCompositeKey(rc, locals, keySetter, hashCode, rc);
            ComposeNodeOps.markUpdated(rc);
            NodeSetter modifierSetter = UtilityAdapter.modifierSetter;
            ComposeNodeOps.update(rc, modifierSetter, materialized);
            // The header fills the width and applies the inset modifier. It gets the sheet's
            // content block through withModifierBlock and reacts to drags through a remembered
            // SheetDragAction.
            Modifier3 headerModifier = BitmapLoader.inset(ModifierFactory.fillWidth(companion, 1.0F));
            boolean changed1 = rc.changed(sheet);
            Object rememberedValue2 = rc.rememberedValue();
            if (changed1 || rememberedValue2 == empty) {
                rememberedValue2 = new ContentAction(sheet, (byte) 20);
                rc.updateRememberedValue(rememberedValue2);
            }
            Modifier3 withModifierBlock = withModifierBlock(headerModifier, (TriFunction) rememberedValue2);
            boolean changed2 = rc.changed(sheet);
            Object rememberedValue3 = rc.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new SheetDragAction(sheet, (byte) 2);
                rc.updateRememberedValue(rememberedValue3);
            }
            Modifier3 draggable = GestureModifiers.onDrag(withModifierBlock, (UnaryFunction) rememberedValue3);
            // The header column centers its children horizontally.
            ProgressHolder headerPolicy = ColumnPolicies.measurePolicy(top, AlignmentPresets.centerHorizontally, rc, 48);
            int hashCode1 = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals1 = rc.currentLocals();
            Modifier3 materialized1 = EffectHelpers.materialize(rc, draggable);
            rc.startNode();
            if (rc.inserting) {
                rc.createNode(constructor);
            } else {
                rc.useNode();
            }
            ComposeNodeOps.update(rc, measurePolicySetter, headerPolicy);
            NodeHelpers.setCompositeKey(rc, locals1, keySetter, hashCode1, rc);
            ComposeNodeOps.markUpdated(rc);
            ComposeNodeOps.update(rc, modifierSetter, materialized1);
            // The header surface has padding values 0, 8, 0 and 12, 24 corner rounding and the
            // palette's container color.
            SurfaceBox.surface(PaddingModifiers.paddingSides(companion, 0.0F, 8.0F, 0.0F, 12.0F, 5), CornerShapes.rounded(24.0F), ((Palette) rc.consume(PaletteLocals.current)).containerColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.composableLambda(-1091971851, new ComposeBodyAction(resources, palViewModel, (byte) 0), rc), rc, 12582918, 120);
            // Closes the header column node.
            rc.endReplaceGroup(true);
            SlideDefaults slideDefaults = SlideDefaults.INSTANCE;
            // Crossfades on z converted to 1 or 0; the content lambda receives z, function1 and
            // resources.
            ComposeWidgets.crossfade(z ? 1 : 0, null, PaletteLocals.tonal(TweenSpecs.fade, rc), 0L, null, null,
                    ComposableLambdaFactory.composableLambda(-2021134950, new ComposeBodyAction2(z, function1, resources, (byte) 4), rc), rc, 1572864);
            // While busy, a weighted loading indicator takes the remaining height; otherwise the
            // weighted list fills it.
            if (palViewModel.getBusy()) {
                rc.startReplaceableGroup(2001400894);
                renderLoadingIndicator(WeightModifiers.weighted(companion), rc, 0, 0);
                rc.endReplaceGroup(false);
            } else {
                rc.startReplaceableGroup(2001600565);
                Modifier3 listModifier = WeightModifiers.weighted(ModifierFactory.fillWidth(companion, 1.0F));
                PaddingValues2 padding = paddingValues(20.0F, rc);
                Alignment3 arrangement = new Alignment3(12.0F, true, new ColorPicker((byte) 18));
                boolean z4 = i2 == 32;
                boolean z5;
                if (i3 != 4 && ((i1 & 8) == 0 || !rc.changedInstance(palViewModel))) {
                    z5 = false;
                } else {
                    z5 = true;
                }
                // The list content is rebuilt when the view model, z, resources, function12 (slot
                // 2048) or function13 changed.
                boolean z6 = z5 | z4 | rc.changedInstance(resources) | (i1 & 0x1c00) == 2048 | rc.changedInstance(function13);
                Object rememberedValue4 = rc.rememberedValue();
                if (z6 || rememberedValue4 == empty) {
                    TotemsBlock totemsBlock = new TotemsBlock((byte) 6, palViewModel, resources, function12, function13, z);
                    rc.updateRememberedValue(totemsBlock);
                    rememberedValue4 = totemsBlock;
                }
                ImageCard.column(listModifier, activeScrollState, padding, arrangement, null, null, false, null, (UnaryFunction) rememberedValue4, rc, 24576, 488);
                rc.endReplaceGroup(false);
            }
            // Closes the outer column node.
            rc.endReplaceGroup(true);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TotemsPanelRestart(palViewModel, z, function1, function12, function13, i);
        }
    }

    /**
     * Full-size box, padded by the combined navigation and system insets, that centers a circular
     * progress indicator of size 32. The modifier defaults to the empty companion when bit 0 of i1
     * is set.
     */
    public static final void renderLoadingIndicator(Modifier3 modifier3, ComposerApi composer, int i, int i1) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(-1445349933);
        int i2 = i1 & 1;
        int i3;
        if (i2 != 0) {
            i3 = i | 6;
        } else {
            i3 = (rc.changed(modifier3) ? 4 : 2) | i;
        }
        // Skipped only when the single slot is unchanged (2) and the force bit is clear.
        if (rc.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (i2 != 0) {
                modifier3 = companion;
            }
            Modifier3 filled = ModifierFactory.fillSize(modifier3, 1.0F);
            WeakHashMap weakHashMap = WindowInsetsCache.instances;
            InsetsSource navigationInsets = WindowInsetsLookup.current(rc).navigationInsets;
            AndroidInsets systemInsets = WindowInsetsLookup.current(rc).systemInsets;
            CombinedInsets combinedInsets = new CombinedInsets(navigationInsets, systemInsets);
            Modifier3 padded = ComposeWidgets.withInsets(filled, new SizeModifier(combinedInsets, 32));
            BoxPolicy boxPolicy = BoxPolicies.policy(AlignmentPresets.center, false);
            int hashCode = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals = rc.currentLocals();
            Modifier3 materialized = EffectHelpers.materialize(rc, padded);
            NodeFactory.companion.getClass();
            rc.startNode();
            if (rc.inserting) {
                rc.createNode(ComposeUiNodeFactories.constructor);
            } else {
                rc.useNode();
            }
            ComposeNodeOps.update(rc, UtilityAdapter.measurePolicySetter, boxPolicy);
            NodeHelpers.setCompositeKey(rc, locals, UtilityAdapter.keySetter, hashCode, rc);
            ComposeNodeOps.markUpdated(rc);
            ComposeNodeOps.update(rc, UtilityAdapter.modifierSetter, materialized);
            ProgressIndicator.circular(ModifierFactory.size(companion, 32.0F), 0L, 0.0F, 0L, 0, 0.0F, rc, 6, 62);
            rc.endReplaceGroup(true);
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the modifier as possibly replaced by the default above,
            // together with the original masks.
            endRestartGroup.block = new LoadingScope(modifier3, i, i1, (byte) 1);
        }
    }

    /**
     * Totem preview screen. A stage box holds a column with the stage, a hint, a card and a grid
     * of catalog items, followed by overlays for placed items whose bounds are known. An alert
     * dialog opens for a selected totem. Picking an image goes through a launcher whose result
     * handler shares the remembered holders and item list.
     */
    public static final void renderTotemsPreview(PalViewModel palViewModel, float f, UnaryFunction function1, ComposerApi composer, int i) {
        ComposerCore rc = (ComposerCore) composer;
        rc.startRestartGroup(-1466606317);
        int i1;
        if ((i & 6) == 0) {
            i1 = (((i & 8) == 0 ? rc.changed(palViewModel) : rc.changedInstance(palViewModel)) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= rc.changed(f) ? 32 : 16;
        }
        int i2 = (i & 0x180) == 0 ? i1 | (rc.changedInstance(function1) ? 256 : 128) : i1;
        if (rc.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Resources resources = (Resources) rc.consume(LocalContextKey.resources);
            // The grid state is remembered inside a movable group keyed by the catalog category,
            // so a different category gets a separate grid state.
            rc.startMovableGroup(-659391927, palViewModel.getCatalogCategory());
            DataKey gridState = GridStates.rememberGrid(0, 3, rc);
            rc.endReplaceGroup(false);
            ListScrollState scrollState = ListStates.remember(0, rc, 0, 3);
            Object rememberedValue = rc.rememberedValue();
            TaggedAction empty = ComposerConstants.EMPTY;
            // The following states have no keys and are created once: a counter, three nullable
            // holders, a double, the stage size starting at packed 0, the list of placed items and
            // a bounds map.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.e.c(0);
                rc.updateRememberedValue(rememberedValue);
            }
            CounterState counterState = (CounterState) rememberedValue;
            Object rememberedValue1 = rc.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = androidx.compose.runtime.e.g(null);
                rc.updateRememberedValue(rememberedValue1);
            }
            MutableStateHolder selectedTotemState = (MutableStateHolder) rememberedValue1;
            Object rememberedValue2 = rc.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.e.g(null);
                rc.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder mutableStateHolder2 = (MutableStateHolder) rememberedValue2;
            Object rememberedValue3 = rc.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = androidx.compose.runtime.e.g(null);
                rc.updateRememberedValue(rememberedValue3);
            }
            MutableStateHolder mutableStateHolder3 = (MutableStateHolder) rememberedValue3;
            Object rememberedValue4 = rc.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = androidx.compose.runtime.e.a(0.0);
                rc.updateRememberedValue(rememberedValue4);
            }
            MutableValueState mutableValueState = (MutableValueState) rememberedValue4;
            Object rememberedValue5 = rc.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = androidx.compose.runtime.e.g(new OffsetValue(0L));
                rc.updateRememberedValue(rememberedValue5);
            }
            MutableStateHolder stageSizeState = (MutableStateHolder) rememberedValue5;
            Object rememberedValue6 = rc.rememberedValue();
            // When the slot is empty the list comes from NodeHelpers.snapshotList; otherwise the
            // remembered list is reused.
            SnapshotStateList snapshotStateList = (SnapshotStateList) (rememberedValue6 == empty ? NodeHelpers.snapshotList(rc) : rememberedValue6);
            Object rememberedValue7 = rc.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new BoundsMap();
                rc.updateRememberedValue(rememberedValue7);
            }
            BoundsMap boundsMap = (BoundsMap) rememberedValue7;
            // isWide reflects the current display and feeds several rebuild keys below.
            boolean z = DisplayChecks.isWide(rc);
            PickerContract pickerContract = new PickerContract((byte) 2);
            boolean changed = rc.changed(z);
            int i3 = i2 & 0xe;
            boolean z1 = changed | (i3 == 4 || (i2 & 8) != 0 && rc.changedInstance(palViewModel));
            Object rememberedValue8 = rc.rememberedValue();
            if (z1 || rememberedValue8 == empty) {
                // The picker result handler is rebuilt when the width class or the view model
                // changes; the launcher is created from the picker contract and that handler.
                rememberedValue8 = new PickerResultHandler((byte) 2, mutableStateHolder2, palViewModel, mutableStateHolder3, mutableValueState, snapshotStateList, z);
                rc.updateRememberedValue(rememberedValue8);
            }
            ActivityLauncher launcher = BitmapLoader.rememberLauncher(pickerContract, (UnaryFunction) rememberedValue8, rc, 0);
            Boolean preferencesLoaded = palViewModel.getPreferencesLoaded();
            int i4 = i3 != 4 && ((i2 & 8) == 0 || !rc.changedInstance(palViewModel)) ? 0 : 1;
            Object rememberedValue9 = rc.rememberedValue();
            if (i4 != 0 || rememberedValue9 == empty) {
                rememberedValue9 = new PreferencesEffect(palViewModel, null, (byte) 10);
                rc.updateRememberedValue(rememberedValue9);
            }
            // The preferences effect is launched with the loaded flag as its key and rebuilt only
            // when the view model changes.
            EffectHelpers.launchEffect(rc, (BinaryFunction) rememberedValue9, preferencesLoaded);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 filled = ModifierFactory.fillSize(companion, 1.0F);
            Object rememberedValue10 = rc.rememberedValue();
            if (rememberedValue10 == empty) {
                // onSized writes the box's measured size into the stage size state, which is read
                // later when drawing overlays.
                rememberedValue10 = new StateSetter(stageSizeState, (byte) 21);
                rc.updateRememberedValue(rememberedValue10);
            }
            Modifier3 sized = LayoutModifiers.onSized(filled, (UnaryFunction) rememberedValue10);
            BoxPolicy boxPolicy = BoxPolicies.policy(AlignmentPresets.topStart, false);
            StateValue stageSize = stageSizeState;
            int hashCode = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals = rc.currentLocals();
            Modifier3 materialized = EffectHelpers.materialize(rc, sized);
            NodeFactory.companion.getClass();
            rc.startNode();
            boolean inserting = rc.inserting;
            NodeConstructor constructor = ComposeUiNodeFactories.constructor;
            if (inserting) {
                rc.createNode(constructor);
            } else {
                rc.useNode();
            }
            NodeSetter measurePolicySetter = UtilityAdapter.measurePolicySetter;
            ComposeNodeOps.update(rc, measurePolicySetter, boxPolicy);
            NodeSetter keySetter = UtilityAdapter.keySetter;
            NodeHelpers.setCompositeKey(rc, locals, keySetter, hashCode, rc);
            ComposeNodeOps.markUpdated(rc);
            NodeSetter modifierSetter = UtilityAdapter.modifierSetter;
            ComposeNodeOps.update(rc, modifierSetter, materialized);
            ProgressHolder columnPolicy = ColumnPolicies.measurePolicy(ArrangementPresets.top, AlignmentPresets.start, rc, 0);
            int hashCode1 = Long.hashCode(rc.compositeKey);
            CompositionContext2 locals1 = rc.currentLocals();
            Modifier3 materialized1 = EffectHelpers.materialize(rc, companion);
            rc.startNode();
            if (rc.inserting) {
                rc.createNode(constructor);
            } else {
                rc.useNode();
            }
            ComposeNodeOps.update(rc, measurePolicySetter, columnPolicy);
            NodeHelpers.setCompositeKey(rc, locals1, keySetter, hashCode1, rc);
            ComposeNodeOps.markUpdated(rc);
            ComposeNodeOps.update(rc, modifierSetter, materialized1);
            // The stage is f + 40 tall and full width, with padding 12 and 0 on the two axes; for
            // example an f of 200 gives 240.
            Modifier3 stageModifier = PaddingModifiers.paddingAxes(ModifierFactory.height(ModifierFactory.fillWidth(companion, 1.0F), f + 40.0F), 12.0F, 0.0F, 2);
            Object rememberedValue11 = rc.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new StageHeightAction(mutableValueState, (byte) 0);
                rc.updateRememberedValue(rememberedValue11);
            }
            UnaryFunction stageAction = (UnaryFunction) rememberedValue11;
            // The set of item ids is rebuilt on every composition from the current list and handed
            // to the stage.
            ArrayList ids = new ArrayList<>(CollectionSizes.sizeHint(snapshotStateList, 10));
            ListIterator iterator = snapshotStateList.listIterator();
            while (true) {
                ListIteratorWrapper wrapper = (ListIteratorWrapper) iterator;
                if (!wrapper.hasNext()) {
                    break;
                }
                ids.add(((TotemItem) wrapper.next()).id);
            }
            Set idSet = CollectionUtils.toSet(ids);
            Object rememberedValue12 = rc.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new ContentAction4(snapshotStateList, boundsMap, (byte) 18);
                rc.updateRememberedValue(rememberedValue12);
            }
            ComposeWidgets.stage(palViewModel, stageModifier, true, 0.0, null, false, false, 0.0F, false, null, stageAction, idSet, (BinaryFunction) rememberedValue12, rc,
                    PalViewModel.$stable | 0x180180 | i3, 390, 952);
            String string = resources.getString(R.string.pal_totems_preview_hint);
            string.getClass();
            Modifier3 hintModifier = PaddingModifiers.paddingAll(ModifierFactory.fillWidth(companion, 1.0F), 12.0F);
            TextLook hintStyle = ((TextStyles) rc.consume(TypographyLocals.current)).bodySmall;
            TextComposable.text(string, hintModifier, ((Palette) rc.consume(PaletteLocals.current)).hintColor, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, hintStyle, rc,
                    48, 0, 130040);
            SurfaceHelper.card(ModifierFactory.fillWidth(companion, 1.0F), null,
                    ComposableLambdaFactory.composableLambda(426131201, new ContentAction5(palViewModel, scrollState, resources, counterState, (byte) 11), rc), rc, 3078, 6);
            // The grid appears only when the view model is neither busy nor loading the catalog.
            // Its columns are sized from 148, with 8 spacing in both directions and paddingValues
            // of 12.
            if (!palViewModel.getBusy() && !palViewModel.getCatalogLoading()) {
                rc.startReplaceableGroup(-473708074);
                AdaptiveColumns columns = new AdaptiveColumns(148.0F);
                Modifier3 weighted = WeightModifiers.weighted(companion);
                Object rememberedValue13 = rc.rememberedValue();
                if (rememberedValue13 == empty) {
                    rememberedValue13 = new ContentAction6((byte) 11);
                    rc.updateRememberedValue(rememberedValue13);
                }
                Modifier3 withSemantics = GestureModifiers.withSemantics(weighted, (UnaryFunction) rememberedValue13);
                boolean changed2 = rc.changed(gridState);
                Object rememberedValue14 = rc.rememberedValue();
                if (changed2 || rememberedValue14 == empty) {
                    rememberedValue14 = new ContentAction7(gridState, (byte) 1);
                    rc.updateRememberedValue(rememberedValue14);
                }
                // onPlaced reports placement to a remembered action tied to the grid state,
                // rebuilt when the grid state changes.
                Modifier3 gridModifier = onPlaced(withSemantics, (UnaryFunction) rememberedValue14);
                PaddingValues2 padding = paddingValues(12.0F, rc);
                Alignment3 verticalArrangement = new Alignment3(8.0F, true, new ColorPicker((byte) 18));
                Alignment3 horizontalArrangement = new Alignment3(8.0F, true, new ColorPicker((byte) 18));
                // The item content is rebuilt when the view model, resources, launcher or width
                // class changes; it also receives the shared holders and the item list.
                boolean z3 = (i3 == 4 || (i2 & 8) != 0 && rc.changedInstance(palViewModel)) | rc.changedInstance(resources) | rc.changedInstance(launcher) | rc.changed(z);
                Object rememberedValue15 = rc.rememberedValue();
                if (z3 || rememberedValue15 == empty) {
                    rememberedValue15 = new AddTotemItems(palViewModel, resources, launcher, z, mutableStateHolder3, selectedTotemState, mutableStateHolder2, mutableValueState, snapshotStateList);
                    rc.updateRememberedValue(rememberedValue15);
                }
                UnaryFunction gridContent = (UnaryFunction) rememberedValue15;
                GridLayout.grid(columns, gridModifier, gridState, padding, horizontalArrangement, verticalArrangement, null, false, null, gridContent, rc, 1769472, 912);
                rc.endReplaceGroup(false);
            } else {
                rc.startReplaceableGroup(-473911837);
                renderLoadingIndicator(WeightModifiers.weighted(companion), rc, 0, 0);
                rc.endReplaceGroup(false);
            }
            // Closes the column; the overlays below are emitted inside the box after it.
            rc.endReplaceGroup(true);
            rc.startReplaceableGroup(-188353096);
            // Each placed item gets a movable group keyed by its id, so its remembered effect
            // follows the item when the list is reordered.
            Iterator itemIterator = ListViews.view(snapshotStateList).items.listIterator(0);
            while (itemIterator.hasNext()) {
                TotemItem totemItem = (TotemItem) itemIterator.next();
                String key = totemItem.id;
                String id = totemItem.id;
                rc.startMovableGroup(1810742796, key);
                // Bounds are looked up by id; a missing entry gives null and suppresses the
                // overlay.
                Token token = (Token) boundsMap.get(id);
                Boolean photoUploading = palViewModel.getPhotoUploading();
                Boolean hasBounds = token != null;
                boolean z3 = (i3 == 4 || (i2 & 8) != 0 && rc.changedInstance(palViewModel)) | rc.changed(token) | rc.changed(totemItem);
                Object rememberedValue16 = rc.rememberedValue();
                if (z3 || rememberedValue16 == empty) {
                    ItemEffect itemEffect = new ItemEffect(palViewModel, token, totemItem, snapshotStateList, boundsMap, null, (byte) 10);
                    rc.updateRememberedValue(itemEffect);
                    rememberedValue16 = itemEffect;
                }
                // The item effect restarts whenever the id, the uploading flag or the presence of
                // bounds changes.
                EffectHelpers.launchEffectForKeys(id, photoUploading, hasBounds, (BinaryFunction) rememberedValue16, rc);
                // An overlay is drawn only when no photo is uploading and bounds are known for
                // this id; it uses the measured stage size.
                if (!palViewModel.getPhotoUploading() && token != null) {
                    rc.startReplaceableGroup(298959765);
                    long packedSize = ((OffsetValue) stageSize.getValue()).packed;
                    boolean z4 = i3 == 4 || (i2 & 8) != 0 && rc.changedInstance(palViewModel);
                    boolean z5 = rc.changed(totemItem) | z4;
                    Object rememberedValue17 = rc.rememberedValue();
                    if (z5 || rememberedValue17 == empty) {
                        TotemMoveAction moveAction = new TotemMoveAction(totemItem, snapshotStateList, boundsMap, palViewModel, (byte) 12);
                        rc.updateRememberedValue(moveAction);
                        rememberedValue17 = moveAction;
                    }
                    // The move action is rebuilt when the item or the view model changes.
                    ComposeMisc.photoOverlay(totemItem, token, packedSize, (Invokable) rememberedValue17, rc, 0);
                    rc.endReplaceGroup(false);
                } else {
                    rc.startReplaceableGroup(299084695);
                    rc.endReplaceGroup(false);
                }
                rc.endReplaceGroup(false);
            }
            rc.endReplaceGroup(false);
            // Closes the box node.
            rc.endReplaceGroup(true);
            // A non-null selected totem opens an alert dialog whose dismiss callback is a
            // remembered reader over the selected state.
            PalTotem palTotem = (PalTotem) selectedTotemState.getValue();
            if (palTotem == null) {
                rc.startReplaceableGroup(1043798696);
                rc.endReplaceGroup(false);
            } else {
                rc.startReplaceableGroup(1043798697);
                Object rememberedValue18 = rc.rememberedValue();
                if (rememberedValue18 == empty) {
                    rememberedValue18 = new ReadableStateHolder(selectedTotemState, (byte) 23);
                    rc.updateRememberedValue(rememberedValue18);
                }
                ButtonHelper.alertDialog((Invokable) rememberedValue18,
                        ComposableLambdaFactory.composableLambda(1694900436,
                                new TotemDialogContent(palViewModel, palTotem, function1, launcher, z, selectedTotemState, resources, mutableStateHolder2, mutableStateHolder3, mutableValueState, snapshotStateList), rc), null,
                        ComposableLambdaFactory.composableLambda(1446932242, new TotemDialogDismiss(selectedTotemState, resources, (byte) 0), rc),
                        ComposableLambdaFactory.composableLambda(1198964048, new ContentAction4(resources, palTotem, (byte) 20), rc),
                        ComposableLambdaFactory.composableLambda(-1072503697, new TotemDialogText(resources, palViewModel, palTotem, (byte) 22), rc), null, 0L, 0L, 0L, 0L, null,
                        rc, 1772598, 16276);
                rc.endReplaceGroup(false);
            }
        } else {
            rc.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = rc.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PreviewScope(palViewModel, f, function1, i);
        }
    }

    /**
     * Inserts a picked totem through the view model. For a furniture totem, a stage position is
     * computed from the double state, the view model's section count and the positions of
     * instances whose totem is also furniture; other categories pass null.
     */
    public static final void insertTotemFromPicker(boolean z, PalViewModel palViewModel, MutableStateHolder mutableStateHolder, MutableValueState mutableValueState, SnapshotStateList snapshotStateList, PalTotem palTotem, Uri uri) {
        Token token = (Token) mutableStateHolder.getValue();
        String str = palTotem.category;
        boolean isFurniture = EqualityUtils.same(str, "furniture");
        int i = 0;
        boolean z2;
        // z2 needs a furniture totem, z false, and stored bounds with positive width and height.
        // Example: bounds (10, 10, 60, 40) give width 50 and height 30, so z2 is true; zero width
        // or a null token leaves it false.
        if (isFurniture && !z && token != null && token.right - token.left > 0.0F && token.bottom - token.top > 0.0F) {
            z2 = true;
        } else {
            z2 = false;
        }
        Double position;
        if (EqualityUtils.same(str, "furniture")) {
            double j = mutableValueState.doubleValue();
            int stageSections = palViewModel.getStageSections();
            Iterable instances = palViewModel.getInstances();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : instances) {
                SessionKey sessionKey = (SessionKey) obj;
                // Instances whose totem id has no entry in the map give a null category and are
                // left out.
                PalTotem palTotem2 = (PalTotem) palViewModel.getTotems().get(sessionKey.totemId);
                if (EqualityUtils.same(palTotem2 != null ? palTotem2.category : null, "furniture")) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeHint(arrayList, 10));
            int size = arrayList.size();
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                arrayList2.add(Double.valueOf(((SessionKey) obj).position));
            }
            position = ComposeMisc.stagePosition(j, stageSections, arrayList2);
        } else {
            position = null;
        }
        // The fourth argument is the inverse of z2, and the callback receives z2, the bounds and
        // the list. The bounds holder is cleared after the call returns.
        palViewModel.insertTotem(palTotem, uri, position, !z2, new FlowLambda(z2, token, snapshotStateList, palTotem, (byte) 2));
        mutableStateHolder.setValue(null);
    }

    /**
     * Rejects a null context or name, then pairs the name with the context's session.
     */
    public static final FilterHolder wrapWithName(Context2 context2, String str) {
        context2.getClass();
        str.getClass();
        return new FilterHolder(str, context2.session);
    }

    /**
     * Packs start into the upper and end into the lower 32 bits: (3, 7) becomes
     * 0x0000000300000007. Negative values are reported through Requirements.fail first, and end is
     * masked so it cannot sign-extend into the start half.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            Requirements.fail("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        long j = i2 & 4294967295L | (long) i << 32;
        int zero = TextRangeUtils.zero;
        return j;
    }

    /**
     * The parameter is already typed as BitmapResult, so the instanceof test fails only for null.
     * That case is reported through Logs2.fail, and null is returned if that call returns.
     */
    public static final Bitmap unwrapBitmap(BitmapResult bitmapResult) {
        if (bitmapResult instanceof BitmapResult) {
            return bitmapResult.bitmap;
        }
        Logs2.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Appends a ClipShape built from f after the existing modifiers.
     */
    public static final Modifier3 clipToShape(Modifier3 modifier3, float f) {
        return modifier3.then(new ClipShape(f));
    }

    /**
     * Clamps both ends of the packed range into 0..i. j itself is returned when nothing moved, so
     * no new long is packed for a range already in bounds. Example: i of 5 and range (-2, 9) give
     * (0, 5), while (1, 4) comes back unchanged.
     */
    public static final long coerceTextRange(int i, long j) {
        int zero = TextRangeUtils.zero;
        int start = (int) (j >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > i) {
            coercedStart = i;
        }
        int rawEnd = (int) (4294967295L & j);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        // From here on, i is reused as the clamped end.
        if (end <= i) {
            i = end;
        }
        if (coercedStart == start && i == rawEnd) {
            return j;
        }
        return packTextRange(coercedStart, i);
    }

    public static MutableStateHolder createTotemState() {
        return androidx.compose.runtime.e.f(UnitValue.INSTANCE, UtilityAdapter.refreshPolicy);
    }

    /**
     * When no CacheHolder instance is stored yet, a new CacheHolder is returned; once one exists,
     * a ConfigHolder built with 7 is returned instead.
     */
    public static Lazy2 createCacheProvider() {
        if (CacheHolder.instance == null) {
            return new CacheHolder();
        }
        return new ConfigHolder((byte) 7);
    }

    /**
     * Builds the Glide registry. Image header parsers come first, then decoders from ByteBuffer,
     * InputStream, ParcelFileDescriptor, AssetFileDescriptor and other sources into Bitmap,
     * BitmapDrawable, Drawable and AnimatedImage. Encoders, model loaders for files, resources,
     * URIs, URLs and byte arrays, and transcoders follow. Some entries depend on the SDK level, on
     * keys in the config entries and on whether the build fingerprint is robolectric.
     */
    public static RegistryBuilder buildGlideRegistry(com.bumptech.glide.a aVar, ArrayList arrayList) {
        // The bitmap cache, byte-array cache, application context and config are read from the
        // passed object and shared by the decoders built below.
        BitmapCache bitmapCache = aVar.a;
        ByteArrayCache arrayCache = aVar.d;
        Context applicationContext = aVar.c.getApplicationContext();
        ConfigHolder config = aVar.c.g;
        RegistryBuilder registryBuilder = new RegistryBuilder();
        ByteBufferRewinder byteBufferRewinder = new ByteBufferRewinder();
        ListHolder listHolder = registryBuilder.parsers;
        // Parser lists are guarded by their holder's monitor, so each add is synchronized.
        synchronized (listHolder) {
            listHolder.items.add(byteBufferRewinder);
        }
        int i = Build.VERSION.SDK_INT;
        // ImageHeaderParserImpl is added only on API 27 and above, after the rewinder-based
        // parser.
        if (i >= 27) {
            ImageHeaderParserImpl imageHeaderParserImpl = new ImageHeaderParserImpl();
            ListHolder listHolder2 = registryBuilder.parsers;
            synchronized (listHolder2) {
                listHolder2.items.add(imageHeaderParserImpl);
            }
        }
        Resources resources = applicationContext.getResources();
        // The parser list is taken after both parsers are added, so the GIF decoder holder and the
        // other decoders receive them.
        ArrayList parserList = registryBuilder.parserList();
        GifDecoderHolder gifDecoderHolder = new GifDecoderHolder(applicationContext, parserList, bitmapCache, arrayCache);
        Object defaultFrameOption = ByteArrayDecoder.DEFAULT;
        SettingsCache settingsCache = new SettingsCache(0);
        ByteArrayDecoder byteArrayDecoder = new ByteArrayDecoder(bitmapCache, settingsCache);
        Object defaultDecodeOption = Decoders.DEFAULT;
        ArrayList parserList2 = registryBuilder.parserList();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Decoders decoders = new Decoders(parserList2, displayMetrics, bitmapCache, arrayCache);
        DecoderApi bufferDecoder;
        DecoderApi streamDecoder;
        StreamHolder streamHolder;
        // On API 29 and above with DecodeOptionKey in the config, the stream decoder is an
        // InputStreamDecoder whose two flags come from whether the ListViews and ButtonHelper keys
        // are present. A StreamHolder is then created only if the TweenSpecs key is present.
        // Otherwise both decoders wrap the shared Decoders instance.
        if (i >= 29 && ((Map) config.entries).containsKey(DecodeOptionKey.class)) {
            boolean containsKey = ((Map) config.entries).containsKey(ListViews.class);
            boolean containsKey1 = ((Map) config.entries).containsKey(ButtonHelper.class);
            streamDecoder = new InputStreamDecoder(parserList, containsKey, arrayCache, containsKey1);
            bufferDecoder = new BufferDecoder((byte) 1);
            if (((Map) config.entries).containsKey(TweenSpecs.class)) {
                streamHolder = new StreamHolder(applicationContext);
            } else {
                streamHolder = null;
            }
        } else {
            bufferDecoder = new TaggedDecoder(decoders, (byte) 0);
            streamDecoder = new DrawableDecoder(decoders, arrayCache, (byte) 2);
            streamHolder = null;
        }
        // API 28 and above adds animated decoders to Drawable for both InputStream and ByteBuffer
        // under the Animation bucket, registered before the plain Bitmap decoders.
        if (i >= 28) {
            AnimationDecoderFactory streamAnimation = new AnimationDecoderFactory(parserList, arrayCache);
            registryBuilder.appendDecoder("Animation", InputStream.class, Drawable.class, new AnimatedDecoder(streamAnimation, (byte) 1));
            AnimationDecoderFactory bufferAnimation = new AnimationDecoderFactory(parserList, arrayCache);
            registryBuilder.appendDecoder("Animation", ByteBuffer.class, Drawable.class, new AnimatedDecoder(bufferAnimation, (byte) 0));
        }
        UriDrawableDecoder uriDrawableDecoder = new UriDrawableDecoder(applicationContext);
        BitmapWriter bitmapWriter = new BitmapWriter(arrayCache);
        Object setting = MultiHandler.SETTING;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        MultiHandler bitmapBytes = new MultiHandler((byte) 28);
        TaggedAction gifBytes = new TaggedAction((byte) 22);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        // Encoders for raw ByteBuffer and InputStream data; the stream writer uses the byte-array
        // cache.
        registryBuilder.appendEncoder(ByteBuffer.class, new TaggedEncoder((byte) 0, false));
        registryBuilder.appendEncoder(InputStream.class, new StreamWriter(arrayCache, (byte) 7));
        registryBuilder.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, bufferDecoder);
        registryBuilder.appendDecoder("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        // A StreamHolder is prepended for Bitmap, and an identity Uri-to-Uri loader is inserted at
        // index 0 of the loader list under both monitors. The loaders' cache map is then cleared,
        // so lookups computed before the insertion are not reused.
        if (streamHolder != null) {
            registryBuilder.prepend(Bitmap.class, streamHolder);
            UtilityAdapter unitLoader = UtilityAdapter.unitLoader;
            ClassHolder loaders = registryBuilder.loaders;
            synchronized (loaders) {
                LoaderList loaderList = (LoaderList) loaders.factories;
                synchronized (loaderList) {
                    LoaderEntry loaderEntry = new LoaderEntry(Uri.class, Uri.class, unitLoader);
                    ((ArrayList) loaderList.entries).add(0, loaderEntry);
                }
                ((PoolHolder) loaders.cache).map.clear();
            }
        }
        // The Decoders-based ParcelFileDescriptor decoder, and one rewinder further down, are
        // skipped when the fingerprint is robolectric.
        String fingerprint = Build.FINGERPRINT;
        if (!"robolectric".equals(fingerprint)) {
            registryBuilder.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new TaggedDecoder(decoders, (byte) 1));
        }
        TaggedLoader assetFrameSource = new TaggedLoader((byte) 25);
        // AssetFileDescriptor and ParcelFileDescriptor also get decoders built on
        // ByteArrayDecoder, the latter after the Decoders-based one.
        registryBuilder.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class, new ByteArrayDecoder(bitmapCache, assetFrameSource));
        registryBuilder.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, byteArrayDecoder);
        UtilityAdapter unitLoader = UtilityAdapter.unitLoader;
        // Bitmap models pass through unchanged via the identity loader and a pass-through decoder,
        // and are written with the shared BitmapWriter.
        registryBuilder.appendLoader(Bitmap.class, Bitmap.class, unitLoader);
        registryBuilder.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new PassThroughDecoder((byte) 1));
        registryBuilder.appendResourceEncoder(Bitmap.class, bitmapWriter);
        // Each Bitmap decoder is mirrored as a BitmapDrawable decoder that wraps it with the app
        // resources.
        registryBuilder.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DrawableDecoder(resources, bufferDecoder));
        registryBuilder.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DrawableDecoder(resources, streamDecoder));
        registryBuilder.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DrawableDecoder(resources, byteArrayDecoder));
        if (streamHolder != null) {
            registryBuilder.prepend(BitmapDrawable.class, new DrawableDecoder(resources, streamHolder));
        }
        registryBuilder.appendResourceEncoder(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapCache, bitmapWriter, false, (byte) 7));
        // Animated images decode from streams through StreamGifDecoder, which reuses the holder
        // registered directly for ByteBuffer.
        registryBuilder.appendDecoder("Animation", InputStream.class, AnimatedImage.class, new StreamGifDecoder(parserList, gifDecoderHolder, arrayCache));
        registryBuilder.appendDecoder("Animation", ByteBuffer.class, AnimatedImage.class, gifDecoderHolder);
        registryBuilder.appendResourceEncoder(AnimatedImage.class, new TaggedEncoder((byte) 22, false));
        registryBuilder.appendLoader(FrameSource.class, FrameSource.class, unitLoader);
        registryBuilder.appendDecoder("Bitmap", FrameSource.class, Bitmap.class, new TaggedDecoder(bitmapCache, (byte) 2));
        // The legacy_append bucket holds Uri-to-Drawable decoding and a Uri-to-Bitmap decoder that
        // wraps it.
        registryBuilder.appendDecoder("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registryBuilder.appendDecoder("legacy_append", Uri.class, Bitmap.class, new DrawableDecoder(uriDrawableDecoder, bitmapCache, (byte) 1));
        // Data rewinders are registered for a tagged default, for InputStream backed by the
        // byte-array cache, and, outside robolectric, for a second tagged kind.
        registryBuilder.registerRewinder(new TaggedRewinder((byte) 0));
        // File models load as ByteBuffer, InputStream, ParcelFileDescriptor, or as themselves.
        registryBuilder.appendLoader(File.class, ByteBuffer.class, new FileEncoder((byte) 0));
        FileEncoder fileStreamEncoder = new FileEncoder((byte) 19);
        registryBuilder.appendLoader(File.class, InputStream.class, new FileLoaderFactory(fileStreamEncoder, (byte) 5));
        registryBuilder.appendDecoder("legacy_append", File.class, File.class, new PassThroughDecoder((byte) 0));
        TaggedEncoder fileDescriptorEncoder = new TaggedEncoder((byte) 19, false);
        registryBuilder.appendLoader(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(fileDescriptorEncoder, (byte) 5));
        registryBuilder.appendLoader(File.class, File.class, unitLoader);
        registryBuilder.registerRewinder(new StreamRewinderFactory(arrayCache));
        if (!"robolectric".equals(fingerprint)) {
            registryBuilder.registerRewinder(new TaggedRewinder((byte) 2));
        }
        DataFetcherFactory resourceStreams = new DataFetcherFactory(applicationContext, (byte) 17);
        DataFetcherFactory2 resourceDescriptors = new DataFetcherFactory2(applicationContext, (byte) 0);
        ResourceDrawableLoader resourceDrawables = new ResourceDrawableLoader(applicationContext, (byte) 2);
        // Each resource loader is registered for both int.class and Integer.class, because the
        // primitive and the boxed class objects are distinct keys.
        Class<Integer> intClass = int.class;
        registryBuilder.appendLoader(intClass, InputStream.class, resourceStreams);
        registryBuilder.appendLoader(Integer.class, InputStream.class, resourceStreams);
        registryBuilder.appendLoader(intClass, AssetFileDescriptor.class, resourceDescriptors);
        registryBuilder.appendLoader(Integer.class, AssetFileDescriptor.class, resourceDescriptors);
        registryBuilder.appendLoader(intClass, Drawable.class, resourceDrawables);
        registryBuilder.appendLoader(Integer.class, Drawable.class, resourceDrawables);
        // Uri gains several InputStream loaders appended one after another. On API 29 and above,
        // two QDataFetcherFactory loaders come before the three ContentObserverFactory ones.
        registryBuilder.appendLoader(Uri.class, InputStream.class, new UriLoader(applicationContext, (byte) 3));
        registryBuilder.appendLoader(Uri.class, AssetFileDescriptor.class, new UriLoader2(applicationContext, '\0'));
        ResourceLoader2 resourceUris = new ResourceLoader2(resources);
        ResourceLoader3 resourceAssetDescriptors = new ResourceLoader3(resources, (byte) 4);
        ResourceLoader4 resourceInputStreams = new ResourceLoader4(resources, (byte) 1);
        registryBuilder.appendLoader(Integer.class, Uri.class, resourceUris);
        registryBuilder.appendLoader(intClass, Uri.class, resourceUris);
        registryBuilder.appendLoader(Integer.class, AssetFileDescriptor.class, resourceAssetDescriptors);
        registryBuilder.appendLoader(intClass, AssetFileDescriptor.class, resourceAssetDescriptors);
        registryBuilder.appendLoader(Integer.class, InputStream.class, resourceInputStreams);
        registryBuilder.appendLoader(intClass, InputStream.class, resourceInputStreams);
        registryBuilder.appendLoader(String.class, InputStream.class, new DataFetcherFactory((byte) 15));
        registryBuilder.appendLoader(Uri.class, InputStream.class, new DataFetcherFactory((byte) 15));
        registryBuilder.appendLoader(String.class, InputStream.class, new TaggedFactory((byte) 20));
        registryBuilder.appendLoader(String.class, ParcelFileDescriptor.class, new TaggedLoader((byte) 20));
        registryBuilder.appendLoader(String.class, AssetFileDescriptor.class, new SettingsCache(0));
        Object sharedAssetConfig = ConfigHolder.shared;
        AssetManager assets = applicationContext.getAssets();
        registryBuilder.appendLoader(Uri.class, InputStream.class, new ConfigHolder(assets, (byte) 6));
        Object sharedAssetLoader = AssetLoader.shared;
        AssetManager assets1 = applicationContext.getAssets();
        registryBuilder.appendLoader(Uri.class, AssetFileDescriptor.class, new AssetLoader(assets1, (byte) 5));
        registryBuilder.appendLoader(Uri.class, InputStream.class, new DataFetcherFactory2(applicationContext, (byte) 2));
        registryBuilder.appendLoader(Uri.class, InputStream.class, new ResourceDrawableLoader(applicationContext, (byte) 3));
        if (i >= 29) {
            registryBuilder.appendLoader(Uri.class, InputStream.class, new QDataFetcherFactory(applicationContext, InputStream.class));
            registryBuilder.appendLoader(Uri.class, ParcelFileDescriptor.class, new QDataFetcherFactory(applicationContext, ParcelFileDescriptor.class));
        }
        // All three ContentObserverFactory loaders share the flag saying whether LoaderOptionKey
        // is in the config.
        boolean containsKey = ((Map) config.entries).containsKey(LoaderOptionKey.class);
        registryBuilder.appendLoader(Uri.class, InputStream.class, new ContentObserverFactory(contentResolver, containsKey, (byte) 2));
        registryBuilder.appendLoader(Uri.class, ParcelFileDescriptor.class, new ContentObserverFactory(contentResolver, containsKey, (byte) 1));
        registryBuilder.appendLoader(Uri.class, AssetFileDescriptor.class, new ContentObserverFactory(contentResolver, containsKey, (byte) 0));
        registryBuilder.appendLoader(Uri.class, InputStream.class, new StubAdapter((byte) 24));
        registryBuilder.appendLoader(URL.class, InputStream.class, new TaggedLoader((byte) 24));
        registryBuilder.appendLoader(Uri.class, File.class, new UriLoader(applicationContext, (byte) 2));
        registryBuilder.appendLoader(Uri2.class, InputStream.class, new ObjectWrapper((byte) 22));
        // byte arrays load as ByteBuffer or InputStream, while Uri and Drawable models pass
        // through identity loaders.
        Class byteArrayClass = byte[].class;
        registryBuilder.appendLoader(byteArrayClass, ByteBuffer.class, new MultiHandler((byte) 29));
        registryBuilder.appendLoader(byteArrayClass, InputStream.class, new TaggedAction((byte) 0));
        registryBuilder.appendLoader(Uri.class, Uri.class, unitLoader);
        registryBuilder.appendLoader(Drawable.class, Drawable.class, unitLoader);
        registryBuilder.appendDecoder("legacy_append", Drawable.class, Drawable.class, new PassThroughDecoder((byte) 2));
        // Transcoders: Bitmap to BitmapDrawable with resources, Bitmap and AnimatedImage to bytes,
        // and Drawable to bytes through a composite that reuses both byte transcoders.
        registryBuilder.registerTranscoder(Bitmap.class, BitmapDrawable.class, new ResourceLoader2(resources));
        registryBuilder.registerTranscoder(Bitmap.class, byteArrayClass, bitmapBytes);
        registryBuilder.registerTranscoder(Drawable.class, byteArrayClass, new CompositeTranscoder(bitmapCache, false, bitmapBytes, gifBytes, (byte) 1));
        registryBuilder.registerTranscoder(AnimatedImage.class, byteArrayClass, gifBytes);
        // ByteBuffer sources also decode to Bitmap and BitmapDrawable through a ByteArrayDecoder,
        // placed in legacy_append.
        TaggedFactory bufferFrameSource = new TaggedFactory((byte) 25);
        ByteArrayDecoder bufferFrameDecoder = new ByteArrayDecoder(bitmapCache, bufferFrameSource);
        registryBuilder.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
        registryBuilder.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class, new DrawableDecoder(resources, bufferFrameDecoder));
        // The extra list must be empty: the first element found makes the method throw
        // Failures.unexpected, so nothing is ever taken from it.
        Iterator iterator = arrayList.iterator();
        if (iterator.hasNext()) {
            throw Failures.unexpected(iterator);
        }
        return registryBuilder;
    }

    /**
     * Divides both halves by f: (6, 3) divided by 2 gives (3, 1.5). Float division by zero yields
     * infinities or NaN rather than throwing.
     */
    public static final long divideOffset(float f, long j) {
        return AlignmentConstants.packOffset(getPackedX(j) / f, getPackedY(j) / f);
    }

    /**
     * Multiplies matching halves and adds the products: (1, 2) with (3, 4) gives 3 + 8 = 11.
     */
    public static final float dotProduct(long j, long j2) {
        return (getPackedX(j2) * getPackedX(j)) + (getPackedY(j2) * getPackedY(j));
    }

    /**
     * This helper and the two after it each append one node holding the callback to the end of the
     * chain.
     */
    public static final Modifier3 onSizeChanged(Modifier3 modifier3, UnaryFunction function1) {
        return modifier3.then(new SizeChangedModifier(function1));
    }

    public static final Modifier3 onPlaced(Modifier3 modifier3, UnaryFunction function1) {
        return modifier3.then(new PlacedModifier(function1));
    }

    public static final Modifier3 onGloballyPositioned(Modifier3 modifier3, UnaryFunction function1) {
        return modifier3.then(new GloballyPositionedModifier(function1));
    }

    /**
     * The same instance is equal and a non-Set is not. Otherwise the sizes must match and this set
     * must contain all of the other's elements. A NullPointerException or ClassCastException from
     * either check means elements cannot be compared, and the sets are treated as unequal.
     */
    public static boolean setEquals(Set set, Object obj) {
        boolean z;
        if (set != obj) {
            if (obj instanceof Set) {
                Set set2 = (Set) obj;
                try {
                    if (set.size() == set2.size()) {
                        if (set.containsAll(set2)) {
                            z = true;
                            return z;
                        }
                    }
                    z = false;
                    return z;
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns a filtered view of the set. Filtering a FilteredSet does not nest a second layer:
     * its condition and the new one are joined in an AndCondition over the original unfiltered
     * set. SortedSets get a FilteredSortedSet so their ordering is kept.
     */
    public static FilteredSet unmodifiableSetWith(Set set, Condition condition) {
        if (!(set instanceof SortedSet)) {
            if (set instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) set;
                List list = Arrays.asList(new Condition[]{filteredSet.condition, condition});
                return new FilteredSet((Set) filteredSet.unfiltered, new AndCondition(list));
            }
            // getClass rejects a null set before wrapping.
            set.getClass();
            return new FilteredSet(set, condition);
        }
        SortedSet sortedSet = (SortedSet) set;
        if (!(sortedSet instanceof FilteredSet)) {
            return new FilteredSortedSet(sortedSet, condition);
        }
        FilteredSet filteredSet2 = (FilteredSet) sortedSet;
        List list = Arrays.asList(new Condition[]{filteredSet2.condition, condition});
        AndCondition andCondition = new AndCondition(list);
        SortedSet sortedSet2 = (SortedSet) filteredSet2.unfiltered;
        return new FilteredSortedSet(sortedSet2, andCondition);
    }

    // returns the position two bytes before the first 0x01 that follows at least two zero bytes, or the end
    public static int findSequenceEnd(ByteBuffer byteBuffer, int i, int i2) {
        // Scans absolute indices from i up to but not including i2, without moving the buffer's
        // position. Example: bytes 00 00 01 at indices 4 to 6 return 4, and 00 00 00 01 at 3 to 6
        // also return 4, since only two zeros are stepped back. With no match the result is i2.
        int i3 = i;
        int i4 = 0;
        while (i3 < i2) {
            int i5 = byteBuffer.get(i3) & 255;
            if (i4 >= 2 && i5 == 1) {
                return i3 - 2;
            }
            // Any nonzero byte resets the zero count, so 00 05 00 01 does not match.
            i4 = i5 == 0 ? i4 + 1 : 0;
            i3++;
        }
        return i2;
    }

    /**
     * The abstract members cover input filters, single-line mode, all-caps and the transformation
     * method; subclasses supply their behavior.
     */
    public abstract InputFilter[] setFilters(InputFilter[] inputFilterArr);

    public abstract boolean isSingleLine();

    public abstract void setAllCaps(boolean z);

    public abstract void setSingleLine(boolean z);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod transformationMethod);
}
