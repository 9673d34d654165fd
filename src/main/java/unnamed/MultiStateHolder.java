/*
 * Holds one Object store whose type is fixed by the kind chosen at construction, and implements
 * many unrelated interfaces. Each method casts store to the type it needs, so a method only works
 * on a holder built for it and otherwise throws ClassCastException. The largest part compiles a
 * regex syntax tree into a growable Instruction array: allocNode appends an instruction, the
 * compile methods fill its fields, and concat or alternation link fragments by patching their open
 * exits. Other kinds read bytes from a big-endian ByteBuffer, look up numbers in a HashMap of
 * DictEntry values, write protobuf groups and messages to a CodedOutputStream, update a
 * DeferredSlot by compare-and-set, and adjust window insets around an action-mode bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.ActionBarContextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MultiStateHolder implements Counter, LoaderFactory, AssetOpener, ValueMapper, NameLookup, CueTimeline, DataReader, InstanceFactory, InsetsListener, StateOwner {

    /**
     * Pairs of inclusive code point bounds covering every code point up to 1114111 except 10;
     * compileCharClass recognises exactly this content and gives it op 11.
     */
    public static final int[] dotRanges = {0, 9, 11, 1114111};
    /**
     * One pair covering every code point from 0 to 1114111; compileCharClass gives it op 10.
     */
    public static final int[] anyCharRanges = {0, 1114111};
    /**
     * Fallback used by the kind 2 constructor when the reflective factory lookup fails.
     */
    public static final BasicInfoFactory emptyInfoFactory = new BasicInfoFactory((byte) 1);
    /**
     * Set once by every constructor; besides the constructor switch, only toString reads it, and
     * the other methods depend on store's actual type.
     */
    public final byte kind;

    /**
     * Kind-specific state that stays null for kind 14; each method below casts it to the single
     * type it expects.
     */
    public Object store;

    public MultiStateHolder(byte kind) {
        this.kind = kind;
        // Kinds not listed fall to default and get an empty HashMap, which the dictionary getters
        // and the kind 0 toString read.
        switch (kind) {
            case 1:
                // Regex program builder with ten instruction slots, none used yet, and a capture
                // count of 2.
                RenderArgs layoutModel = new RenderArgs((byte) 8);
                layoutModel.instructions = new Instruction[10];
                layoutModel.instructionCount = 0;
                layoutModel.captureCount = 2;
                this.store = layoutModel;
                // Takes index 0 with a type 5 instruction, so every later fragment starts above 0
                // and a start of 0 is free to mark the failure fragment that concat and
                // alternation test for.
                allocNode(5);
                return;
            case 2:
                ProtoRuntime registry = ProtoRuntime.INSTANCE;
                InfoFactory dynamicFactory;
                try {
                    // Loads the class by name and calls its static no-argument getInstance; any
                    // exception, including a missing class, drops to emptyInfoFactory.
                    dynamicFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod(
                            "getInstance", (Class[]) null
                    ).invoke((Object) null, (Object[]) null);
                } catch (Exception e) {
                    dynamicFactory = MultiStateHolder.emptyInfoFactory;
                }

                // GENERATED comes first in the delegate list, and the reflected or fallback
                // factory comes second.
                InfoFactory[] delegateFactories = new InfoFactory[]{BasicInfoFactory.GENERATED, dynamicFactory};
                CompositeMessageFactory interpreter = new CompositeMessageFactory();
                interpreter.factories = delegateFactories;
                Charset cs = ProtoCharsets.UTF_8;
                this.store = interpreter;
                return;
            case 3:
                this.store = new NodeProviderBridge(this);
                break;
            case 7:
                this.store = new AtomicLong();
                break;
            case 8:
                this.store = new CopyOnWriteArrayList();
                return;
            case 14:
                return;
            case 16:
                this.store = StateSentinels.wrapNullable(ErrorResult.INSTANCE);
                return;
            case 28:
                // Sixteen empty slots wrapped in an ItemArray.
                ItemSlot[] slots = new ItemSlot[16];
                this.store = new ItemArray(slots);
                return;
            case 29:
                ManagedValuesStore managedValuesStore = new ManagedValuesStore();
                this.store = managedValuesStore;
                // Only a store not yet disposed is entered; onEnter runs before entered is set to
                // true.
                if (!managedValuesStore.disposed) {
                    if (managedValuesStore.entered) {
                        RuntimeChecks.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedValuesStore.onEnter();
                    managedValuesStore.entered = true;
                    return;
                }
                return;
            default:
                this.store = new HashMap();
                break;
        }
    }

    @Override
    public SourceLoader createSource(Format2 format) {
        // Needs an AssetManager in store and passes this holder along as the second argument.
        return new AssetSourceLoader((AssetManager) this.store, this, (byte) 0);
    }

    @Override
    public LookupResult lookup(String name) {
        // Returns the LookupTable's entry at index 0 whatever name is given.
        return ((LookupTable) this.store).entryAt(0);
    }

    @Override
    public AssetSource open(AssetManager assets, String file) {
        // Does not touch store; builds the stream source from the arguments with the byte 1.
        return new AssetStreamSource(assets, file, (byte) 1);
    }

    @Override
    public List listAt(long now) {
        // The stored list applies at every time from 0 on and negative times get an empty list, so
        // the timeline has one event at 0, matching nextEventIndex and getOffset.
        if (now >= 0) {
            return (List) this.store;
        }

        return Collections.emptyList();
    }

    @Override
    public int readByte() throws EndOfFileException {
        // Reads two unsigned bytes with readShort and joins them big-endian: 0x12 then 0x34 give
        // 0x1234 (4660). If the second byte is missing, EndOfFileException is thrown after the
        // first has been consumed.
        int b1 = readShort() << 8;
        int b2 = readShort();
        return b1 | b2;
    }

    @Override
    public Object apply(Object input) {
        // The cast only accepts null or a Void; the result is store itself, typed as
        // ActivityResultRegistry.
        Void ignored = (Void) input;
        return (ActivityResultRegistry) this.store;
    }

    /**
     * Needs the AtomicLong that kind 7 sets up; the addition is atomic across threads.
     */
    @Override
    public void increment() {
        ((AtomicLong) this.store).getAndAdd(1);
    }

    public boolean performAction(int action, int extrasSizeInBytes, Bundle input) {
        return false;
    }

    public void notifyHandler(int what, NodeInfo always, String causeDescription, Bundle extras) {
    }

    @Override
    public int nextEventIndex(long offset) {
        // With the single event at offset 0, an offset before it points at event 0 and any later
        // offset has no next event, giving -1.
        if (offset < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public Object create() {
        // Needs a FontCache in store; the handle pairs its two fields as read at call time.
        FontCache cache = (FontCache) this.store;
        ImageManagerHolder interceptorFactory = (ImageManagerHolder) cache.imageManagerHolder;
        ResponseBuilder mediaCodecAdapterFactory = (ResponseBuilder) cache.responseBuilder;
        return new CombinedHandle(interceptorFactory,
                mediaCodecAdapterFactory);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    public NodeInfo findGroup(int groupId) {
        return null;
    }

    public NodeInfo findGroupByIndex(int groupIndex) {
        return null;
    }

    @Override
    public long getOffset(int index) {
        // The timeline's only event sits at offset 0, so index is checked to be 0 before returning
        // it.
        Preconditions2.check(index == 0);
        return 0;
    }

    @Override
    public int readInto(int byteCount, byte[] data) {
        ByteBuffer buffer = (ByteBuffer) this.store;
        // Copies at most what remains: with 3 bytes left, a byteCount of 10 reads 3 into data from
        // offset 0. Zero remaining, or a byteCount of 0, returns -1.
        int read = Math.min(byteCount, buffer.remaining());
        if (read == 0) {
            return -1;
        }
        // ByteBuffer.get throws IndexOutOfBoundsException when data is shorter than read, and the
        // position then stays where it was.
        buffer.get(data, 0, read);
        return read;
    }

    public ResultWrapper getCurrentValue() {
        // Reads the slot that pushCandidate updates; store must be a DeferredSlot.
        return (ResultWrapper) ((DeferredSlot) this.store).getValue();
    }

    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot windowInsets) {
        InsetsSnapshot rootWindowInsets = windowInsets;
        // This and imePaddingTop both start as the top inset. Only the action-mode branch can
        // change imePaddingTop, and the insets are rebuilt below only when the two differ.
        int imePaddingBottom = windowInsets.top();
        CompatDelegate obj = (CompatDelegate) this.store;
        int imePaddingTop = windowInsets.top();
        View actionModeView = obj.actionModeView;
        // Margins are adjusted only when the action-mode view exists and has margin layout params;
        // otherwise the insets go to the dispatch step unchanged.
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) obj.actionModeView.getLayoutParams();
            boolean mopBarVisible = obj.actionModeView.isShown();
            boolean heightChanged = false;
            if (mopBarVisible) {
                // The two rects are created once, when first needed, and reused on later calls.
                if (obj.tempRect1 == null) {
                    obj.tempRect1 = new Rect();
                    obj.tempRect2 = new Rect();
                }
                Rect mTmpRect = obj.tempRect1;
                Rect nTmpRect = obj.tempRect2;
                // mTmpRect starts as the incoming insets and is passed with nTmpRect to
                // computeFitSystemWindows on subDecor.
                mTmpRect.set(
                        windowInsets.left(), windowInsets.top(), windowInsets.right(),
                        windowInsets.bottom());
                ControlState systemBars = windowInsets.impl.insetsOf(2);
                ViewGroup nodeObject = obj.subDecor;
                // From API 29 the method is reached through ViewApi29; older versions look it up
                // by reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean lookedUp = FitWindowsHelper.methodLookedUp;
                    ViewApi29.computeFitSystemWindows(nodeObject, mTmpRect, nTmpRect);
                } else {
                    // look the hidden method up once and cache it
                    if (!FitWindowsHelper.methodLookedUp) {
                        // The flag is set before the attempt, so a failed lookup is not retried
                        // and fitMethod stays null.
                        FitWindowsHelper.methodLookedUp = true;
                        try {
                            FitWindowsHelper.fitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitWindowsHelper.fitMethod.isAccessible()) {
                                FitWindowsHelper.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method fitMethod = FitWindowsHelper.fitMethod;
                    // When there is no method, or invoke throws, nTmpRect keeps whatever it held
                    // before.
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(nodeObject, mTmpRect, nTmpRect);
                        } catch (Exception e2) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                        }
                    }
                }
                int margin1 = nTmpRect.left;
                int margin2 = nTmpRect.top;
                int margin3 = nTmpRect.right;
                int margin4 = nTmpRect.bottom;
                // Each side is the system-bar inset minus nTmpRect's value, clamped at 0: a left
                // bar of 40 with 40 in nTmpRect gives 0, and with 10 it gives 30.
                ControlState newMotion = ControlState.of(Math.max(0, systemBars.left - margin1), Math.max(0, systemBars.top - margin2), Math.max(0, systemBars.right - margin3), Math.max(0, systemBars.bottom - margin4));
                int i = mLayoutParams.leftMargin;
                int i2 = newMotion.left;
                // Only the left and right margins are compared and set, and only a change marks
                // the params to be re-applied below.
                if (i != i2 || mLayoutParams.rightMargin != newMotion.right) {
                    mLayoutParams.leftMargin = i2;
                    mLayoutParams.rightMargin = newMotion.right;
                    heightChanged = true;
                } else {
                    heightChanged = false;
                }
                ActionBarContextView uAppBar = obj.actionModeView;
                // Hands the context view mTmpRect less the new side margins before calling k.
                uAppBar.U = mTmpRect.left - newMotion.left;
                uAppBar.V = mTmpRect.top;
                uAppBar.W = mTmpRect.right - newMotion.right;
                uAppBar.k();
                // Without overlay action mode, a positive top inset makes imePaddingTop 0, so the
                // insets are rebuilt with top 0: a top of 63 becomes 0 while left, right and
                // bottom are kept.
                if (!(obj.overlayActionMode) && mTmpRect.top > 0) {
                    imePaddingTop = 0;
                }
            }
            // setLayoutParams requests a layout, so it is only called when a margin actually
            // changed.
            if (heightChanged) {
                obj.actionModeView.setLayoutParams(mLayoutParams);
            }
        }
        if (imePaddingBottom != imePaddingTop) {
            int paddingLeft = windowInsets.left();
            int paddingRight = windowInsets.right();
            int paddingBottom = windowInsets.bottom();
            int sdkInt = Build.VERSION.SDK_INT;
            // Picks the builder for the running API level, newest first, so a device on API 33
            // uses the API 31 builder.
            InsetsBuilderImpl builder = sdkInt >= 36 ? new InsetsBuilderApi36(windowInsets) : sdkInt >= 35 ? new InsetsBuilderApi35(windowInsets) : sdkInt >= 34 ? new InsetsBuilderApi34(windowInsets) : sdkInt >= 31 ? new InsetsBuilderApi31(windowInsets) : sdkInt >= 30 ? new InsetsBuilderApi30(windowInsets) : sdkInt >= 29 ? new InsetsBuilderApi29(windowInsets) : new InsetsBuilderBase(windowInsets);
            ControlState paddingUpdate = ControlState.of(paddingLeft, imePaddingTop, paddingRight, paddingBottom);
            builder.setSystemWindowInsets(paddingUpdate);
            rootWindowInsets = builder.build();
        }

        WeakHashMap weakHashMap = ViewState.viewMap;
        // When the snapshot has no platform WindowInsets, the view is not called and the possibly
        // rebuilt snapshot is returned.
        final WindowInsets windowInsetsObj = rootWindowInsets.toWindowInsets();
        if (windowInsetsObj != null) {
            // The view applies the insets itself; a result that differs is wrapped back into a
            // snapshot for the caller.
            final WindowInsets dispatchedWindowInsets = view.onApplyWindowInsets(windowInsetsObj);
            if (!dispatchedWindowInsets.equals(windowInsetsObj)) {
                rootWindowInsets = InsetsSnapshot.fromWindowInsets(dispatchedWindowInsets, view);
            }
        }
        return rootWindowInsets;
    }

    @Override
    public long skip(long byteCount) {
        ByteBuffer buffer = (ByteBuffer) this.store;
        // Clamps to what remains, so skipping 100 with 30 left moves 30 and returns 30. position
        // is then called through Buffer, whose position(int) exists on every Java version.
        byteCount = Math.min(buffer.remaining(), byteCount);
        ((Buffer) buffer).position(buffer.position() + (int) byteCount);
        return byteCount;
    }

    @Override
    public short readShort() throws EndOfFileException {
        ByteBuffer buffer = (ByteBuffer) this.store;
        // Needs at least one byte; otherwise throws EndOfFileException without moving the
        // position.
        if (buffer.remaining() < 1) {
            throw new EndOfFileException();
        }
        // Masking with 255 returns the byte unsigned, from 0 to 255: a stored -1 reads as 255.
        return (short) (buffer.get() & 255);
    }

    public ProgramFragment compileChar(int codePoint) {
        // A type 3 instruction whose arg holds the value; compileNode passes capture slot numbers
        // here.
        ProgramFragment node = allocNode(3);
        // The open exit is encoded as the index shifted left with low bit 0: index 5 gives 10.
        node.patches = node.start << 1;
        RenderArgs layoutModel = (RenderArgs) this.store;
        ((Instruction[]) layoutModel.instructions)[node.start].arg = codePoint;
        // Keeps captureCount above the highest slot seen: slot 5 raises it to at least 6.
        if (layoutModel.captureCount < codePoint + 1) {
            layoutModel.captureCount = codePoint + 1;
        }
        return node;
    }

    public ProgramFragment concat(ProgramFragment left, ProgramFragment right) {
        // If either side has start 0, the whole sequence becomes the failure fragment (0, 0) and
        // neither side is linked.
        if (left.start == 0 || right.start == 0) {
            return new ProgramFragment((byte) 1, 0, 0);
        }
        RenderArgs layoutModel = (RenderArgs) this.store;
        // Points every open exit of left at right's first instruction; the result enters at left
        // and keeps right's open exits.
        layoutModel.patch(left.patches, right.start);
        return new ProgramFragment((byte) 1, left.start, right.patches);
    }

    public ProgramFragment compileCharClass(int[] ranges, int flags) {
        ProgramFragment node = allocNode(8);
        RenderArgs layoutModel = (RenderArgs) this.store;
        Instruction inst = ((Instruction[]) layoutModel.instructions)[node.start];
        inst.runes = ranges;
        // arg is 1 only when flag bit 1 is set, the array has one element, and simple case folding
        // changes that code point.
        inst.arg = (flags & 1) != 0 && ranges.length == 1 &&
                CaseFolding.simpleFold(ranges[0]) != ranges[0] ? 1 : 0;
        node.patches = node.start << 1;
        // The op stays 8 unless a shape below matches: {97, 97} gives 9, anyCharRanges gives 10,
        // dotRanges gives 11, and a foldable single element keeps 8.
        if ((inst.arg & 1) != 0 || ranges.length != 1) {
            if (ranges.length == 2 && ranges[0] == ranges[1]) {
                inst.op = 9;
            } else if (ranges.length == 2 && ranges[0] == 0 && ranges[1] == 1114111) {
                inst.op = 10;
            } else if (ranges.length == 4 && ranges[0] == 0 && ranges[1] == 9
                    && ranges[2] == 11 && ranges[3] == 1114111) {
                inst.op = 11;
            }
        } else {
            // Single code point, no folding - can be a CHAR node
            inst.op = 9;
        }
        return node;
    }

    public ProgramFragment compileCount(int countType) {
        // A type 4 instruction with the count type in arg; compileNode passes 1, 2, 4, 8, 16 or
        // 32.
        ProgramFragment node = allocNode(4);
        RenderArgs layoutModel = (RenderArgs) this.store;
        Instruction inst = ((Instruction[]) layoutModel.instructions)[node.start];
        inst.arg = countType;
        node.patches = node.start << 1;
        return node;
    }

    public ProgramFragment compileEmpty() {
        // A type 7 instruction with one open exit, also used for empty literals, empty
        // concatenations and empty alternations.
        ProgramFragment node = allocNode(7);
        node.patches = node.start << 1;
        return node;
    }

    public ProgramFragment compileLookaround(ProgramFragment innerExpression, boolean isLookBehind) {
        // A type 1 instruction placed after the inner fragment. With isLookBehind the inner start
        // goes into arg and patches gets low bit 0; otherwise it goes into out and patches gets
        // low bit 1.
        ProgramFragment node = allocNode(1);
        RenderArgs layoutModel = (RenderArgs) this.store;
        Instruction inst = ((Instruction[]) layoutModel.instructions)[node.start];
        if (isLookBehind) {
            inst.arg = innerExpression.start;
            node.patches = node.start << 1;
        } else {
            inst.out = innerExpression.start;
            node.patches = (node.start << 1) | 1;
        }
        // The inner fragment's exits are patched to this node, so control runs through the inner
        // expression into it.
        layoutModel.patch(innerExpression.patches, node.start);
        return node;
    }

    public ProgramFragment compileNode(RegexNode astNode) {
        RenderArgs layoutModel = (RenderArgs) this.store;
        // Dispatches on the op's ordinal; 16 and any unlisted value reach the default and throw.
        switch (ComposeNodeUpdater.ordinalOf(astNode.op)) {
            case 0:
                // The failure fragment, with start 0.
                return new ProgramFragment((byte) 1, 0, 0);
            case 1:
                return compileEmpty();
            case 2:
                int[] chars = astNode.runes;
                // A literal becomes one char-class node per code point, joined left to right; an
                // empty literal compiles as empty.
                if (chars.length == 0) {
                    return compileEmpty();
                }
                ProgramFragment result2 = null;
                for (int cp : chars) {
                    ProgramFragment charNode = compileCharClass(new int[]{cp}, astNode.flags);
                    result2 = result2 == null ? charNode : concat(result2, charNode);
                }
                return result2;
            case 3:
                return compileCharClass(astNode.runes, astNode.flags);
            case 4:
                return compileCharClass(dotRanges, 0);
            case 5:
                return compileCharClass(anyCharRanges, 0);
            case 6:
                return compileCount(1);
            case 7:
                return compileCount(2);
            case 8:
                return compileCount(4);
            case 9:
                return compileCount(8);
            case 10:
                return compileCount(16);
            case 11:
                return compileCount(32);
            case 12:
                // A capture group: slots 2·index and 2·index+1 bracket the inner fragment, so
                // capture 1 uses slots 2 and 3.
                ProgramFragment grpS = compileChar(astNode.captureIndex << 1);
                ProgramFragment inner = compileNode(astNode.subs[0]);
                ProgramFragment grpE = compileChar((astNode.captureIndex << 1) | 1);
                return concat(concat(grpS, inner), grpE);
            case 13:
                ProgramFragment innerNode = compileNode(astNode.subs[0]);
                // Flag bit 32 selects the arg-filled form in compileLookaround.
                boolean reverse = (astNode.flags & 32) != 0;
                return compileLookaround(innerNode, reverse);
            case 14:
                ProgramFragment atomicInner = compileNode(astNode.subs[0]);
                boolean atomicRev = (astNode.flags & 32) != 0;
                ProgramFragment innerWithSave = compileLookaround(atomicInner, atomicRev);
                // Enters at the inner expression's first instruction but exits through the new
                // node's open exit, because the inner exits were patched to that node.
                return new ProgramFragment((byte) 1, atomicInner.start, innerWithSave.patches);
            case 15:
                ProgramFragment lookaheadInner = compileNode(astNode.subs[0]);
                boolean lookaheadReverse = (astNode.flags & 32) != 0;
                ProgramFragment newLookaheadNode = allocNode(1);
                Instruction sLookahead = ((Instruction[]) layoutModel.instructions)[newLookaheadNode.start];
                if (lookaheadReverse) {
                    sLookahead.arg = lookaheadInner.start;
                    newLookaheadNode.patches = newLookaheadNode.start << 1;
                } else {
                    sLookahead.out = lookaheadInner.start;
                    newLookaheadNode.patches = (newLookaheadNode.start << 1) | 1;
                }
                // Unlike compileLookaround, the inner exits are appended to the node's open list
                // instead of being patched to it, so they continue to whatever follows, along with
                // the node itself.
                newLookaheadNode.patches = layoutModel.append(newLookaheadNode.patches, lookaheadInner.patches);
                return newLookaheadNode;
            case 17:
                RegexNode[] kids = astNode.subs;
                if (kids.length == 0) {
                    return compileEmpty();
                }
                ProgramFragment result = null;
                // Concatenation: once a child fails, concat keeps the result as the failure
                // fragment, but the later children are still compiled.
                for (RegexNode kid : kids) {
                    ProgramFragment kidNode = compileNode(kid);
                    result = result == null ? kidNode : concat(result, kidNode);
                }
                return result;
            case 18:
                kids = astNode.subs;
                if (kids.length == 0) {
                    return compileEmpty();
                }
                result = null;
                for (RegexNode kid : kids) {
                    ProgramFragment kid2 = compileNode(kid);
                    // Alternation skips failed alternatives; the first usable one becomes the
                    // result, and each later one is joined by a new type 1 node with out on the
                    // result so far and arg on the new alternative. For a|b|c this gives
                    // node(node(a, b), c), with all open exits merged.
                    if (result == null || result.start == 0) {
                        result = kid2;
                    } else if (kid2.start != 0) {
                        ProgramFragment forkNode = allocNode(1);
                        Instruction sSplit = ((Instruction[]) layoutModel.instructions)[forkNode.start];
                        sSplit.out = result.start;
                        sSplit.arg = kid2.start;
                        forkNode.patches = layoutModel.append(result.patches, kid2.patches);
                        result = forkNode;
                    }
                }
                return result;
            default:
                // Reached for ordinal 16 and any unlisted value; null is returned only if the call
                // comes back.
                CacheUpdater.throwIllegalState("regexp: unhandled case in compile");
                return null;
        }
    }

    public ProgramFragment allocNode(int type) {
        RenderArgs layoutModel = (RenderArgs) this.store;
        Instruction[] instructions = (Instruction[]) layoutModel.instructions;
        // Grows by doubling when full: 10 slots become 20, then 40.
        if (layoutModel.instructionCount >= instructions.length) {
            // Grow — double the array
            instructions = Arrays.copyOf(instructions, instructions.length * 2);
            layoutModel.instructions = instructions;
        }
        int index = layoutModel.instructionCount;
        Instruction sNode = new Instruction();
        sNode.op = (byte) type;
        instructions[index] = sNode;
        layoutModel.instructionCount = index + 1;

        // patches starts at 0, and each caller sets the exit it leaves open.
        return new ProgramFragment((byte) 1, index, 0);
    }

    public void pushCandidate(ResultWrapper evaluationResult) {
        // Throws NullPointerException on a null argument before the loop starts.
        evaluationResult.getClass();
        DeferredSlot obj = (DeferredSlot) this.store;
        Object existing;
        Object candidate;
        do {
            // Re-reads the slot on every pass, so a value changed by another thread between the
            // read and compareAndSet is judged again. A success with sequence 3 is replaced by one
            // with 5 but kept against one with 2.
            existing = obj.getValue();
            ResultWrapper snapshotTimer = (ResultWrapper) existing;
            candidate = snapshotTimer;
            // failed or error values are always replaced, successes only by a newer one, idle values stay
            if (candidate instanceof FailureResult2 || Intrinsics.t(candidate, ErrorResult.INSTANCE)) {
                candidate = evaluationResult;
            } else if (candidate instanceof SuccessResult) {
                if (evaluationResult.sequence > snapshotTimer.sequence) {
                    candidate = evaluationResult;
                }
            } else if (!(candidate instanceof IdleResult)) {
                // Any other value type ends the call through Unreachable.fail.
                Unreachable.fail();
                return;
            }
            // compareAndSet receives the marker instead of null on both sides.
            Marker nullMarker = NullMarkers.NULL;
            if (existing == null) {
                existing = nullMarker;
            }
            if (candidate == null) {
                candidate = nullMarker;
            }
        } while (!obj.compareAndSet(existing, candidate));
    }

    public void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
        AbstractMessageLite message = (AbstractMessageLite) value;
        CodedOutputStream cos = (CodedOutputStream) this.store;
        // Wire type 3 opens the group and wire type 4 closes it under the same field number; in
        // between, the schema writes the fields through this holder.
        cos.writeTag(fieldNumber, 3);
        schema.writeTo(message, this);
        cos.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int
                                     fieldNumber, Object value, Schema schema) throws IOException {
        AbstractMessageLite message = (AbstractMessageLite) value;
        CodedOutputStream cos = (CodedOutputStream) this.store;
        // Length-delimited (wire type 2): the size from the schema is written as a varint before
        // the body.
        cos.writeTag(fieldNumber, 2);
        cos.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public String toString() {
        // Only kind 0 prints its HashMap entries; every other kind uses Object.toString, including
        // default-built kinds that also hold a HashMap.
        switch (kind) {

            case 0:
                return new StringBuilder(MultiStateHolder.class.getName()).append("[entries=").append(((HashMap) this.store)).append("]").toString();
            default:
                return super.toString();
        }
    }

    public DictEntry getEntry(String name) {
        // Needs the HashMap store; a missing name gives null.
        return (DictEntry) ((HashMap) this.store).get(name);
    }

    public Boolean getBooleanValue(String name) {
        DictEntry entry = getEntry(name);
        boolean returnValue = false;
        if (entry != null) {
            ArrayList numbers = entry.values;
            if (!numbers.isEmpty()) {
                Boolean result = Boolean.FALSE;
                // Only the first value is checked: Integer 0 gives false, 1 gives true, and any
                // other number or type logs a warning and gives false. A missing entry or an empty
                // list gives false without logging.
                Number num = (Number) numbers.get(0);
                check: {
                    if (num instanceof Integer) {
                        int intValue = num.intValue();
                        if (intValue == 0) {
                            break check;
                        }
                        if (intValue == 1) {
                            result = Boolean.TRUE;
                            break check;
                        }
                    }
                    Log.w("PdfBox-Android", "Expected boolean, got " + num + ", returning default " + result);
                }
                returnValue = result;
            }
        }
        return returnValue;
    }

    public List getListOrDefault(String name, List defaultValue) {
        DictEntry entry = getEntry(name);
        // Returns the entry's own list rather than a copy, so changes made through it reach the
        // entry.
        return (entry == null || entry.values.isEmpty()) ? defaultValue : entry.values;
    }

    public Number getNumberOrDefault(String name, Number defaultValue) {
        DictEntry entry = getEntry(name);
        // The first value, read via valueAt(0), when there is one.
        return (entry == null || entry.values.isEmpty()) ? defaultValue : entry.valueAt(0);
    }

    public List getCumulativeList(String name) {
        DictEntry entry = getEntry(name);
        if (entry != null) {
            ArrayList asc = entry.values;
            if (!asc.isEmpty()) {
                // Works on a copy in which each element becomes the int sum of itself and the
                // already summed element before it, so [2, 3, 4] gives [2, 5, 9]. Values are
                // truncated by intValue, and sums wrap on int overflow.
                ArrayList number = new ArrayList(asc);
                for (int i = 1; i < number.size(); i++) {
                    Number past = (Number) number.get(i - 1);
                    Number current = (Number) number.get(i);
                    int value = past.intValue();
                    number.set(i, Integer.valueOf(current.intValue() + value));
                }
                return number;
            }
        }
        // A missing or empty entry gives null, not an empty list.
        return null;
    }

    public MultiStateHolder(EntriesBuilder builder) {
        kind = 23;
        // Copies the builder's entries at construction and wraps them read-only, so later builder
        // changes are not seen.
        store = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public MultiStateHolder(Context context) {
        kind = 27;
        ContextHolder resourceHolder = new ContextHolder(context, (byte) 1);
        store = resourceHolder;
    }

    public MultiStateHolder(CodedOutputStream output) {
        this.kind = 13;
        byte[] emptyBytes = ProtoBytes.EMPTY;
        if (output == null) {
            // A null output throws; the throw that follows only runs if the call returns.
            CollectionFactory.throwNullPointer("output");
            throw null;
        }
        this.store = output;
        // The stream gets a back-reference to this holder, linking the two both ways; writeGroup
        // and writeMessage pass this holder to the schema.
        output.wrapper = this;
    }

    public MultiStateHolder(ByteBuffer buffer) {
        kind = 18;
        this.store = buffer;
        // Sets the order on the caller's buffer itself; readByte joins its bytes big-endian on its
        // own.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiStateHolder(Object store, byte kind) {
        this.kind = kind;
        // store and kind come straight from the caller, with no check that they match.
        this.store = store;
    }
}
