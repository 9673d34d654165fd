/*
 * Wraps many small function bodies in one qa3 implementation. The byte $id selects the body, and
 * two stored operands plus the invoke argument are cast to the types that body expects. Most
 * bodies do their work through side effects and return the shared ie9.a value. Others return what
 * a DAO insert helper, a Transformations helper or an e60 built from the operands produces. Some
 * ids chain into each other: case 6 creates a case-7 step for the deferred drawing, and case 19
 * creates a case-22 step that decides which thread runs an action.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.bridaren.app.mvvm.models.dao.TagWordBagDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TagWordBagDao_Impl;
import com.bridaren.app.mvvm.models.dao.ToBeDownloadedDao_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.TrashDao_Impl;
import com.bridaren.app.mvvm.models.entity.TagWordBag;
import com.bridaren.app.mvvm.models.entity.TagWordBagV2;
import com.bridaren.app.mvvm.models.entity.ToBeDownloaded;
import com.bridaren.app.mvvm.models.entity.Trash;
import com.bridaren.app.mvvm.models.entity.TrashV2;

import java.util.List;
import java.util.Locale;

public final class CoroutineStep implements qa3 {
    // selects which of the bundled function bodies invoke runs
    public final byte $id;
    /**
     * First operand; its real type depends on $id and is cast in the matching case.
     */
    public final Object first;
    public final Object second;

    /**
     * Builds the id-10 variant, storing condition and suspectTerm as the two operands used by case
     * 10.
     */
    public CoroutineStep(iz8 owner, lp condition, rp4 suspectTerm) {
        this.$id = 10;
        this.first = condition;
        this.second = suspectTerm;
    }

    /**
     * General constructor. The operands must match the casts in the case selected by id, or invoke
     * throws ClassCastException.
     */
    public CoroutineStep(Object first, Object second, byte id) {
        this.$id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.$id) {
            case 0:
                xn6.x((xn6) input, (yn6) this.first, 0, 0, ((t58) this.second).i0, 4);
                return ie9.a;
            case 1:
                ((iq8) this.first).b.insert((DaoQueryContext) input, (hq8) this.second);
                return ie9.a;
            case 2:
                // Returns the helper's result, so the caller receives whatever the insert
                // produces.
                return TagWordBagDaoV2_Impl.insertBagRow((TagWordBagDaoV2_Impl) this.first, (TagWordBagV2) this.second, (DaoQueryContext) input);
            case 3:
                return TagWordBagDao_Impl.insertBagRow((TagWordBagDao_Impl) this.first, (TagWordBag) this.second, (DaoQueryContext) input);
            case 4:
                {
                    df8 text = (co5) this.first;
                    oa3 action = (oa3) this.second;
                    // The action runs only when tj8.D0 returns false for the current text value.
                    if (!tj8.D0((CharSequence) text.getValue())) {
                        action.invoke();
                    }
                    return ie9.a;
                }
            case 5:
                {
                    g77 sanitizer = (g77) this.first;
                    co5 state = (co5) this.second;
                    // Locale.ROOT keeps lowercasing independent of the device locale. Every match
                    // of the sanitizer's pattern is then removed.
                    String lower = ((String) input).toLowerCase(Locale.ROOT);
                    String cleaned = sanitizer.a.matcher(lower).replaceAll("");
                    // Integer.min keeps substring in range for short input. For example, a
                    // 30-character cleaned string keeps its first 20 characters, while a
                    // 5-character one is kept whole. The result then passes through tj8.Y0 before
                    // being stored.
                    state.setValue(tj8.Y0(cleaned.substring(0, Integer.min(20, cleaned.length()))).toString());
                    return ie9.a;
                }
            case 6:
                {
                    h18 shape = (h18) this.first;
                    jw8 style = (jw8) this.second;
                    eo0 drawScope = (eo0) input;
                    // The outline is computed from the draw scope's size and layout direction.
                    // Drawing is deferred to a case-7 step wrapped in t1 and passed to
                    // drawScope.a.
                    b46 outline = shape.a(drawScope.a.f(), drawScope.a.getLayoutDirection(), drawScope);
                    CoroutineStep draw = new CoroutineStep(outline, style, (byte) 7);
                    return drawScope.a(new t1(draw, (byte) 13));
                }
            case 7:
                {
                    b46 outline = (b46) this.first;
                    jw8 style = (jw8) this.second;
                    // Draws the outline computed in case 6 with the brush or paint returned by
                    // style.a().
                    sf0.l((bd2) input, outline, style.a());
                    return ie9.a;
                }
            case 8:
                return new e60((co5) this.first, (dn5) this.second, (byte) 17);
            case 9:
                {
                    iz8 selection = (iz8) this.first;
                    lp range = (lp) this.second;
                    ValueStore receiver = (ValueStore) input;
                    mp current = selection.b;
                    co5 layoutState = selection.a;
                    fz8 layout = (fz8) ((xa8) layoutState).getValue();
                    mp layoutKey;
                    ez8 layoutInput;
                    if (layout != null && (layoutInput = layout.a) != null) {
                        layoutKey = layoutInput.a;
                    } else {
                        layoutKey = null;
                    }
                    lk path = null;
                    // A path is built only when v64.t matches the selection's current value
                    // against the key of the laid-out input. Otherwise the receiver is left
                    // untouched.
                    if (v64.t(current, layoutKey)) {
                        fz8 latest = (fz8) ((xa8) layoutState).getValue();
                        if (latest != null) {
                            ml5 paragraphs = latest.b;
                            // The layout state is read again as latest. If iz8.c gives no bounds
                            // for the range, no path is produced.
                            lp bounds = iz8.c(range, latest);
                            if (bounds != null) {
                                int end = bounds.c;
                                int start = bounds.b;
                                path = latest.i(start, end);
                                n57 startBox = latest.b(start);
                                // bounds.c is treated as an end index, so the box of the last
                                // character is looked up at end - 1.
                                int last = end - 1;
                                n57 endBox = latest.b(last);
                                // The smaller left edge of the first and last boxes is used only
                                // when both indices fall in the same paragraphs.d group; otherwise
                                // left is 0.
                                float left = paragraphs.d(start) == paragraphs.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                                float top = startBox.b;
                                // packs (left, top) into one long and negates both halves
                                path.l(((long) Float.floatToRawIntBits(left) << 32
                                        | 0xffffffffL & Float.floatToRawIntBits(top)) ^ 0x8000000080000000L);
                            }
                        }
                    }
                    // Only a non-null path is wrapped and handed to the receiver, after which
                    // receiver.e(true) is called.
                    if (path != null) {
                        if6 wrapped = new if6(path, (byte) 1);
                        receiver.r(wrapped);
                        receiver.e(true);
                    }
                    return ie9.a;
                }
            case 10:
                {
                    lp holder = (lp) this.first;
                    // The low three bits of flags.j() decide which of the second, third and fourth
                    // parts are included. The first part is always included when source.a() is
                    // non-null.
                    SimpleTransformType flags = ((rp4) this.second).b;
                    ev8 target = (ev8) input;
                    kp4 source = (kp4) holder.a;
                    jz8 values = source.a();
                    hc8 firstPart;
                    if (values != null) {
                        firstPart = values.a;
                    } else {
                        firstPart = null;
                    }
                    hc8 secondPart;
                    jz8 secondValues;
                    if ((flags.j() & 1) != 0 && (secondValues = source.a()) != null) {
                        secondPart = secondValues.b;
                    } else {
                        secondPart = null;
                    }
                    if (firstPart != null) {
                        // Each included part is folded into the running result with d. For
                        // example, flags.j() == 5 gives first.d(second), then that result .d(null)
                        // for the skipped third, then .d(fourth).
                        secondPart = firstPart.d(secondPart);
                    }
                    hc8 thirdPart;
                    jz8 thirdValues;
                    if ((flags.j() & 2) != 0 && (thirdValues = source.a()) != null) {
                        thirdPart = thirdValues.c;
                    } else {
                        thirdPart = null;
                    }
                    if (secondPart != null) {
                        thirdPart = secondPart.d(thirdPart);
                    }
                    hc8 fourthPart = null;
                    if ((flags.j() & 4) != 0) {
                        jz8 fourthValues = source.a();
                        if (fourthValues != null) {
                            fourthPart = fourthValues.d;
                        }
                    }
                    // When no earlier part survives, the fourth part alone, possibly null, becomes
                    // the merged value.
                    Object merged = thirdPart != null ? thirdPart.d(fourthPart) : fourthPart;
                    t67 ref = new t67();
                    // The am5 built from the merged value is passed to target.a.c, and its result
                    // replaces target.b.
                    target.b = target.a.c(new am5(ref, holder, merged, (byte) 14));
                    return ie9.a;
                }
            case 11:
                {
                    List placements = (List) this.first;
                    List lazyPlacements = (List) this.second;
                    xn6 scope = (xn6) input;
                    // Placements with fixed offsets are placed first, then lazy ones. A null list
                    // is skipped.
                    if (placements != null) {
                        int size = placements.size();
                        for (int index = 0; index < size; index++) {
                            x96 pair = (x96) placements.get(index);
                            xn6.m(scope, (yn6) pair.a, ((k44) pair.b).a);
                        }
                    }
                    if (lazyPlacements != null) {
                        int size = lazyPlacements.size();
                        for (int index = 0; index < size; index++) {
                            x96 pair = (x96) lazyPlacements.get(index);
                            yn6 placeable = (yn6) pair.a;
                            oa3 offset = (oa3) pair.b;
                            // A null offset function places the item at 0L; otherwise the offset
                            // is computed at placement time.
                            xn6.m(scope, placeable, offset != null ? ((k44) offset.invoke()).a : 0L);
                        }
                    }
                    return ie9.a;
                }
            case 12:
                {
                    cf state = (cf) this.first;
                    s29 colors = (s29) this.second;
                    SuspensionPoint scope = (SuspensionPoint) input;
                    // The center is unpacked from h39.p(state): the x float comes from the high 32
                    // bits and the y float from the low 32 bits, each converted with scope.r0.
                    float centerX = scope.r0(Float.intBitsToFloat((int) (h39.p(state) >> 32)));
                    float centerY = scope.r0(Float.intBitsToFloat((int) (h39.p(state) & 0xffffffffL)));
                    // x in the high 32 bits, y in the low 32 bits
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    float halfSize = scope.r0(tka.D) / 2.0F;
                    float size = state.i();
                    rr0 canvas = scope.a;
                    // The base half size is scaled by the ratio of canvas.M(size) to
                    // canvas.M(tka.y).
                    float radius = halfSize * canvas.M(size) / canvas.M(tka.y);
                    long color = colors.b;
                    bd2 drawScope = canvas;
                    bd2.F0(scope, k51.b, radius, center, 0.0F, null, 0, 56);
                    scope.a();
                    bd2.F0(scope, color, radius, center, 0.0F, null, 11, 56);
                    float strokeWidth = scope.r0(tka.E);
                    // The end point is one radius from the center in the direction of the angle in
                    // state.f. For example, an angle of 0 gives dx = radius and dy = 0.
                    float dx = (float) Math.cos(((Number) state.f.d()).floatValue()) * radius;
                    float dy = (float) Math.sin(((Number) state.f.d()).floatValue()) * radius;
                    long dxBits = Float.floatToRawIntBits(dx);
                    // The offset is packed the same way as the center, x high and y low, before
                    // vx5.e combines it with center.
                    long end = vx5.e(center, 0xffffffffL & Float.floatToRawIntBits(dy) | dxBits << 32);
                    // A line is drawn from the point xma.j0 derives from drawScope.f() to the end
                    // point, followed by a small dot at that same point.
                    bd2.z0(scope, color, xma.j0(drawScope.f()), end, strokeWidth, 0, 240);
                    bd2.F0(scope, color, scope.r0(tka.B) / 2.0F, xma.j0(drawScope.f()), 0.0F, null, 0, 120);
                    bd2.F0(scope, colors.e, radius, center, 0.0F, null, 4, 56);
                    return ie9.a;
                }
            case 13:
                return ToBeDownloadedDao_Impl.insertToBeDownloaded((ToBeDownloadedDao_Impl) this.first, (ToBeDownloaded) this.second, (DaoQueryContext) input);
            case 14:
                // Cases 14 to 16 forward the mediator, the stored function and the incoming value
                // unchanged to the Transformations helpers.
                return Transformations.b((MediatorLiveData) this.first, (qa3) this.second, input);
            case 15:
                return Transformations.d((MediatorLiveData) this.first, (t67) this.second, input);
            case 16:
                return Transformations.c((MediatorLiveData) this.first, (ob3) this.second, input);
            case 17:
                {
                    ql1 scope = (ql1) this.first;
                    e99 transition = (e99) this.second;
                    // Starts hr5 on the scope with StartMode.UNDISPATCHED, then returns a
                    // ResultHolder with variant 4.
                    pg3.w(scope, null, StartMode.UNDISPATCHED, new hr5(transition, null), 1);
                    return new ResultHolder((byte) 4);
                }
            case 18:
                {
                    e99 parent = (e99) this.first;
                    e99 child = (e99) this.second;
                    // The child is registered in parent.k before the returned e60 variant 19
                    // captures the pair.
                    parent.k.add(child);
                    return new e60(parent, child, (byte) 19);
                }
            case 19:
                {
                    p9a state = (p9a) this.first;
                    ql1 scope = (ql1) this.second;
                    // The calling thread is captured here so that the case-22 step can later tell
                    // whether an action arrives on this same thread.
                    Thread thread = Thread.currentThread();
                    LockedTask task = new LockedTask(new CoroutineStep(thread, scope, (byte) 22));
                    ((ChoreographerTarget) state).z0(task);
                    // The task is registered through z0 on the ChoreographerTarget, and the
                    // returned WrappedResult variant 17 holds the state.
                    return new WrappedResult(state, (byte) 17);
                }
            case 20:
                return new e60((e99) this.first, (ShapeHolder) this.second, (byte) 20);
            case 21:
                {
                    e99 transition = (e99) this.first;
                    AnimationState3 animation = (AnimationState3) this.second;
                    // The animation is added to transition.j before e60 variant 21 captures the
                    // pair.
                    transition.j.add(animation);
                    return new e60(transition, animation, (byte) 21);
                }
            case 22:
                {
                    Object owner = this.first;
                    ql1 scope = (ql1) this.second;
                    oa3 action = (oa3) input;
                    // run directly on the owning thread, otherwise hand over to the scope
                    if (owner == Thread.currentThread()) {
                        action.invoke();
                    } else {
                        pg3.w(scope, null, null, new MultiTaskCoroutine(action, null, (byte) 16), 3);
                    }
                    return ie9.a;
                }
            case 23:
                // Cases 23 and 24 return the helper's result, which the helper names as an
                // inserted id.
                return TrashDaoV2_Impl.insertTrashAndReturnId((TrashDaoV2_Impl) this.first, (TrashV2) this.second, (DaoQueryContext) input);
            case 24:
                return TrashDao_Impl.insertTrashAndReturnId((TrashDao_Impl) this.first, (Trash) this.second, (DaoQueryContext) input);
            case 25:
                {
                    CallbackWrapper holder = (CallbackWrapper) this.first;
                    jc9 key = (jc9) this.second;
                    mc9 value = (mc9) input;
                    iy4 lock = (iy4) holder.b;
                    // Holding the lock makes the presence check and the put or remove one step for
                    // all code synchronizing on the same iy4.
                    synchronized (lock) {
                        boolean present = value.a();
                        my4 map = (my4) holder.c;
                        // When value.a() is true, an existing entry for the key is replaced;
                        // otherwise the key is removed, which is a no-op if it was absent.
                        if (present) {
                            map.put(key, value);
                        } else {
                            map.remove(key);
                        }
                    }
                    return ie9.a;
                }
            case 26:
                {
                    ZeroAnimator animator = (ZeroAnimator) this.first;
                    qa3 callback = (qa3) this.second;
                    float pending = animator.e;
                    // The pending amount is cleared before the callback runs, so it is delivered
                    // once. For example, a pending 3.5 reaches the callback as 3.5 while
                    // animator.e is already 0.
                    animator.e = 0.0F;
                    callback.invoke(pending);
                    return ie9.a;
                }
            case 27:
                {
                    ut9 tracker = (ut9) this.first;
                    View view = (View) this.second;
                    // tracker.a is called with the view before e60 variant 22 captures both.
                    tracker.a(view);
                    return new e60(tracker, view, (byte) 22);
                }
            case 28:
                ((xv9) this.first).b.insert((DaoQueryContext) input, (wv9) this.second);
                return ie9.a;
            // Every id without its own case, including 29, lands here.
            default:
                ((zv9) this.first).b.insert((DaoQueryContext) input, (yv9) this.second);
                return ie9.a;
        }
    }
}
