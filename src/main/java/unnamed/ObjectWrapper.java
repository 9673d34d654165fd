/*
 * Holds one untyped delegate whose real type is fixed by the constructor used, and each method
 * casts it to the type it expects, so a wrapper must only be called through methods that match how
 * it was built. One group encodes ASN.1-style tag, length and content bytes into a
 * ByteArrayOutputStream. Another applies translate, rotate, scale and inset steps to a
 * SharedHolder's path builder. Others forward menu, insets, install-referrer and placement
 * callbacks, write to a Parcel, map text offsets around two inserted characters, or create
 * instances reflectively through the static factory and method.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObjectWrapper implements MenuCallback, SubMenuCallback, InsetsListener, PopupPositioner, OffsetTranslator, InstanceFactory, PositionListener, PlacementListener, NodeFactory, InstallReferrerStateListener, BufferSupplier {
    /**
     * Shared by every wrapper built with kind 2, where it is the second source in the composite.
     */
    public static final LegacyProtoKeyAdapter emptyState = new LegacyProtoKeyAdapter((byte) 8);
    /**
     * newInstance invokes instanceMethod on this factory, so both static fields must be set before
     * any wrapper calls newInstance.
     */
    public static ReflectiveFactory factory = null;
    public static volatile ObjectWrapper instance = null;
    public static Method instanceMethod = null;
    public Object delegate;

    /**
     * Kind 2 gives a composite info source, kind 22 an ElementStore, and every other kind an empty
     * CopyOnWriteArrayList.
     */
    public ObjectWrapper(byte kind) {
        switch (kind) {
            case 2: {
                // Unused reads; they only make sure both classes are initialised.
                int flags = RuntimeFlags.value;
                MessageInfoSource[] sources = new MessageInfoSource[]{GeneratedInfoSource.instance, emptyState};
                CompositeInfoSource composite = new CompositeInfoSource(sources, (byte) 22);
                Charset charset = ProtoInternal.charset;
                this.delegate = composite;
                break;
            }
            case 22:
                this.delegate = new ElementStore((byte) 2);
                break;
            default:
                this.delegate = new CopyOnWriteArrayList<>();
        }
    }

    public ObjectWrapper() {
    }

    public ObjectWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public ObjectWrapper(ScreenRefresher refresher) {
        // Keeps the refresher's own BitSet, so changes through either object are shared; copyBits
        // is the path that clones it.
        this.delegate = (BitSet) refresher.bits;
    }

    /**
     * Parses the content, then the envelope inside it, and builds the delegate from the signature,
     * key and payload. A null content, an IOException, a ClassCastException or an
     * IllegalArgumentException all surface as ContentException.
     */
    public ObjectWrapper(byte[] bytes) throws ContentException {
        // Unused read; it only makes sure the class is initialised.
        int state = ContentSupport.state;
        AsnInputStream input = new AsnInputStream(bytes);

        Content content;
        try {
            content = Content.parse(input.readContent());
            if (content == null) {
                throw new ContentException("No content found.");
            }
        } catch (IOException e) {
            throw new ContentException("IOException reading content.", e);
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ContentException("Malformed content.", e);
        }

        try {
            Envelope envelope = Envelope.parse(content.body);
            Header header = envelope.header;
            Signature signature = envelope.signature;
            Payload payload = envelope.payload;
            Key key = payload.key;
            Wrapper wrapper = new Wrapper(payload.info.data, (byte) 0);
            this.delegate = EnvelopeBuilder.build(signature, key, new Holder(payload.data, wrapper));
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ContentException("Malformed content.", e);
        }
    }

    public static final ObjectWrapper forActivity(Activity activity) {
        StopObserver observer;
        // Locking on the activity means two callers cannot both miss the lookup and each register
        // their own observer under the same tag.
        synchronized (activity) {
            FragmentHost fragment = LifecycleCallback.getFragment(activity);
            observer = (StopObserver) fragment.findCallback(StopObserver.class, "LifecycleObserverOnStop");
            if (observer == null) {
                observer = new StopObserver(fragment);
                observer.items = new ArrayList<>();
                observer.mLifecycleFragment.addCallback("LifecycleObserverOnStop", observer);
            }
        }

        ObjectWrapper wrapper = new ObjectWrapper();
        // Only a weak reference is kept, so this wrapper does not keep the observer alive.
        wrapper.delegate = new WeakReference<>(observer);
        return wrapper;
    }

    public static ScreenRefresher createBitSet() {
        return new ScreenRefresher(new BitSet(), (byte) 6);
    }

    /**
     * Definite-length size: lengths below 128 take one byte. Longer ones take a count byte plus
     * one byte per significant byte; for example, 300 shifts to 1 and then 0, giving 3. Negative
     * values take the one-byte branch.
     */
    public static int computeVarintSize(int length) {
        if (length < 128) {
            return 1;
        }
        // One leading count byte plus one byte per non-zero byte of the length.
        int size = 2;
        while (true) {
            length >>>= 8;
            if (length == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * Full encoded size: length bytes, one tag byte when requested, then the contents; for
     * example, 200 content bytes with a tag give 2 + 1 + 200 = 203.
     */
    public static int computeTagSize(int length, boolean withTag) {
        return computeVarintSize(length) + (withTag ? 1 : 0) + length;
    }

    /**
     * Tag size: numbers below 31 fit in the identifier byte. Otherwise there is one lead byte plus
     * one byte per base-128 digit; for example, 200 has two digits, giving 3, which matches what
     * writeTag emits.
     */
    public static int computeShortVarintSize(int tagNo) {
        if (tagNo < 31) {
            return 1;
        } else {
            int size;
            for(size = 2; 0 != (tagNo >>>= 7); ++size) {
                ;
            }

            return size;
        }
    }

    @Override
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        // The delegate yields a packed offset, with x in the high 32 bits and y in the low 32
        // bits; window and popup sizes use the same packing.
        long offset = ((PackedIntPair)((Invokable)this.delegate).invoke()).value;
        // Only the horizontal axis depends on layout direction; the vertical axis is always
        // aligned as if left-to-right.
        int x = PopupLayout.alignAxis(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        return PopupLayout.alignAxis(anchorBounds.top + (int) (offset & 4294967295L), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true)
                & 4294967295L | (long) x << 32;
    }

    public ScreenRefresher copyBits() {
        return new ScreenRefresher((BitSet)((BitSet)this.delegate).clone(), (byte) 6);
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            // 8 is View.GONE; a detached view is left as is, but the host state is reset either
            // way.
            view.setVisibility(8);
        }

        ((VisibilityHost)this.delegate).setState(0);
    }

    /**
     * Rotates about the pivot by moving the origin to it, rotating, and moving back. The pivot
     * packs the raw float bits of x high and y low.
     */
    public void rotate(float degrees, long pivot) {
        PathBuilder builder = ((SharedHolder)this.delegate).getLoadControl();
        builder.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 4294967295L)));
        builder.rotate(degrees);
        builder.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 4294967295L)));
    }

    /**
     * Same translate, apply, translate-back sequence as rotate, so the scale is centred on the
     * pivot.
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        PathBuilder builder = ((SharedHolder)this.delegate).getLoadControl();
        builder.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 4294967295L)));
        builder.scale(scaleX, scaleY);
        builder.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 4294967295L)));
    }

    public void inset(float left, float top, float right, float bottom) {
        SharedHolder holder = (SharedHolder)this.delegate;
        PathBuilder builder = holder.getLoadControl();
        // Shrinks the stored size by the insets; for example, width 100 with left 10 and right 20
        // leaves 70.
        float width = Float.intBitsToFloat((int)(holder.getTimestamp() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int)(holder.getTimestamp() & 4294967295L)) - (bottom + top);
        long packedWidth = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
        // Written as negated comparisons so that a NaN width or height is reported as well as a
        // negative one.
        if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int)(size & 4294967295L)) >= 0.0F)) {
            ErrorReporter.reportInvalid("Width and height must be greater than or equal to zero");
        }
        holder.setTimestamp(size);
        // The origin moves by the left and top insets, so later drawing starts inside the inset
        // area.
        builder.translate(left, top);
    }

    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream)this.delegate).write(value);
    }

    public void writeEncoded(int tag, byte[] contents, boolean withTag) throws IOException {
        writeOptionalTag(tag, withTag);
        writeVarint32(contents.length);
        writeBytes(contents, 0, contents.length);
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream)this.delegate).write(bytes, offset, length);
    }

    /**
     * Fills a 5-byte buffer from the end. For example, 300 stores 0x2C and then 0x01, puts the
     * count byte 0x82 at index 2, and writes the 3 bytes 0x82 0x01 0x2C.
     */
    public void writeVarint32(int length) throws IOException {
        if (length < 128) {
            writeByte(length);
            return;
        }
        // Long form: a count byte with the high bit set, then the length big-endian.
        int end = 5;
        byte[] buffer = new byte[5];
        while (true) {
            int pos = end - 1;
            buffer[pos] = (byte) length;
            length >>>= 8;
            if (length == 0) {
                end -= 2;
                buffer[end] = (byte) (5 - pos | 0x80);
                writeBytes(buffer, end, 6 - pos);
                return;
            }
            end = pos;
        }
    }

    public void writeElements(AsnEncodable[] elements) throws IOException {
        for (AsnEncodable element : elements) {
            element.toPrimitive().encode(this, true);
        }
    }

    /**
     * Indefinite-length form: a 0x80 length byte, the elements, then two zero end-of-contents
     * bytes instead of a byte count.
     */
    public void writeIndefinite(boolean withTag, int tag, AsnEncodable[] elements) throws IOException {
        writeOptionalTag(tag, withTag);
        writeByte(128);
        writeElements(elements);
        writeByte(0);
        writeByte(0);
    }

    /**
     * For example, tag 200 writes the low digit 0x48 at index 5, then 0x81 at index 4, then flags
     * | 0x1F at index 3, giving 3 bytes.
     */
    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            writeByte(flags | tagNo);
            return;
        }
        // High tag number form: base-128 digits, high bit set on all but the last.
        byte[] buffer = new byte[6];
        int pos = 5;
        buffer[5] = (byte) (tagNo & 0x7f);
        while (tagNo > 127) {
            tagNo >>>= 7;
            pos--;
            buffer[pos] = (byte) (tagNo & 0x7f | 0x80);
        }
        pos--;
        buffer[pos] = (byte) (flags | 0x1f);
        writeBytes(buffer, pos, 6 - pos);
    }

    public void writeOptionalTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
    }

    public void writeObject(AsnPrimitive primitive) throws IOException {
        primitive.encode(this, true);
    }

    public void writeObjects(AsnPrimitive[] primitives) throws IOException {
        for (AsnPrimitive primitive : primitives) {
            primitive.encode(this, true);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        PanelHost host = (PanelHost)this.delegate;
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        boolean isSubMenu;
        // A submenu's panel is registered under its root menu, so the search below looks for the
        // root.
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }

        if (isSubMenu) {
            menu = rootMenu;
        }

        OpenMenu[] items = host.items;
        int count = items != null ? items.length : 0;
        OpenMenu found;
        // Linear search that skips null slots and tolerates a missing items array, leaving found
        // null when no panel matches.
        while (true) {
            if (index >= count) {
                found = null;
                break;
            }
            found = items[index];
            if (found != null && found.menu == menu) {
                break;
            }
            index++;
        }

        if (found != null) {
            // A closing submenu leaves its root panel shown; a root menu passes the caller's flag
            // on instead.
            if (isSubMenu) {
                host.replaceItem(found.id, found, rootMenu);
                host.setItemVisible(found, true);
                return;
            }
            host.setItemVisible(found, allMenusAreClosing);
        }

    }

    public BlockItems collectItems() {
        BlockStart block = (BlockStart)this.delegate;
        // Only a LeafBlock contributes nodes; any other block gives an empty result.
        if (block instanceof LeafBlock) {
            ArrayList nodes = ((LeafBlock)block).nodeList.items;
            BlockItems result = new BlockItems((byte) 2);
            result.items.addAll(nodes);
            return result;
        } else {
            return new BlockItems((byte) 2);
        }
    }

    @Override
    public void reset() {
    }

    public CornerSize offsetCorner(CornerSize size) {
        // Sizes that are already AlreadyOffset are returned unchanged, so the offset is never
        // applied twice.
        return (CornerSize)(size instanceof AlreadyOffset ? size : new OffsetCornerSize(-((OffsetSource)this.delegate).getOffset(), size));
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((SharedHolder)this.delegate).getLoadControl().addRoundRect(left, top, right, bottom, clipOp);
    }

    public void translate(float dx, float dy) {
        ((SharedHolder)this.delegate).getLoadControl().translate(dx, dy);
    }

    public void putByte(byte value) {
        ((Parcel)this.delegate).writeByte(value);
    }

    public void putFloat(float value) {
        ((Parcel)this.delegate).writeFloat(value);
    }

    @Override
    public void onPositioned(LayoutHandle handle) {
        ((TagSyncBlock)this.delegate).invoke(handle);
    }

    @Override
    public Object obtain() {
        ByteBuffer buffer = (ByteBuffer)this.delegate;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Writes a one-byte type code: 0 for type 0, 1 for type 1L << 32, 2 for type 2L << 32, and 0
     * for any other type. The float value follows whenever the type is not 0.
     */
    public void writeUnitValue(long value) {
        long type = UnitValue.typeOf(value);
        boolean unspecified = UnitType.matches(type, 0L);
        int code = 0;
        if (!unspecified) {
            if (UnitType.matches(type, 4294967296L)) {
                code = 1;
            } else if (UnitType.matches(type, 8589934592L)) {
                code = 2;
            }
        }

        putByte((byte) code);
        if (!UnitType.matches(UnitValue.typeOf(value), 0L)) {
            putFloat(UnitValue.rawValue(value));
        }

    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuCallback callback = ((ActionMenuView)this.delegate).V;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }

    }

    @Override
    public NodeHandle createNode(SharedHolder holder) {
        return new StoreNode((ElementStore)this.delegate);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        PanelHost host = (PanelHost)this.delegate;
        // Only the root menu of a host with an action bar notifies the window callback, and only
        // while the host is not destroyed; the method always reports true.
        if (menu == menu.getRootMenu() && host.hasActionBar) {
            Window.Callback callback = host.window.getCallback();
            if (callback != null && !host.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }

        return true;
    }

    @Override
    public LayoutInfo onApplyWindowInsets(View view, LayoutInfo insets) {
        SheetDialog dialog = (SheetDialog)this.delegate;
        InsetsCallback previous = dialog.insetsCallback;
        // The previous callback is removed before a new one is made, so the behaviour list holds
        // only the latest callback for these insets.
        if (previous != null) {
            dialog.behavior.a0.remove(previous);
        }

        dialog.insetsCallback = new InsetsCallback(dialog.container, insets);
        dialog.insetsCallback.attach(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        InsetsCallback current = dialog.insetsCallback;
        // The contains check keeps the same callback from being added twice; the insets are
        // returned unchanged.
        if (!behavior.a0.contains(current)) {
            behavior.a0.add(current);
        }

        return insets;
    }

    @Override
    public Object newInstance() {
        try {
            // The result is cast to the delegate class. Any RuntimeException,
            // IllegalAccessException or InvocationTargetException goes to throwWrapped, and the
            // null return is reached only if that call returns.
            Object created = ((Class)this.delegate).cast(instanceMethod.invoke(factory, (Class)this.delegate, Object.class));
            return created;
        } catch (RuntimeException e) {
            ExceptionHelpers.throwWrapped(e);
        } catch (IllegalAccessException e) {
            ExceptionHelpers.throwWrapped(e);
        } catch (InvocationTargetException e) {
            ExceptionHelpers.throwWrapped(e);
        }
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ItemClickListener listener = ((ActionMenuView)this.delegate).d0;
        if (listener != null) {
            Toolbar toolbar = (Toolbar)((ToolbarClickListener)listener).toolbar;
            boolean handled;
            // The toolbar's own handler is tried first; otherwise the window callback gets the
            // item with feature id 0. False means neither took it.
            if (toolbar.j0.handleItemSelected(item)) {
                handled = true;
            } else {
                ToolbarMenuListener menuListener = toolbar.l0;
                handled = menuListener != null ? ((ToolbarHost)((MenuListenerAdapter)menuListener).owner).windowCallback.onMenuItemSelected(0, item) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        ((ReferrerConnection)this.delegate).onSetupResult(1);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ((ReferrerConnection)this.delegate).onSetupResult(responseCode);
    }

    public DerOutput toDerOutput() {
        return new DerOutput((ByteArrayOutputStream)this.delegate);
    }

    public DlOutput toDlOutput() {
        return new DlOutput((ByteArrayOutputStream)this.delegate);
    }

    @Override
    public int transformedToOriginal(int offset) {
        SeparatorMapping mapping = (SeparatorMapping)this.delegate;
        // Inverse of originalToTransformed: offsets from first shift back by 1, past second back
        // by 2, and the result is capped at length.
        return offset <= mapping.first - 1 ? offset : (offset <= mapping.second ? offset - 1 : (offset <= mapping.length + 1 ? offset - 2 : mapping.length));
    }

    @Override
    public void onPlaced(LayoutHandle handle) {
        ((TagSyncBlock)this.delegate).invoke(handle);
    }

    @Override
    public int alignOffset(int start, int end, int top, int bottom, int offset, int extent) {
        return ComposeUiHelpers.resolve((SizeSpec)((SnapshotValue)((MeasureHolder)this.delegate).sizeState).getValue(), offset, extent);
    }

    /**
     * For example, with first 3, second 6 and length 10, offsets 2, 4, 8 and 11 map to 2, 5, 10
     * and 12. transformedToOriginal maps these back to 2, 4, 8 and 10.
     */
    @Override
    public int originalToTransformed(int offset) {
        SeparatorMapping mapping = (SeparatorMapping)this.delegate;
        return offset < mapping.first ? offset : (offset < mapping.second ? offset + 1 : (offset <= mapping.length ? offset + 2 : mapping.length + 2));
    }
}
