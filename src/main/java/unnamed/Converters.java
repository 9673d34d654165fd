/*
 * Collects static helpers that share one holder class: a semantics-tree walk that maps node ids to
 * their still-uncovered on-screen bounds, an SVG-style path parser whose segments are replayed
 * onto an android Path, bit-level readers for an audio frame header and its presentation fields,
 * SQLite row-count queries, EGL and GL error checks, bitmap and buffer conversions, theme lookups
 * by key, and two composable forms. In the tree walk, getUncoveredNodes seeds one shared uncovered
 * region and calls collectNodes. collectNodes and collectChildren then recurse over children from
 * last to first, and hasAncestorFocus decides which nodes subtract their rectangle from that
 * region. Most static fields are final and built once in the static block, but assetManager must
 * be assigned from outside before openAsset is called. Instances carry only a kind byte, which
 * selects their hashCode and toString.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Parcel;
import android.os.Trace;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Abstract base whose only per-instance state is the kind byte; every helper below is static, so
 * callers use the class itself, and subclasses inherit the kind-driven hashCode and toString at
 * the end.
 */
public abstract class Converters
{
    /**
     * Shared composable content handles: each wraps a lambda object constructed with a kind byte,
     * together with a fixed int key and a false flag. Each is created once in the static block, so
     * every reader of a field gets the same instance.
     */
    public static final SlotContent lambdaA;
    public static final SlotContent lambdaB;
    public static final SlotContent lambdaC;
    public static final LayoutNodeConstructor emptySemanticsKey;
    /**
     * A 10 by 10 box at the origin; addFallback uses it as the bounds of a node whose parent is
     * missing or not attached.
     */
    public static final Token defaultBounds;
    public static final SlotContent lambdaI;
    public static final SlotContent lambdaJ;
    public static final SlotContent lambdaK;
    public static final SlotContent lambdaL;
    public static final SlotContent lambdaM;
    public static final SlotContent lambdaN;
    public static final SlotContent lambdaO;
    public static final SlotContent lambdaP;
    public static final SlotContent lambdaQ;
    public static final SlotContent lambdaR;
    public static final SlotContent lambdaS;
    public static final SlotContent lambdaT;
    public static final SlotContent lambdaU;
    public static final SlotContent lambdaV;
    public static final SlotContent lambdaW;
    public static final SlotContent lambdaX;
    public static final SlotContent lambdaY;
    public static final SlotContent lambdaZ;
    /**
     * Assigned as the defaults of every map returned by buildKeyStates, so all of those maps share
     * this one instance.
     */
    public static final KeyStateHolder emptySemanticsProps;
    /**
     * These fields are volatile, so a cache reference published by one thread is seen by reads on
     * other threads without extra locking.
     */
    public static volatile ScopeCache cachedScopeA;
    public static volatile ScopeCache cachedScopeB;
    public static volatile ScopeCache cachedScopeC;
    public static volatile ScopeCache cachedScopeD;
    public static volatile ScopeCache cachedScopeE;
    public static volatile ScopeCache cachedScopeF;
    /**
     * Fourteen entries indexed by the 4-bit frame-rate index read in parseAudioHeader. Indices 14
     * and 15 have no entry, and that method filters them out before any lookup.
     */
    public static final int[] sampleRateTable;
    /**
     * Must be assigned from outside before openAsset runs; isAssetManagerReady only reports
     * whether that has happened.
     */
    public static AssetManager assetManager;
    /**
     * Fixed at construction. Kind 26 switches hashCode and toString to the class simple name, and
     * every other value keeps Object's identity behavior.
     */
    public final byte kind;
    
    static {
        // Entries of the same class differ only by the byte passed in. For example, lambdaI gets
        // ButtonLambda 10 and lambdaJ gets ButtonLambda 18, so that byte is what tells them apart.
        // The int keys given to SlotContent are fixed per entry.
        final ButtonLambda init10 = new ButtonLambda((byte)10);
        lambdaI = new SlotContent(init10, -641169450, false);
        final ButtonLambda init11 = new ButtonLambda((byte)18);
        lambdaJ = new SlotContent(init11, 2001319289, false);
        final ButtonLambda init12 = new ButtonLambda((byte)19);
        lambdaK = new SlotContent(init12, 1179721612, false);
        final ButtonLambda init13 = new ButtonLambda((byte)20);
        lambdaL = new SlotContent(init13, -363827271, false);
        final ByteInitializerA init14 = new ByteInitializerA((byte)27);
        lambdaM = new SlotContent(init14, 1825999743, false);
        final ButtonLambda init15 = new ButtonLambda((byte)21);
        lambdaN = new SlotContent(init15, -487144314, false);
        final ButtonLambda init16 = new ButtonLambda((byte)11);
        lambdaO = new SlotContent(init16, 453466779, false);
        final ButtonLambda init17 = new ButtonLambda((byte)12);
        lambdaP = new SlotContent(init17, -226568060, false);
        final ButtonLambda init18 = new ButtonLambda((byte)13);
        lambdaQ = new SlotContent(init18, 982884055, false);
        final ByteInitializerA init19 = new ByteInitializerA((byte)26);
        lambdaR = new SlotContent(init19, -1668497399, false);
        final ButtonLambda init20 = new ButtonLambda((byte)14);
        lambdaS = new SlotContent(init20, -686707017, false);
        final ButtonLambda init21 = new ButtonLambda((byte)15);
        lambdaT = new SlotContent(init21, 577762636, false);
        final ButtonLambda init22 = new ButtonLambda((byte)16);
        lambdaU = new SlotContent(init22, -1580364701, false);
        final ButtonLambda init23 = new ButtonLambda((byte)17);
        lambdaV = new SlotContent(init23, 1546050040, false);
        final SettingsIllustrations settingsA = new SettingsIllustrations((byte)3);
        lambdaW = new SlotContent(settingsA, 1877278207, false);
        final SettingsIllustrations settingsB = new SettingsIllustrations((byte)4);
        lambdaX = new SlotContent(settingsB, 595917151, false);
        final ComposeContentRenderer contentRenderer = new ComposeContentRenderer((byte)28);
        lambdaY = new SlotContent(contentRenderer, 1556538356, false);
        final ActionIconContent iconContentA = new ActionIconContent((byte)22);
        lambdaZ = new SlotContent(iconContentA, 2046988739, false);
        final ActionIconContent iconContentB = new ActionIconContent((byte)23);
        lambdaA = new SlotContent(iconContentB, 1908203332, false);
        final ComposeBlockRenderer blockRendererA = new ComposeBlockRenderer((byte)5);
        lambdaB = new SlotContent(blockRendererA, 1466618432, false);
        final ComposeBlockRenderer blockRendererB = new ComposeBlockRenderer((byte)6);
        lambdaC = new SlotContent(blockRendererB, -1618406743, false);
        emptySemanticsKey = new LayoutNodeConstructor((byte)24);
        defaultBounds = new Token(0.0f, 0.0f, 10.0f, 10.0f);
        emptySemanticsProps = new KeyStateHolder((byte)1);
        sampleRateTable = new int[] { 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048 };
    }
    
    /**
     * Stores the kind byte; nothing else is initialised per instance.
     */
    public Converters(final byte kind) {
        this.kind = kind;
    }
    
    /**
     * Maps the theme key read from the host to a style resource by exact, case-sensitive string
     * match. Keys outside THEME_1 to THEME_14 fall to AppTheme0, so "THEME_15" and "theme_3" both
     * give AppTheme0.
     */
    public static int getThemeStyleRes(final ThemeHost themeHost) {
        final String themeKey = UiHelpers.getThemeKey(themeHost);
        // Throws a NullPointerException here when the key is null, before the string switch would
        // dereference it.
        themeKey.getClass();
        int appTheme3 = 0;
        switch (themeKey) {
            case "THEME_9": {
                appTheme3 = R.style.AppTheme9;
                break;
            }
            case "THEME_8": {
                appTheme3 = R.style.AppTheme8;
                break;
            }
            case "THEME_7": {
                appTheme3 = R.style.AppTheme7;
                break;
            }
            case "THEME_6": {
                appTheme3 = R.style.AppTheme6;
                break;
            }
            case "THEME_5": {
                appTheme3 = R.style.AppTheme5;
                break;
            }
            case "THEME_4": {
                appTheme3 = R.style.AppTheme4;
                break;
            }
            case "THEME_3": {
                appTheme3 = R.style.AppTheme3;
                break;
            }
            case "THEME_2": {
                appTheme3 = R.style.AppTheme2;
                break;
            }
            case "THEME_14": {
                appTheme3 = R.style.AppTheme14;
                break;
            }
            case "THEME_13": {
                appTheme3 = R.style.AppTheme13;
                break;
            }
            case "THEME_12": {
                appTheme3 = R.style.AppTheme12;
                break;
            }
            case "THEME_11": {
                appTheme3 = R.style.AppTheme11;
                break;
            }
            case "THEME_10": {
                appTheme3 = R.style.AppTheme10;
                break;
            }
            case "THEME_1": {
                appTheme3 = R.style.AppTheme1;
                break;
            }
            default: {
                appTheme3 = R.style.AppTheme0;
                break;
            }
        }
        return appTheme3;
    }
    
    /**
     * Runs SQLite's changes() on the given connection and returns how many rows the most recent
     * write statement touched, narrowed to int. lastInsertRowId relies on this to tell whether an
     * insert happened.
     */
    public static final int countChanges(final StatementFactoryBase statementFactoryBase) {
        statementFactoryBase.getClass();
        final QueryStatement compileQuery = statementFactoryBase.compileQuery("SELECT changes()");
        long changes;
        try {
            compileQuery.step();
            changes = compileQuery.getLong(0);
        }
        catch (Throwable cause) {
            try {
                throw cause;
            }
            finally {
                ChannelHelper.closeWithCause(compileQuery, cause);
            }
        }
        // Success path: the same close call with no cause, so each compiled statement is closed
        // exactly once on either path.
        ChannelHelper.closeWithCause(compileQuery, null);
        return (int)changes;
    }
    
    /**
     * Reports whether any link annotation range overlaps the whole text, taken as the span from 0
     * to its length. A null range list means no links, and ranges holding any other item type are
     * ignored.
     */
    public static final boolean containsLinkSpan(final EventSource eventSource) {
        final int length = eventSource.text.length();
        final List ranges = eventSource.linkRanges;
        if (ranges == null) {
            return false;
        }
        for (int size = ranges.size(), i = 0; i < size; ++i) {
            final Range range = (Range)ranges.get(i);
            // Overlap is tested against the full text. For text of length 5, a link range from 3
            // to 7 still makes the method return true.
            if (range.item instanceof LinkAnnotationItem && SpanUtils.overlaps(0, length, range.start, range.end)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Initialises the display returned for id 0 and checks whether the string EGL returns for
     * attribute 12373 contains s. A missing display, a failed initialise or a pending EGL error
     * afterwards each throw EglException instead of returning false.
     */
    public static boolean checkEglExtension(final String s) throws EglException {
        final EGLDisplay display = EGL14.eglGetDisplay(0);
        checkEglState("No EGL display.", !display.equals((Object)EGL14.EGL_NO_DISPLAY));
        checkEglState("Error in eglInitialize.", EGL14.eglInitialize(display, new int[1], 0, new int[1], 0));
        // Any error value other than 12288 after initialisation aborts. The code appears both in
        // the hex message and in the exception's code list.
        final int eglGetError = EGL14.eglGetError();
        if (eglGetError != 12288) {
            throw new EglException("Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(eglGetError), ImmutableList2.ofInt(eglGetError));
        }
        final String eglQueryString = EGL14.eglQueryString(display, 12373);
        // A null query result yields false; otherwise this is a plain substring test on the
        // returned string.
        return eglQueryString != null && eglQueryString.contains(s);
    }
    
    /**
     * True when the node's transform exists and reports itself transparent, or when its own
     * semantics props hold the hidden or invisible key. hasAncestorFocus returns false for every
     * node this accepts.
     */
    public static final boolean isUnmergedBranchRoot(final Node node) {
        final Transform transform = node.getTransform();
        final SemanticsMap props = node.state.props;
        boolean b = (transform != null && transform.isTransparent()) || props.contains(SemanticsKeys.hiddenKey) || props.contains(SemanticsKeys.invisibleKey);
        return b;
    }
    
    /**
     * Compares the first 16 floats exactly against the 4x4 identity: 1 at indices 0, 5, 10 and 15
     * and 0 everywhere else. Arrays shorter than 16 give false, and entries past index 15 are
     * ignored.
     */
    public static final boolean isIdentityMatrix(final float[] array) {
        boolean b = false;
        if (array.length < 16) {
            return false;
        }
        // Uses ==, so -0.0f passes as 0, while NaN or a value such as 0.9999999f fails.
        if (array[0] == 1.0f) {
            if (array[1] == 0.0f) {
                if (array[2] == 0.0f) {
                    if (array[3] == 0.0f) {
                        if (array[4] == 0.0f) {
                            if (array[5] == 1.0f) {
                                if (array[6] == 0.0f) {
                                    if (array[7] == 0.0f) {
                                        if (array[8] == 0.0f) {
                                            if (array[9] == 0.0f) {
                                                if (array[10] == 1.0f) {
                                                    if (array[11] == 0.0f) {
                                                        if (array[12] == 0.0f) {
                                                            if (array[13] == 0.0f) {
                                                                if (array[14] == 0.0f) {
                                                                    if (array[15] == 1.0f) {
                                                                        b = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return b;
    }
    
    /**
     * Returns false for nodes accepted by isUnmergedBranchRoot and true for merging nodes.
     * Otherwise it returns true only if some key stored in the node's own props has
     * importantForAccessibility set. collectNodes and collectChildren use a true result to
     * subtract the node's rectangle from the uncovered region.
     */
    public static final boolean hasAncestorFocus(final Node node) {
        if (!isUnmergedBranchRoot(node)) {
            final NodeState state = node.state;
            if (!state.merging) {
                final SemanticsMap props = state.props;
                final Object[] keys = props.keys;
                final Object[] values = props.values;
                final long[] metadata = props.metadata;
                // Metadata holds one control byte per slot, eight per long, and the scan stops at
                // metadata.length - 2. A metadata array of length 1 therefore gives lastGroup -1
                // and goes straight to false.
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Scans the open-addressing metadata for occupied slots
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // A group has eight slots except the last one, where ~(group -
                            // lastGroup) >>> 31 is 1 and leaves 7. For example, group 3 with
                            // lastGroup 3 gives 3 - 3 = 0, ~0 = -1 and -1 >>> 31 = 1, so 7 slots.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; ++slot) {
                                // A control byte below 128 marks a filled slot. Bytes are consumed
                                // from the low end by the eight-bit shift after each check.
                                if ((0xFFL & slots) < 128L) {
                                    // The slot index is group * 8 + slot, so group 2, slot 3 reads
                                    // keys[19] and values[19].
                                    final int index = (group << 3) + slot;
                                    final Object key = keys[index];
                                    final Object value = values[index];
                                    if (((SemanticsKey)key).importantForAccessibility) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the shortened last group has fewer than eight slots, so
                            // reaching this point means the scan is complete with no match.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        ++group;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * True once assetManager has been given a non-null manager.
     */
    public static boolean isAssetManagerReady() {
        return Converters.assetManager != null;
    }
    
    /**
     * Replays parsed path segments onto path. Pen position, last control point and subpath start
     * are kept in coords across segments, so relative commands and smooth curves continue from the
     * previous segment. Each segment's params must come in whole chunks of the command's step
     * size, because every chunk reads step floats from index onward.
     */
    public static void applyPathData(final PathSegment[] segments, final Path path) {
        // coords[0..1] hold the current point, [2..3] the last control point and [4..5] the
        // subpath start. All start at 0, so a leading relative move is measured from the origin.
        final float[] coords = new float[6];
        // previousCommand starts as 'm', which is neither a cubic nor a quadratic letter. A
        // leading S/s or T/t therefore gets no reflected control point.
        char previousCommand = 'm';
        for (final PathSegment segment : segments) {
            final char command = segment.type;
            final float[] params = segment.params;
            float currentX = coords[0];
            float currentY = coords[1];
            float controlX = coords[2];
            float controlY = coords[3];
            float startX = coords[4];
            float startY = coords[5];
            int step;
            // Floats per command instance: 7 for arcs, 6 for cubics, 4 for quadratic and smooth
            // cubic, and 1 for horizontal and vertical lines. Everything else takes 2, including
            // T/t, L/l, M/m and Z/z.
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                // Close returns the pen to the stored subpath start and resets the control point
                // there too. A smooth curve right after a close therefore reflects onto the start
                // point itself.
                case 'Z':
                case 'z':
                    path.close();
                    path.moveTo(startX, startY);
                    currentX = startX;
                    controlX = currentX;
                    currentY = startY;
                    controlY = currentY;
                    // falls through to the default step
                default:
                    step = 2;
                    break;
            }
            // Runs once per chunk. Z/z carries no params, so it does nothing here beyond the close
            // above.
            int index = 0;
            while (index < params.length) {
                float nextX;
                float nextY;
                switch (command) {
                    case 'A': {
                        final float endX = params[index + 5];
                        final float endY = params[index + 6];
                        // Absolute arc: params 3 and 4 are nonzero tests on floats that become the
                        // two flags, and the end point becomes both the new pen and the control
                        // point.
                        PathSegment.drawArc(path, currentX, currentY, endX, endY, params[index], params[index + 1], params[index + 2], params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                        controlX = endX;
                        controlY = endY;
                        nextX = endX;
                        nextY = endY;
                        break;
                    }
                    case 'C': {
                        path.cubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                        nextX = params[index + 4];
                        nextY = params[index + 5];
                        controlX = params[index + 2];
                        controlY = params[index + 3];
                        break;
                    }
                    case 'H': {
                        nextY = currentY;
                        path.lineTo(params[index], nextY);
                        nextX = params[index];
                        break;
                    }
                    case 'Q': {
                        path.quadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = params[index];
                        controlY = params[index + 1];
                        nextX = params[index + 2];
                        nextY = params[index + 3];
                        break;
                    }
                    case 'V': {
                        nextX = currentX;
                        path.lineTo(nextX, params[index]);
                        nextY = params[index];
                        break;
                    }
                    case 'a': {
                        // A relative arc ends at the current point plus the last two params. With
                        // the pen at (10, 10) and those params 4 and -2, it lands at (14, 8).
                        final float endX = params[index + 5] + currentX;
                        final float endY = params[index + 6] + currentY;
                        PathSegment.drawArc(path, currentX, currentY, endX, endY, params[index], params[index + 1], params[index + 2], params[index + 3] != 0.0f, params[index + 4] != 0.0f);
                        nextX = currentX + params[index + 5];
                        nextY = currentY + params[index + 6];
                        controlX = nextX;
                        controlY = nextY;
                        break;
                    }
                    // rCubicTo takes offsets from the pen. The second control point is therefore
                    // converted to absolute coordinates here so a later S or s can reflect it.
                    case 'c': {
                        path.rCubicTo(params[index], params[index + 1], params[index + 2], params[index + 3], params[index + 4], params[index + 5]);
                        controlX = params[index + 2] + currentX;
                        controlY = params[index + 3] + currentY;
                        currentX += params[index + 4];
                        currentY += params[index + 5];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'h': {
                        path.rLineTo(params[index], 0.0f);
                        currentX += params[index];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'q': {
                        path.rQuadTo(params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = params[index] + currentX;
                        controlY = params[index + 1] + currentY;
                        currentX += params[index + 2];
                        currentY += params[index + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'v': {
                        path.rLineTo(0.0f, params[index]);
                        currentY += params[index];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'L': {
                        path.lineTo(params[index], params[index + 1]);
                        nextX = params[index];
                        nextY = params[index + 1];
                        break;
                    }
                    // Only the first pair of an M moves the pen and records the subpath start.
                    // Further pairs in the same segment become straight lines, so M 0 0 10 10
                    // draws a line to (10, 10).
                    case 'M': {
                        nextX = params[index];
                        nextY = params[index + 1];
                        if (index > 0) {
                            path.lineTo(nextX, nextY);
                        }
                        else {
                            path.moveTo(nextX, nextY);
                            startX = nextX;
                            startY = nextY;
                        }
                        break;
                    }
                    case 'S': {
                        // Reflects the previous cubic control point
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                            // Example: pen at (10, 10) after a cubic whose last control point was
                            // (6, 8) gives a first control point of (14, 12).
                            currentX = currentX * 2.0f - controlX;
                            currentY = currentY * 2.0f - controlY;
                        }
                        path.cubicTo(currentX, currentY, params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = params[index];
                        controlY = params[index + 1];
                        nextX = params[index + 2];
                        nextY = params[index + 3];
                        break;
                    }
                    case 'T': {
                        // Reflects the previous quadratic control point
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q' || previousCommand == 'T') {
                            currentX = currentX * 2.0f - controlX;
                            currentY = currentY * 2.0f - controlY;
                        }
                        // As with S, when no Q, q, T or t came before, the reflection is skipped
                        // and the pen itself serves as the control point, which traces a straight
                        // line.
                        path.quadTo(currentX, currentY, params[index], params[index + 1]);
                        nextX = params[index];
                        nextY = params[index + 1];
                        controlX = currentX;
                        controlY = currentY;
                        break;
                    }
                    case 'l': {
                        path.rLineTo(params[index], params[index + 1]);
                        currentX += params[index];
                        currentY += params[index + 1];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    // Relative move: the first pair moves the pen and sets the subpath start, and
                    // later pairs in the same segment are relative lines, matching the M rule.
                    case 'm': {
                        final float dx = params[index];
                        currentX += dx;
                        final float dy = params[index + 1];
                        currentY += dy;
                        if (index <= 0) {
                            path.rMoveTo(dx, dy);
                            nextX = currentX;
                            startX = nextX;
                            nextY = currentY;
                            startY = nextY;
                        }
                        else {
                            path.rLineTo(dx, dy);
                            nextX = currentX;
                            nextY = currentY;
                        }
                        break;
                    }
                    case 's': {
                        float dx;
                        float dy;
                        // The offset to the reflected control point is the pen minus the last
                        // control point. With no preceding cubic it is zero, placing the first
                        // control point at the pen.
                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                            dx = 0.0f;
                            dy = 0.0f;
                        }
                        else {
                            dy = currentY - controlY;
                            dx = currentX - controlX;
                        }
                        path.rCubicTo(dx, dy, params[index], params[index + 1], params[index + 2], params[index + 3]);
                        controlX = params[index] + currentX;
                        controlY = params[index + 1] + currentY;
                        currentX += params[index + 2];
                        currentY += params[index + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 't': {
                        float dx;
                        float dy;
                        if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                            dy = 0.0f;
                            dx = 0.0f;
                        }
                        else {
                            dx = currentX - controlX;
                            dy = currentY - controlY;
                        }
                        path.rQuadTo(dx, dy, params[index], params[index + 1]);
                        controlY = dy + currentY;
                        nextX = currentX + params[index];
                        currentY += params[index + 1];
                        controlX = dx + currentX;
                        nextY = currentY;
                        break;
                    }
                    default: {
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                }
                // The pen and previousCommand advance after every chunk, so within one segment the
                // second chunk of an S already sees 'S' as the previous command.
                index += step;
                currentX = nextX;
                currentY = nextY;
                previousCommand = command;
            }
            // Storing the state here is what lets the next segment's relative and smooth commands
            // continue from this one.
            coords[0] = currentX;
            coords[1] = currentY;
            coords[2] = controlX;
            coords[3] = controlY;
            coords[4] = startX;
            coords[5] = startY;
            previousCommand = segment.type;
        }
    }
    
    /**
     * Reads a frame header from bits and returns its sample rate, total frame size in bytes and a
     * per-frame sample count. The size includes the header bytes, plus 2 more bytes when the sync
     * word equals 44097.
     */
    public static AudioHeader parseAudioHeader(final BitStream bits) {
        final int syncWord = bits.readBits(16);
        int frameSize = bits.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // grows from 4 to 7 bytes. A size of 1000 read directly gives a total of 1004.
        if (frameSize == 65535) {
            frameSize = bits.readBits(24);
            headerSize = 7;
        }
        else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When the 2-bit field reads 3, further 2-bit chunks follow for as long as each trailing
        // flag is set. They are read only to advance the stream.
        if (bits.readBits(2) == 3) {
            do {
                bits.readBits(2);
            } while (bits.readFlag());
        }
        // This 10-bit counter later decides, modulo 5, whether the sample count gains one extra
        // sample.
        final int sequenceCounter = bits.readBits(10);
        // A set flag followed by a nonzero 3-bit value means 2 more bits must be skipped before
        // the rate flag.
        if (bits.readFlag() && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        int sampleRate;
        // One flag chooses between exactly two sample rates, and the table lookup below depends on
        // which was chosen.
        if (bits.readFlag()) {
            sampleRate = 48000;
        }
        else {
            sampleRate = 44100;
        }
        final int frameRateIndex = bits.readBits(4);
        final int[] table = Converters.sampleRateTable;
        int sampleCount;
        // The sample count comes from the table only for 44100 with index 13, or for 48000 with
        // indices 0 to 13; every other case gives 0. At 48000, counter % 5 adds one sample:
        // remainder 1 or 3 for indices 3 and 8, remainder 2 for 8 and 11, remainder 4 for 3, 8 and
        // 11, and remainder 0 for none. For example, index 3 with counter 11 (remainder 1) gives
        // 1601 + 1 = 1602.
        adjust: {
            if (sampleRate == 44100 && frameRateIndex == 13) {
                sampleCount = table[frameRateIndex];
            }
            else if (sampleRate == 48000 && frameRateIndex < 14) {
                sampleCount = table[frameRateIndex];
                final int remainder = sequenceCounter % 5;
                if (remainder != 1) {
                    if (remainder == 2) {
                        if (frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                    if (remainder != 3) {
                        if (remainder != 4 || frameRateIndex != 3 && frameRateIndex != 8 && frameRateIndex != 11) {
                            break adjust;
                        }
                        sampleCount++;
                        break adjust;
                    }
                }
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            }
            else {
                sampleCount = 0;
            }
        }
        return new AudioHeader(sampleRate, totalSize, sampleCount, (byte)0);
    }
    
    /**
     * Parses one presentation config field. The 5-bit value is stored in presentationState.config
     * only when the optional level is 0 or 1 and no config was stored yet, so the first qualifying
     * value wins.
     */
    public static void readPresentationConfig(final BitStream bits, final PresentationState presentationState) throws MalformedStreamException {
        final int configValue = bits.readBits(5);
        bits.skipBits(2);
        if (bits.readFlag()) {
            bits.skipBits(5);
        }
        // Values 7 to 10 carry an extra reserved block, which has to be skipped to keep the
        // following reads aligned.
        if (configValue >= 7 && configValue <= 10) {
            bits.skipReserved();
        }
        if (bits.readFlag()) {
            final int level = bits.readBits(3);
            // configValue is 0 to 31 after a 5-bit read, so the bound check rejects only 16 to 31.
            // A config of -1 means nothing has been stored yet.
            if (presentationState.config == -1 && configValue >= 0 && configValue <= 15 && (level == 0 || level == 1)) {
                presentationState.config = configValue;
            }
            if (bits.readFlag()) {
                skipLanguageTag(bits);
            }
        }
    }
    
    /**
     * Walks a counted list of entries whose layout depends on one flag read up front. With the
     * flag set, each entry skips 24 fixed bits; otherwise an entry may carry a 6-bit object count.
     */
    public static void readPresentationList(final BitStream bits, final PresentationState presentationState) throws MalformedStreamException {
        bits.skipBits(2);
        final boolean flag = bits.readFlag();
        for (int count = bits.readBits(8), i = 0; i < count; ++i) {
            bits.skipBits(2);
            if (bits.readFlag()) {
                bits.skipBits(5);
            }
            if (flag) {
                bits.skipBits(24);
            }
            else {
                if (bits.readFlag()) {
                    if (!bits.readFlag()) {
                        bits.skipBits(4);
                    }
                    // Stored as value + 1, giving 1 to 64. A later entry that carries the field
                    // overwrites an earlier one, so the last one wins.
                    presentationState.objectCount = bits.readBits(6) + 1;
                }
                bits.skipBits(4);
            }
        }
        if (bits.readFlag()) {
            bits.skipBits(3);
            if (bits.readFlag()) {
                skipLanguageTag(bits);
            }
        }
    }
    
    /**
     * The 6-bit count is a length in bytes. Only 2 to 42 bytes are accepted and skipped, so 5
     * skips 40 bits, while 0, 1 or 43 to 63 throw MalformedStreamException.
     */
    public static void skipLanguageTag(final BitStream bits) throws MalformedStreamException {
        final int tagBytes = bits.readBits(6);
        if (tagBytes >= 2 && tagBytes <= 42) {
            bits.skipBits(tagBytes * 8);
            return;
        }
        throw MalformedStreamException.create(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", tagBytes));
    }
    
    /**
     * Copies the text into a plain-text ClipData. When style ranges exist, each range becomes an
     * Annotation span whose value is the Base64 of a parcel holding that range's style as
     * tag-prefixed fields: 1 color, 2 font size, 3 weight, 4 style, 5 synthesis, 6 features, 7
     * letter spacing, 8 baseline shift, 9 geometric transform, 10 background, 11 decoration and 12
     * shadow. Unset fields are left out, and a null source gives null.
     */
    public static final Entry2 toClipDataAnnotatedText(final EventSource source) {
        if (source == null) {
            return null;
        }
        List styleRanges = source.styleRanges;
        final EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        // A null style list is treated as empty, and then the text is copied without spans.
        final List ranges = styleRanges == null ? emptyList : styleRanges;
        CharSequence text = source.text;
        if (!ranges.isEmpty()) {
            final SpannableString spannableString = new SpannableString(text);
            final ParcelEncoder encoder = new ParcelEncoder();
            encoder.parcel = Parcel.obtain();
            if (styleRanges == null) {
                styleRanges = emptyList;
            }
            for (int size = styleRanges.size(), i = 0; i < size; ++i) {
                final Range range = (Range)styleRanges.get(i);
                final SpanStyleData spanStyleData = (SpanStyleData)range.item;
                final int start = range.start;
                final int end = range.end;
                ((Parcel)encoder.parcel).recycle();
                encoder.parcel = Parcel.obtain();
                final MediaTrack foreground = spanStyleData.foreground;
                final long background = spanStyleData.background;
                final long letterSpacing = spanStyleData.letterSpacing;
                final long fontSize = spanStyleData.fontSize;
                final long color = foreground.colorValue();
                final long unspecifiedColor = ItemKey.UNSPECIFIED;
                // Colors are compared with the unspecified sentinel through ColorValues.same and
                // written as raw longs.
                if (!ColorValues.same(color, unspecifiedColor)) {
                    encoder.writeByte((byte)1);
                    final long colorValue = spanStyleData.foreground.colorValue();
                    ((Parcel)encoder.parcel).writeLong(colorValue);
                }
                final long unspecifiedUnit = UnitValue.UNSPECIFIED;
                final boolean fontSizeUnspecified = UnitValue.same(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.writeByte((byte)2);
                    encoder.writeTextUnit(fontSize);
                }
                final FontWeightValue fontWeight = spanStyleData.fontWeight;
                if (fontWeight != null) {
                    encoder.writeByte((byte)3);
                    final int weight = fontWeight.weight;
                    ((Parcel)encoder.parcel).writeInt(weight);
                }
                final FontStyleValue fontStyle = spanStyleData.fontStyle;
                if (fontStyle != null) {
                    final int value = fontStyle.value;
                    encoder.writeByte((byte)4);
                    // Writes 1 only when the style value is exactly 1, and 0 for everything else.
                    encoder.writeByte(value == 0 || value != 1 ? (byte)0 : (byte)1);
                }
                final TextDecorationCode fontSynthesis = spanStyleData.fontSynthesis;
                if (fontSynthesis != null) {
                    final int code = fontSynthesis.code;
                    encoder.writeByte((byte)5);
                    // Maps the synthesis code to a byte: 0 to 0, 65535 to 1, 1 to 2 (the initial
                    // value), 2 to 3, and any other code to 0.
                    if (code != 0) {
                        if (code == 65535) {
                            synthesisCode = 1;
                        }
                        else if (code != 1) {
                            if (code == 2) {
                                synthesisCode = 3;
                            }
                            else {
                                synthesisCode = 0;
                            }
                        }
                    }
                    else {
                        synthesisCode = 0;
                    }
                    encoder.writeByte((byte)synthesisCode);
                }
                final String fontFeatures = spanStyleData.fontFeatures;
                if (fontFeatures != null) {
                    encoder.writeByte((byte)6);
                    ((Parcel)encoder.parcel).writeString(fontFeatures);
                }
                if (!UnitValue.same(letterSpacing, unspecifiedUnit)) {
                    encoder.writeByte((byte)7);
                    encoder.writeTextUnit(letterSpacing);
                }
                final LetterSpacing baselineShift = spanStyleData.baselineShift;
                if (baselineShift != null) {
                    final float shift = baselineShift.value;
                    encoder.writeByte((byte)8);
                    encoder.writeFloat(shift);
                }
                final ShadowPair geometricTransform = spanStyleData.geometricTransform;
                if (geometricTransform != null) {
                    encoder.writeByte((byte)9);
                    encoder.writeFloat(geometricTransform.first);
                    encoder.writeFloat(geometricTransform.second);
                }
                if (!ColorValues.same(background, unspecifiedColor)) {
                    encoder.writeByte((byte)10);
                    ((Parcel)encoder.parcel).writeLong(background);
                }
                final FontWeightHolder textDecoration = spanStyleData.textDecoration;
                if (textDecoration != null) {
                    encoder.writeByte((byte)11);
                    final int mask = textDecoration.value;
                    ((Parcel)encoder.parcel).writeInt(mask);
                }
                final ShadowStyle shadow = spanStyleData.shadow;
                if (shadow != null) {
                    encoder.writeByte((byte)12);
                    final long shadowColor = shadow.color;
                    ((Parcel)encoder.parcel).writeLong(shadowColor);
                    final long offset = shadow.offset;
                    // The offset is two floats packed in one long, high 32 bits first and low 32
                    // bits second, in the same layout packFloats builds.
                    encoder.writeFloat(Float.intBitsToFloat((int)(offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));
                    encoder.writeFloat(shadow.blurRadius);
                }
                final String encoded = Base64.encodeToString(((Parcel)encoder.parcel).marshall(), 0);
                // Annotation spans use this fixed key so the encoded style can be located, and the
                // range's start and end are applied unchanged.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannableString;
        }
        // The label is fixed; the content is either the original text or the spanned copy.
        final ClipData data = ClipData.newPlainText("plain text", text);
        return new Entry2(data);
    }
    
    /**
     * Builds a key-state map from a set of key types. Each repeating type goes into
     * repeatingStates with the REPEATING marker, and every other type into singleStates with
     * SINGLE. The type is removed from the other map first, so it is never in both. A null element
     * fails the not-null check.
     */
    public static KeyStateHolderMap buildKeyStates(final Set set) {
        final KeyStateHolderMap map = new KeyStateHolderMap();
        map.defaults = Converters.emptySemanticsProps;
        for (final KeyType type : (Set<KeyType>)set) {
            Checks.checkNotNull(type, "key");
            final boolean repeating = type.repeating;
            final HashMap repeatingStates = map.repeatingStates;
            final HashMap singleStates = map.singleStates;
            if (repeating) {
                if (repeating) {
                    singleStates.remove(type);
                    repeatingStates.put(type, KeyStateHolderMap.REPEATING);
                    continue;
                }
                ErrorReporter.requireFailed("key must be repeating");
                return null;
            }
            repeatingStates.remove(type);
            singleStates.put(type, KeyStateHolderMap.SINGLE);
        }
        return map;
    }
    
    /**
     * Composable form for connecting to a self-hosted drive: an icon, title and description, then
     * three remembered text fields (urlState, usernameState, passwordState), then a row with help,
     * cancel and connect buttons. While the loading flag is true, a progress indicator replaces
     * the fields. The connect action captures every state and dependency it uses.
     */
    public static final void SelfHostedDriveContent(final FirebaseUserManager firebaseUserManager, final androidx.fragment.app.u u, final ApiService apiService, final Invokable invokable, final UiComposer composer, final int changed) {
        final Source centerVertically = ShapeTokens.CENTER_VERTICALLY;
        invokable.getClass();
        final UiComposerImpl rc = (UiComposerImpl)composer;
        rc.beginGroup(-2144014873);
        // Three bits per parameter: bit 2, 5, 8 or 11 is set when the composer reports that
        // parameter changed, and bit 1, 4, 7 or 10 when it did not. For example, if only u
        // changed, dirty is 2 | 32 | 128 | 1024 = 1186.
        final int dirty = changed | (rc.changed(firebaseUserManager) ? 4 : 2) | (rc.changed(u) ? 32 : 16) | (rc.changed(apiService) ? 256 : 128) | (rc.changed(invokable) ? 2048 : 1024);
        // dirty & 0x493 equals 1170 only when bit 0 is clear and every parameter set its unchanged
        // bit. For the 1186 example the masked value is 1154, so true is passed. When
        // shouldRecompose returns false, the else branch skips to the group end.
        if (rc.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
            final BaseModifier base = BaseModifier.INSTANCE;
            final UiModifier columnModifier = SizeModifiers.fillWidth(PaddingFactory.all(base, 24.0f), 1.0f);
            final ColumnMeasure column = BorderStrokeFactory.columnPolicy(new BorderStrokeSpec(4.0f, true, new ShapeSpec((byte)18)), ShapeTokens.CENTER_HORIZONTALLY, rc, 54);
            final int hashCode = Long.hashCode(rc.compositionKey);
            final CompositionContext2 currentContext = rc.currentContext();
            final UiModifier materialized = ComposeHelper2.materialize(rc, columnModifier);
            ThemeHolder2.instance.getClass();
            rc.endGroup();
            // Each layout node is created while inserting and reused otherwise. Its measure
            // policy, composite key, reconcile step and modifier are then applied in this same
            // order each time.
            final boolean inserting = rc.inserting;
            final LayoutNodeConstructor constructor = LayoutNodeFactory.NODE_CONSTRUCTOR;
            if (inserting) {
                rc.createNode(constructor);
            }
            else {
                rc.useNode();
            }
            final NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeOps.set(rc, setPolicy, column);
            final NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeUpdater.setCompositeKey(rc, currentContext, setLocals, hashCode, rc);
            ComposeNodeOps.reconcile(rc);
            final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeOps.set(rc, setModifier, materialized);
            final Painter2 icon = PainterResources.painterResource(R.drawable.ic_self_drive, 6, rc);
            final long iconTint = LocalColors.resolve(ColorTokens.ICON_TINT, rc);
            ImageComposable.icon(icon, null, SizeModifiers.size(PaddingFactory.only(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 24.0f), iconTint, rc, 432, 0);
            final String title = ComposeHelper2.stringResource(rc, R.string.self_hosted);
            final CompositionKey typographyKey = ColorPalette3.paletteKey;
            final TextAppearance titleStyle = TextAppearance.copy(((TextStyles)rc.consume(typographyKey)).title, LocalColors.resolve(ColorTokens.TEXT_PRIMARY, rc), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, titleStyle, rc, 0, 0, 130046);
            final String description = ComposeHelper2.stringResource(rc, R.string.self_hosted_desc);
            final TextAppearance descriptionStyle = TextAppearance.copy(((TextStyles)rc.consume(typographyKey)).body, LocalColors.resolve(ColorTokens.TEXT_SECONDARY, rc), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextComposable.text(description, null, 0L, 0L, null, null, 0L, null, new TextStyleOptions(3), 0L, 0, false, 0, 0, descriptionStyle, rc, 0, 0, 130046);
            final Object[] urlInputs = new Object[0];
            // Remember pattern: a slot that still holds EMPTY gets a new object stored with
            // updateSlot, and later passes receive the stored object back. Slots are read in call
            // order, so adding or reordering such reads changes which object each read returns.
            Object urlFactory = rc.nextSlot();
            final EmptySlot empty = ComposerConstants.EMPTY;
            if (urlFactory == empty) {
                urlFactory = new InvokableHolder((byte)4);
                rc.updateSlot(urlFactory);
            }
            final MutableLiveData2 urlState = SaveableState.rememberSaveable(urlInputs, (Invokable)urlFactory, rc, 384);
            final Object[] usernameInputs = new Object[0];
            Object usernameFactory = rc.nextSlot();
            if (usernameFactory == empty) {
                usernameFactory = new InvokableHolder((byte)5);
                rc.updateSlot(usernameFactory);
            }
            final MutableLiveData2 usernameState = SaveableState.rememberSaveable(usernameInputs, (Invokable)usernameFactory, rc, 384);
            final Object[] passwordInputs = new Object[0];
            Object passwordFactory = rc.nextSlot();
            if (passwordFactory == empty) {
                passwordFactory = new InvokableHolder((byte)6);
                rc.updateSlot(passwordFactory);
            }
            final MutableLiveData2 passwordState = SaveableState.rememberSaveable(passwordInputs, (Invokable)passwordFactory, rc, 384);
            // The loading flag starts false and is passed to the connect action. It also decides
            // below whether the fields or the indicator are composed.
            Object loadingSlot = rc.nextSlot();
            if (loadingSlot == empty) {
                loadingSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.updateSlot(loadingSlot);
            }
            final MutableLiveData2 loadingState = (MutableLiveData2)loadingSlot;
            final Object focusSlot = rc.nextSlot();
            final FocusHandle focusHandle = (FocusHandle)(focusSlot == empty ? FocusHelpers.createFocusHandle(rc) : focusSlot);
            Object scopeSlot = rc.nextSlot();
            if (scopeSlot == empty) {
                scopeSlot = ComposeHelper2.createScope(rc);
                rc.updateSlot(scopeSlot);
            }
            final TaskScope scope = (TaskScope)scopeSlot;
            final Context context = (Context)rc.consume(LocalContextKey.CONTEXT);
            // While loading, only the indicator is emitted, so the fields group and its slots are
            // not composed in this pass.
            if ((Boolean)loadingState.getValue()) {
                rc.startGroup(-762227842);
                ProgressFormatKt.indicator(PaddingFactory.all(base, 16.0f), 0L, 0.0f, 0L, 0, 0.0f, rc, 6, 62);
                rc.closeGroup(false);
            }
            else {
                rc.startGroup(-762038494);
                Object effectSlot = rc.nextSlot();
                if (effectSlot == empty) {
                    effectSlot = new FocusRequestEffect(focusHandle, null, (byte)0);
                    rc.updateSlot(effectSlot);
                }
                ComposeHelper2.launchedEffect(rc, (BinaryFunction)effectSlot, NoResult.INSTANCE);
                final BorderStrokeSpec fieldSpacing = new BorderStrokeSpec(16.0f, true, new ShapeSpec((byte)18));
                final UiModifier fieldsModifier = PaddingFactory.vertical(base, 0.0f, 16.0f, 1);
                final ColumnMeasure fieldsColumn = BorderStrokeFactory.columnPolicy(fieldSpacing, ShapeTokens.START, rc, 6);
                final int fieldsHashCode = Long.hashCode(rc.compositionKey);
                final CompositionContext2 fieldsContext = rc.currentContext();
                final UiModifier fieldsMaterialized = ComposeHelper2.materialize(rc, fieldsModifier);
                rc.endGroup();
                if (rc.inserting) {
                    rc.createNode(constructor);
                }
                else {
                    rc.useNode();
                }
                ComposeNodeOps.set(rc, setPolicy, fieldsColumn);
                ComposeNodeUpdater.setCompositeKey(rc, fieldsContext, setLocals, fieldsHashCode, rc);
                ComposeNodeOps.reconcile(rc);
                ComposeNodeOps.set(rc, setModifier, fieldsMaterialized);
                final FieldValue urlValue = (FieldValue)urlState.getValue();
                final KeyboardConfig urlKeyboard = new KeyboardConfig(0, 5, 0, 122);
                final UiModifier urlModifier = SizeModifiers.fillWidth(withFocus(base, focusHandle), 1.0f);
                final boolean urlChanged = rc.changedState(urlState);
                Object urlUpdater = rc.nextSlot();
                // The updater is rebuilt whenever the composer reports the state object changed,
                // so it writes into the current state rather than an earlier one.
                if (urlChanged || urlUpdater == empty) {
                    urlUpdater = new ValueUpdater(urlState, (byte)0);
                    rc.updateSlot(urlUpdater);
                }
                TextInputs.outlinedField(urlValue, (Invokable1)urlUpdater, urlModifier, false, false, null, SelfHostedLabels.urlLabel, SelfHostedLabels.urlPlaceholder, null, null, false, null, urlKeyboard, null, true, 0, 0, null, null, rc, 14155776, 12582912, 8224568);
                final FieldValue usernameValue = (FieldValue)usernameState.getValue();
                final KeyboardConfig usernameKeyboard = new KeyboardConfig(0, 1, 0, 122);
                final UiModifier usernameModifier = SizeModifiers.fillWidth(base, 1.0f);
                final boolean usernameChanged = rc.changedState(usernameState);
                Object usernameUpdater = rc.nextSlot();
                if (usernameChanged || usernameUpdater == empty) {
                    usernameUpdater = new ValueUpdater(usernameState, (byte)1);
                    rc.updateSlot(usernameUpdater);
                }
                TextInputs.outlinedField(usernameValue, (Invokable1)usernameUpdater, usernameModifier, false, false, null, SelfHostedLabels.usernameLabel, null, null, null, false, null, usernameKeyboard, null, true, 0, 0, null, null, rc, 1573248, 12582912, 8224696);
                final FieldValue passwordValue = (FieldValue)passwordState.getValue();
                final KeyboardConfig passwordKeyboard = new KeyboardConfig(0, 1, 0, 122);
                final UiModifier passwordModifier = SizeModifiers.fillWidth(base, 1.0f);
                final boolean passwordChanged = rc.changedState(passwordState);
                Object passwordUpdater = rc.nextSlot();
                if (passwordChanged || passwordUpdater == empty) {
                    passwordUpdater = new ValueUpdater(passwordState, (byte)2);
                    rc.updateSlot(passwordUpdater);
                }
                TextInputs.outlinedField(passwordValue, (Invokable1)passwordUpdater, passwordModifier, false, false, null, SelfHostedLabels.passwordLabel, null, null, null, false, null, passwordKeyboard, null, true, 0, 0, null, null, rc, 1573248, 12582912, 8224696);
                rc.closeGroup(true);
                rc.closeGroup(false);
            }
            final UiModifier rowModifier = PaddingFactory.only(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            final RowMeasure row = TransitionFactory.rowPolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte)18)), ShapeTokens.TOP, rc, 6);
            final int rowHashCode = Long.hashCode(rc.compositionKey);
            final CompositionContext2 rowContext = rc.currentContext();
            final UiModifier rowMaterialized = ComposeHelper2.materialize(rc, rowModifier);
            rc.endGroup();
            if (rc.inserting) {
                rc.createNode(constructor);
            }
            else {
                rc.useNode();
            }
            ComposeNodeOps.set(rc, setPolicy, row);
            ComposeNodeUpdater.setCompositeKey(rc, rowContext, setLocals, rowHashCode, rc);
            ComposeNodeOps.reconcile(rc);
            ComposeNodeOps.set(rc, setModifier, rowMaterialized);
            // The help action captures context and is rebuilt when the composer reports a
            // different context.
            final boolean contextChanged = rc.changed(context);
            Object helpAction = rc.nextSlot();
            if (contextChanged || helpAction == empty) {
                helpAction = new OpenLinkAction(context, (byte)0);
                rc.updateSlot(helpAction);
            }
            TextButtons.textButton((Invokable)helpAction, null, false, null, null, SelfHostedLabels.helpLabel, rc, 1572864, 62);
            DividerComposable.spacer(rc, new WeightModifier(1.0f, true));
            // Bits 10 to 12 belong to invokable. A value of exactly 2048 means the composer
            // reported a change, which forces a new DismissAction that captures the new callback.
            final int dismissBits = dirty & 0x1C00;
            final int dismissChanged = dismissBits == 2048 ? 1 : 0;
            Object cancelAction = rc.nextSlot();
            if (dismissChanged != 0 || cancelAction == empty) {
                cancelAction = new DismissAction(invokable, (byte)0);
                rc.updateSlot(cancelAction);
            }
            Buttons.outlined((Invokable)cancelAction, new SourceAdapter(centerVertically), false, null, null, null, SelfHostedLabels.cancelLabel, rc, 805306368, 508);
            // Connect is enabled only when urlState, usernameState and passwordState all hold
            // non-blank text and loading is false.
            final boolean canConnect = !TextChecks.isBlank(((FieldValue)urlState.getValue()).annotatedText.text) && !TextChecks.isBlank(((FieldValue)usernameState.getValue()).annotatedText.text) && !TextChecks.isBlank(((FieldValue)passwordState.getValue()).annotatedText.text) && !(Boolean)loadingState.getValue();
            final SourceAdapter connectAlignment = new SourceAdapter(centerVertically);
            // The connect action is rebuilt if any object it captures changed: scope, manager,
            // service, the three field states, context, u, or invokable by the dirty-bit test.
            final boolean connectChanged = rc.changed(scope) | rc.changed(firebaseUserManager) | rc.changed(apiService) | rc.changedState(urlState) | rc.changedState(usernameState) | rc.changedState(passwordState) | rc.changed(context) | rc.changed(u) | dismissBits == 2048;
            Object connectAction = rc.nextSlot();
            if (connectChanged || connectAction == empty) {
                final ConnectSelfHostedAction action = new ConnectSelfHostedAction(scope, firebaseUserManager, context, u, invokable, loadingState, apiService, urlState, usernameState, passwordState);
                rc.updateSlot(action);
                connectAction = action;
            }
            Buttons.filled((Invokable)connectAction, connectAlignment, canConnect, null, null, null, null, SelfHostedLabels.connectLabel, rc, 805306368, 504);
            rc.closeGroup(true);
            rc.closeGroup(true);
        }
        else {
            rc.skipToGroupEnd();
        }
        // When a restart scope exists, its block is set to a restart object holding the same
        // arguments and the original changed flags.
        final RestartScope restartScope = rc.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SelfHostedRestart((byte)0, changed, firebaseUserManager, u, apiService, invokable);
        }
    }
    
    /**
     * Composable form for creating a drive. It has a nearly invisible web view loading a bundled
     * page, then a scrolling column with an icon, texts, a name field and an encryption switch.
     * Turning the switch on reveals passphrase and confirmation fields, a warning text and an
     * agreement row. Cancel and create buttons follow. The web view reference and its result state
     * are remembered here and handed to both the creation callback and the create action.
     */
    public static final void CreateDriveBackupContent(final FirebaseUserManager firebaseUserManager, final androidx.fragment.app.u u, final SyncApiService syncApiService, final Invokable invokable, final UiComposer composer, final int changed) {
        final Source centerVertically = ShapeTokens.CENTER_VERTICALLY;
        invokable.getClass();
        final UiComposerImpl rc = (UiComposerImpl)composer;
        rc.beginGroup(1483724728);
        // Same three-bit scheme as the self-hosted form, but firebaseUserManager and
        // syncApiService are tested with changedState instead of changed.
        final int dirty = changed | (rc.changedState(firebaseUserManager) ? 4 : 2) | (rc.changed(u) ? 32 : 16) | (rc.changedState(syncApiService) ? 256 : 128) | (rc.changed(invokable) ? 2048 : 1024);
        if (rc.shouldRecompose(dirty & 1, (dirty & 0x493) != 1170)) {
            Object resultSlot = rc.nextSlot();
            final EmptySlot empty = ComposerConstants.EMPTY;
            if (resultSlot == empty) {
                resultSlot = androidx.compose.runtime.e.g(null);
                rc.updateSlot(resultSlot);
            }
            // cryptoResult and webViewRef start as null state holders. WebViewCreated receives
            // both, and so does CreateDriveAction further down.
            final MutableLiveData2 cryptoResult = (MutableLiveData2)resultSlot;
            Object webViewSlot = rc.nextSlot();
            if (webViewSlot == empty) {
                webViewSlot = androidx.compose.runtime.e.g(null);
                rc.updateSlot(webViewSlot);
            }
            final MutableLiveData2 webViewRef = (MutableLiveData2)webViewSlot;
            final BaseModifier base = BaseModifier.INSTANCE;
            final UiModifier boxModifier = SizeModifiers.fillWidth(base, 1.0f);
            final BoxMeasure box = BoxPolicies.create(ShapeTokens.TOP_START, false);
            final int hashCode = Long.hashCode(rc.compositionKey);
            final CompositionContext2 currentContext = rc.currentContext();
            final UiModifier boxMaterialized = ComposeHelper2.materialize(rc, boxModifier);
            ThemeHolder2.instance.getClass();
            rc.endGroup();
            final boolean inserting = rc.inserting;
            final LayoutNodeConstructor constructor = LayoutNodeFactory.NODE_CONSTRUCTOR;
            if (inserting) {
                rc.createNode(constructor);
            }
            else {
                rc.useNode();
            }
            final NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeOps.set(rc, setPolicy, box);
            final NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposeNodeUpdater.setCompositeKey(rc, currentContext, setLocals, hashCode, rc);
            ComposeNodeOps.reconcile(rc);
            final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeOps.set(rc, setModifier, boxMaterialized);
            // The web view state is created for a page inside the app's bundled asset folder.
            final WebViewState webState = ComposeRetention.rememberState("file:///android_asset/webcrypto/index.html", rc);
            Object clientSlot = rc.nextSlot();
            if (clientSlot == empty) {
                clientSlot = new WebClientHolder();
                rc.updateSlot(clientSlot);
            }
            Object client = (WebClientHolder)clientSlot;
            Object chromeSlot = rc.nextSlot();
            if (chromeSlot == empty) {
                chromeSlot = new WebChromeHolder();
                rc.updateSlot(chromeSlot);
            }
            Object chromeClient = (WebChromeHolder)chromeSlot;
            // Client and chrome holders are each remembered twice. The second read returns
            // whichever object was stored the first time, so the same holder reaches the web view
            // on every pass.
            final Object rememberedClient = rc.nextSlot();
            if (rememberedClient == empty) {
                rc.updateSlot(client);
            }
            else {
                client = rememberedClient;
            }
            final WebClientHolder webClient = (WebClientHolder)client;
            final Object rememberedChrome = rc.nextSlot();
            if (rememberedChrome == empty) {
                rc.updateSlot(chromeClient);
            }
            else {
                chromeClient = rememberedChrome;
            }
            final WebChromeHolder webChrome = (WebChromeHolder)chromeClient;
            // The crypto web view is kept nearly invisible
            final UiModifier hiddenModifier = UiHelpers.alpha(SizeModifiers.size(base, 1.0f), 0.01f);
            // WebViewCreated is remembered without keys, so it keeps its first webViewRef and
            // cryptoResult; both are themselves remembered, so they stay the same objects.
            Object createdSlot = rc.nextSlot();
            if (createdSlot == empty) {
                createdSlot = new WebViewCreated(webViewRef, cryptoResult, (byte)2);
                rc.updateSlot(createdSlot);
            }
            final Invokable1 onCreated = (Invokable1)createdSlot;
            final int layoutWidth = LayoutWidth.FILL;
            final int layoutHeight = LayoutHeight.FILL;
            ComposeRetention.webView(webState, hiddenModifier, false, null, onCreated, null, webClient, webChrome, null, rc, 18898992, 300);
            // The content column scrolls vertically with a remembered scroll state and is padded
            // 24 on all sides before filling the width.
            final UiModifier contentModifier = SizeModifiers.fillWidth(PaddingFactory.all(SharedUtils.verticalScroll(base, SharedUtils.rememberScroll(rc), true), 24.0f), 1.0f);
            final BorderStrokeSpec contentSpacing = new BorderStrokeSpec(4.0f, true, new ShapeSpec((byte)18));
            final HorizontalAlign centerHorizontally = ShapeTokens.CENTER_HORIZONTALLY;
            final ColumnMeasure column = BorderStrokeFactory.columnPolicy(contentSpacing, centerHorizontally, rc, 54);
            final int columnHashCode = Long.hashCode(rc.compositionKey);
            final CompositionContext2 columnContext = rc.currentContext();
            final UiModifier columnMaterialized = ComposeHelper2.materialize(rc, contentModifier);
            rc.endGroup();
            if (rc.inserting) {
                rc.createNode(constructor);
            }
            else {
                rc.useNode();
            }
            ComposeNodeOps.set(rc, setPolicy, column);
            ComposeNodeUpdater.setCompositeKey(rc, columnContext, setLocals, columnHashCode, rc);
            ComposeNodeOps.reconcile(rc);
            ComposeNodeOps.set(rc, setModifier, columnMaterialized);
            final Painter2 icon = PainterResources.painterResource(R.drawable.ic_journey_cloud_sync_drive, 6, rc);
            final long iconTint = LocalColors.resolve(ColorTokens.ICON_TINT, rc);
            ImageComposable.icon(icon, null, SizeModifiers.size(PaddingFactory.only(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 24.0f), iconTint, rc, 432, 0);
            final String title = ComposeHelper2.stringResource(rc, R.string.create);
            final TextAppearance titleStyle = TextAppearance.copy(ThemeComponents.typography(rc).title, LocalColors.resolve(ColorTokens.TEXT_PRIMARY, rc), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, TextStyleOptions.center(), 0L, 0, false, 0, 0, titleStyle, rc, 0, 0, 130046);
            final String description = ComposeHelper2.stringResource(rc, R.string.create_sync_drive);
            final TextAppearance descriptionStyle = TextAppearance.copy(ThemeComponents.typography(rc).body, LocalColors.resolve(ColorTokens.TEXT_SECONDARY, rc), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);
            TextComposable.text(description, null, 0L, 0L, null, null, 0L, null, TextStyleOptions.center(), 0L, 0, false, 0, 0, descriptionStyle, rc, 0, 0, 130046);
            final Object[] nameInputs = new Object[0];
            Object nameFactory = rc.nextSlot();
            if (nameFactory == empty) {
                nameFactory = new TextStateFactory((byte)12);
                rc.updateSlot(nameFactory);
            }
            final MutableLiveData2 nameState = SaveableState.rememberSaveable(nameInputs, (Invokable)nameFactory, rc, 384);
            final Object[] passphraseInputs = new Object[0];
            Object passphraseFactory = rc.nextSlot();
            if (passphraseFactory == empty) {
                passphraseFactory = new TextStateFactory((byte)13);
                rc.updateSlot(passphraseFactory);
            }
            final MutableLiveData2 passphraseState = SaveableState.rememberSaveable(passphraseInputs, (Invokable)passphraseFactory, rc, 384);
            final Object[] confirmInputs = new Object[0];
            Object confirmFactory = rc.nextSlot();
            if (confirmFactory == empty) {
                confirmFactory = new TextStateFactory((byte)14);
                rc.updateSlot(confirmFactory);
            }
            final MutableLiveData2 confirmState = SaveableState.rememberSaveable(confirmInputs, (Invokable)confirmFactory, rc, 384);
            Object encryptSlot = rc.nextSlot();
            if (encryptSlot == empty) {
                encryptSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.updateSlot(encryptSlot);
            }
            final MutableLiveData2 encryptState = (MutableLiveData2)encryptSlot;
            Object agreedSlot = rc.nextSlot();
            if (agreedSlot == empty) {
                agreedSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.updateSlot(agreedSlot);
            }
            final MutableLiveData2 agreedState = (MutableLiveData2)agreedSlot;
            Object loadingSlot = rc.nextSlot();
            if (loadingSlot == empty) {
                loadingSlot = androidx.compose.runtime.e.g(Boolean.FALSE);
                rc.updateSlot(loadingSlot);
            }
            final MutableLiveData2 loadingState = (MutableLiveData2)loadingSlot;
            Object passphraseValidSlot = rc.nextSlot();
            if (passphraseValidSlot == empty) {
                // These derived states are computed from passphraseState, and the match state also
                // from confirmState. Each boolean is passed to its field and to that field's two
                // VisibilityToggle lambdas.
                passphraseValidSlot = DerivedState.derivedStateOf(new StateLambda(passphraseState, (byte)19));
                rc.updateSlot(passphraseValidSlot);
            }
            final StateValue passphraseValid = (StateValue)passphraseValidSlot;
            Object matchSlot = rc.nextSlot();
            if (matchSlot == empty) {
                matchSlot = DerivedState.derivedStateOf(new PassphraseMatch(passphraseState, confirmState, (byte)0));
                rc.updateSlot(matchSlot);
            }
            final StateValue passphrasesMatch = (StateValue)matchSlot;
            final Object focusSlot = rc.nextSlot();
            final FocusHandle focusHandle = (FocusHandle)(focusSlot == empty ? FocusHelpers.createFocusHandle(rc) : focusSlot);
            Object scopeSlot = rc.nextSlot();
            if (scopeSlot == empty) {
                scopeSlot = ComposeHelper2.createScope(rc);
                rc.updateSlot(scopeSlot);
            }
            final TaskScope scope = (TaskScope)scopeSlot;
            final Context context = (Context)rc.consume(LocalContextKey.CONTEXT);
            boolean unchanged;
            StateValue agreed;
            // While loading, the indicator replaces the whole form body, including the switch.
            // unchanged ends up false on both branches, so it adds nothing to the create-action
            // check later.
            if ((Boolean)loadingState.getValue()) {
                rc.startGroup(-21353085);
                final UiModifier progressModifier = PaddingFactory.all(base, 16.0f);
                agreed = agreedState;
                ProgressFormatKt.indicator(progressModifier, 0L, 0.0f, 0L, 0, 0.0f, rc, 6, 62);
                rc.closeGroup(false);
                unchanged = false;
            }
            else {
                rc.startGroup(-20989455);
                Object effectSlot = rc.nextSlot();
                if (effectSlot == empty) {
                    effectSlot = new FocusRequestEffect(focusHandle, null, (byte)1);
                    rc.updateSlot(effectSlot);
                }
                ComposeHelper2.launchedEffect(rc, (BinaryFunction)effectSlot, NoResult.INSTANCE);
                final FieldValue nameValue = (FieldValue)nameState.getValue();
                final KeyboardConfig nameKeyboard = new KeyboardConfig(2, 1, 0, 122);
                final UiModifier nameModifier = PaddingFactory.only(SizeModifiers.fillWidth(withFocus(base, focusHandle), 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                final boolean nameChanged = rc.changedState(nameState);
                Object nameUpdater = rc.nextSlot();
                if (nameChanged || nameUpdater == empty) {
                    nameUpdater = new ValueUpdater(nameState, (byte)21);
                    rc.updateSlot(nameUpdater);
                }
                TextInputs.outlinedField(nameValue, (Invokable1)nameUpdater, nameModifier, false, false, null, SharedSingletons.nameLabel, null, null, null, false, null, nameKeyboard, null, true, 0, 0, null, null, rc, 1572864, 12582912, 8224696);
                // With encryption on, the passphrase fields, the warning text and the agreement
                // row are composed. With it off, an empty group with its own key is started and
                // closed in their place.
                final boolean encrypt = isChecked(encryptState);
                final RowArrangement startArrangement = Arrangements.START;
                HorizontalAlign rowAlign;
                if (encrypt) {
                    rc.startGroup(-20223476);
                    final FieldValue passphraseValue = (FieldValue)passphraseState.getValue();
                    final KeyboardConfig passphraseKeyboard = new KeyboardConfig(0, 7, 0, 123);
                    final boolean passphraseOk = (Boolean)passphraseValid.getValue();
                    final PasswordMask passphraseMask = new PasswordMask();
                    final UiModifier passphraseModifier = PaddingFactory.only(SizeModifiers.fillWidth(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    final boolean passphraseChanged = rc.changedState(passphraseState);
                    Object passphraseUpdater = rc.nextSlot();
                    if (passphraseChanged || passphraseUpdater == empty) {
                        passphraseUpdater = new ValueUpdater(passphraseState, (byte)22);
                        rc.updateSlot(passphraseUpdater);
                    }
                    TextInputs.outlinedField(passphraseValue, (Invokable1)passphraseUpdater, passphraseModifier, false, false, null, SharedSingletons.passphraseLabel, null,
                            ThemeComponents.composableLambda(1400984006, new VisibilityToggle(passphraseValid, (byte)0), rc),
                            ThemeComponents.composableLambda(-1186825706, new VisibilityToggle(passphraseValid, (byte)1), rc), passphraseOk, passphraseMask, passphraseKeyboard, null, true, 0, 0,
                            null, null, rc, 806879616, 12779904, 8195512);
                    final FieldValue confirmValue = (FieldValue)confirmState.getValue();
                    final KeyboardConfig confirmKeyboard = new KeyboardConfig(0, 7, 0, 123);
                    final boolean confirmOk = (Boolean)passphrasesMatch.getValue();
                    final PasswordMask confirmMask = new PasswordMask();
                    final UiModifier confirmModifier = PaddingFactory.only(SizeModifiers.fillWidth(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    final boolean confirmChanged = rc.changedState(confirmState);
                    Object confirmUpdater = rc.nextSlot();
                    if (confirmChanged || confirmUpdater == empty) {
                        confirmUpdater = new ValueUpdater(confirmState, (byte)23);
                        rc.updateSlot(confirmUpdater);
                    }
                    TextInputs.outlinedField(confirmValue, (Invokable1)confirmUpdater, confirmModifier, false, false, null, SharedSingletons.confirmLabel, null,
                            ThemeComponents.composableLambda(620264047, new VisibilityToggle(passphrasesMatch, (byte)2), rc),
                            ThemeComponents.composableLambda(521195199, new VisibilityToggle(passphrasesMatch, (byte)3), rc), confirmOk, confirmMask, confirmKeyboard, null, true, 0, 0,
                            null, null, rc, 806879616, 12779904, 8195512);
                    final TextAppearance warningStyle = ThemeComponents.typography(rc).caption;
                    final long warningColor = ItemKey.withAlpha(0.55f, ThemeComponents.colors(rc).contentColor);
                    TextComposable.text("\u2022 I will not be able to reverse this action.\n\u2022 I will not be able to recover my entries if I lose my passphrase.\n\u2022 I will lose access to some functionalities such as Search.\n\u2022 The body text & files in the journal entries are end-to-end encrypted. Certain metadata is excluded from encryption for basic app functionality.",
                            PaddingFactory.only(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), warningColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, warningStyle, rc, 48, 0, 131064);
                    rowAlign = centerHorizontally;
                    final UiModifier agreeRowModifier = PaddingFactory.only(new HorizontalAlignModifier(rowAlign), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Clicking anywhere in the agreement row runs the remembered toggle for
                    // agreedState; the checkbox itself uses a separate remembered updater.
                    Object agreeToggle = rc.nextSlot();
                    if (agreeToggle == empty) {
                        agreeToggle = new StateLambda(agreedState, (byte)20);
                        rc.updateSlot(agreeToggle);
                    }
                    final UiModifier agreeRow = ModifierUtils.clickable(agreeRowModifier, false, null, null, (Invokable)agreeToggle, 15);
                    final RowMeasure agreeRowPolicy = TransitionFactory.rowPolicy(startArrangement, centerVertically, rc, 48);
                    final int agreeHashCode = Long.hashCode(rc.compositionKey);
                    final CompositionContext2 agreeContext = rc.currentContext();
                    final UiModifier agreeMaterialized = ComposeHelper2.materialize(rc, agreeRow);
                    rc.endGroup();
                    if (rc.inserting) {
                        rc.createNode(constructor);
                    }
                    else {
                        rc.useNode();
                    }
                    ComposeNodeOps.set(rc, setPolicy, agreeRowPolicy);
                    ComposeNodeUpdater.setCompositeKey(rc, agreeContext, setLocals, agreeHashCode, rc);
                    ComposeNodeOps.reconcile(rc);
                    ComposeNodeOps.set(rc, setModifier, agreeMaterialized);
                    final boolean agreedValue = (Boolean)agreedState.getValue();
                    Object agreeUpdater = rc.nextSlot();
                    if (agreeUpdater == empty) {
                        agreeUpdater = new ValueUpdater(agreedState, (byte)25);
                        rc.updateSlot(agreeUpdater);
                    }
                    ThemeComponents.checkbox(agreedValue, (Invokable1)agreeUpdater, null, false, null, rc, 48, 60);
                    final String agreeText = ComposeHelper2.stringResource(rc, R.string.agree_statements);
                    final TextAppearance agreeStyle = ThemeComponents.typography(rc).label;
                    final long agreeColor = ThemeComponents.colors(rc).contentColor;
                    agreed = agreedState;
                    TextComposable.text(agreeText, null, agreeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, agreeStyle, rc, 0, 0, 131066);
                    rc.closeGroup(true);
                    rc.closeGroup(false);
                }
                else {
                    agreed = agreedState;
                    rowAlign = centerHorizontally;
                    rc.startGroup(-15554938);
                    rc.closeGroup(false);
                }
                final UiModifier encryptRowModifier = PaddingFactory.only(new HorizontalAlignModifier(rowAlign), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                Object encryptToggle = rc.nextSlot();
                if (encryptToggle == empty) {
                    encryptToggle = new StateLambda(encryptState, (byte)21);
                    rc.updateSlot(encryptToggle);
                }
                final UiModifier encryptRow = ModifierUtils.clickable(encryptRowModifier, false, null, null, (Invokable)encryptToggle, 15);
                final RowMeasure encryptRowPolicy = TransitionFactory.rowPolicy(startArrangement, centerVertically, rc, 48);
                final int encryptHashCode = Long.hashCode(rc.compositionKey);
                final CompositionContext2 encryptContext = rc.currentContext();
                final UiModifier encryptMaterialized = ComposeHelper2.materialize(rc, encryptRow);
                rc.endGroup();
                if (rc.inserting) {
                    rc.createNode(constructor);
                }
                else {
                    rc.useNode();
                }
                ComposeNodeOps.set(rc, setPolicy, encryptRowPolicy);
                ComposeNodeUpdater.setCompositeKey(rc, encryptContext, setLocals, encryptHashCode, rc);
                ComposeNodeOps.reconcile(rc);
                ComposeNodeOps.set(rc, setModifier, encryptMaterialized);
                Object semanticsSlot = rc.nextSlot();
                if (semanticsSlot == empty) {
                    semanticsSlot = new SemanticsBlock((byte)23);
                    rc.updateSlot(semanticsSlot);
                }
                final UiModifier switchModifier = PaddingFactory.only(Semantics.semantics(base, false, (Invokable1)semanticsSlot), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                final boolean encryptOn = (Boolean)encryptState.getValue();
                Object encryptUpdater = rc.nextSlot();
                if (encryptUpdater == empty) {
                    encryptUpdater = new ValueUpdater(encryptState, (byte)26);
                    rc.updateSlot(encryptUpdater);
                }
                final Invokable1 onEncryptChange = (Invokable1)encryptUpdater;
                final SlotContent thumb = ThemeComponents.composableLambda(-623278736, new ToggleLabel(encryptState, (byte)6), rc);
                Switches.toggle(encryptOn, onEncryptChange, switchModifier, thumb, false, null, rc, 3120, 112);
                final Painter2 lockIcon = PainterResources.painterResource(R.drawable.ic_e2ee, 6, rc);
                final long lockTint = ThemeComponents.colors(rc).contentColor;
                ImageComposable.icon(lockIcon, null, SizeModifiers.size(PaddingFactory.only(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), lockTint, rc, 432, 0);
                final String e2eeText = ComposeHelper2.stringResource(rc, R.string.e2ee);
                final TextAppearance e2eeStyle = ThemeComponents.typography(rc).label;
                TextComposable.text(e2eeText, null, ThemeComponents.colors(rc).contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, e2eeStyle, rc, 0, 0, 131066);
                rc.closeGroup(true);
                unchanged = false;
                rc.closeGroup(false);
            }
            final UiModifier buttonsPadding = PaddingFactory.only(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            final UiModifier buttonsModifier = FocusHelpers.align(ShapeTokens.END, buttonsPadding);
            final RowMeasure buttonsRow = TransitionFactory.rowPolicy(new BorderStrokeSpec(8.0f, true, new ShapeSpec((byte)18)), ShapeTokens.TOP, rc, 6);
            final int buttonsHashCode = Long.hashCode(rc.compositionKey);
            final CompositionContext2 buttonsContext = rc.currentContext();
            final UiModifier buttonsMaterialized = ComposeHelper2.materialize(rc, buttonsModifier);
            rc.endGroup();
            if (rc.inserting) {
                rc.createNode(constructor);
            }
            else {
                rc.useNode();
            }
            ComposeNodeOps.set(rc, setPolicy, buttonsRow);
            ComposeNodeUpdater.setCompositeKey(rc, buttonsContext, setLocals, buttonsHashCode, rc);
            ComposeNodeOps.reconcile(rc);
            ComposeNodeOps.set(rc, setModifier, buttonsMaterialized);
            final int dismissBits = dirty & 0x1C00;
            final int dismissChanged = dismissBits == 2048 ? 1 : 0;
            Object cancelAction = rc.nextSlot();
            if (dismissChanged != 0 || cancelAction == empty) {
                cancelAction = new DismissAction(invokable, (byte)13);
                rc.updateSlot(cancelAction);
            }
            Buttons.outlined((Invokable)cancelAction, new SourceAdapter(centerVertically), false, null, null, null, SharedSingletons.cancelLabel, rc, 805306368, 508);
            boolean canCreate;
            // Create is enabled when the name is non-blank and loading is false. With encryption
            // on, it also needs the agreement checked, a non-blank passphrase, and a confirmation
            // equal to the passphrase. For example, encryption on with passphrase and confirmation
            // both "abc" but no agreement stays disabled.
            if (!TextChecks.isBlank(((FieldValue)nameState.getValue()).annotatedText.text) && !(Boolean)loadingState.getValue() && (!isChecked(encryptState) || (Boolean)agreed.getValue()
                    && !TextChecks.isBlank(((FieldValue)passphraseState.getValue()).annotatedText.text)
                    && ValueChecks.areEqual(((FieldValue)passphraseState.getValue()).annotatedText.text, ((FieldValue)confirmState.getValue()).annotatedText.text))) {
                canCreate = true;
            }
            else {
                canCreate = false;
            }
            final SourceAdapter createAlignment = new SourceAdapter(centerVertically);
            // (dirty & 0x380) == 256 is the changed bit of syncApiService, and (dirty & 0xE) == 4
            // that of firebaseUserManager. Together with the state and composer checks, they
            // rebuild CreateDriveAction when something it captures changed.
            final boolean createChanged = (dirty & 0x380) == 256 | (rc.changed(scope) | rc.changedState(passphraseState) | (dirty & 0xE) == 4) | rc.changedState(nameState) | rc.changed(context)
                    | rc.changed(u) | (dismissBits == 2048 ? true : unchanged);
            Object createAction = rc.nextSlot();
            if (createChanged || createAction == empty) {
                final CreateDriveAction action = new CreateDriveAction(scope, firebaseUserManager, context, u, invokable, loadingState, passphraseState, encryptState, cryptoResult, webViewRef, syncApiService, nameState);
                rc.updateSlot(action);
                createAction = action;
            }
            Buttons.filled((Invokable)createAction, createAlignment, canCreate, null, null, null, null, SharedSingletons.createLabel, rc, 805306368, 504);
            ComposeGroups.closeNodes(rc, true, true, true);
        }
        else {
            rc.skipToGroupEnd();
        }
        final RestartScope restartScope = rc.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CreateDriveRestart(firebaseUserManager, u, syncApiService, invokable, changed, (byte)0);
        }
    }
    
    /**
     * Unboxes the state's value, so the state must hold a non-null Boolean.
     */
    public static final boolean isChecked(final MutableLiveData2 state) {
        return (Boolean)state.getValue();
    }
    
    /**
     * Puts value in the high 32 bits with a zero low half, so 3 becomes 0x0000000300000000 and a
     * negative value keeps its sign bit at the top.
     */
    public static final long packInt(final int value) {
        final int zero = IntPairs.ZERO;
        return (long)value << 32;
    }
    
    /**
     * Packs raw IEEE bits, with first in the high half and second in the low half. The 0xFFFFFFFF
     * mask stops a negative second float from sign-extending over the first. For example, (1f, 2f)
     * gives 0x3F80000040000000.
     */
    public static final long packFloats(final float first, final float second) {
        final long high = Float.floatToRawIntBits(first);
        final long packed = Float.floatToRawIntBits(second) & 0xFFFFFFFFL | high << 32;
        final int zero = FloatPairs.ZERO;
        return packed;
    }
    
    /**
     * Drains every pending GL error by calling glGetError until it returns 0, building one message
     * line and collecting one code per error. If at least one error was found, it throws
     * EglException carrying all of them; otherwise it returns normally.
     */
    public static void checkGlError() throws EglException {
        final StringBuilder builder = new StringBuilder();
        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        Object[] codes = new Object[4];
        int hasError = 0;
        int count = 0;
        while (true) {
            final int glGetError = GLES20.glGetError();
            if (glGetError == 0) {
                break;
            }
            if (hasError != 0) {
                builder.append('\n');
            }
            // Falls back to the hex code when GLU has no text for the error.
            String message = GLU.gluErrorString(glGetError);
            if (message == null) {
                message = "error code: 0x" + Integer.toHexString(glGetError);
            }
            builder.append("glError: ");
            builder.append(message);
            final Integer code = glGetError;
            final int length = codes.length;
            final int newCount = count + 1;
            // The code array starts with 4 slots and grows through expandedCapacity only when the
            // next index would not fit.
            final int capacity = CapacityRules.expandedCapacity(length, newCount);
            if (capacity > codes.length) {
                codes = Arrays.copyOf(codes, capacity);
            }
            codes[count] = code;
            hasError = 1;
            count = newCount;
        }
        if (hasError != 0) {
            throw new EglException(builder.toString(), ImmutableList2.asImmutableList(count, codes));
        }
    }
    
    /**
     * Throws with the message and an empty code list when condition is false.
     */
    public static void checkEglState(final String message, final boolean condition) throws EglException {
        if (!condition) {
            final EmptyListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
            final ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
            throw new EglException(message, emptyList);
        }
    }
    
    /**
     * Accepts 1 or more. Zero or a negative value is reported through argumentFailed, with the
     * value appended to the message.
     */
    public static final void checkParallelism(final int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        ErrorReporter.argumentFailed(StringConcat.withInt(parallelism, "Expected positive parallelism level, but got "));
    }
    
    /**
     * Registers one screen destination on builder. Bits in defaults mean "use the default for this
     * parameter": 2 gives empty arguments, 8 no enter transition, 0x10 no exit, 0x20 makes
     * pop-enter copy enter, and 0x40 makes pop-exit copy exit.
     */
    public static void addScreen(final RouteGraphBuilder builder, final String route, List arguments, Invokable1 enterTransition, Invokable1 exitTransition, Invokable1 popEnterTransition, Invokable1 popExitTransition, final SlotContent content, final int defaults) {
        if ((defaults & 2) != 0) {
            arguments = EmptyListHolder.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            enterTransition = null;
        }
        if ((defaults & 0x10) != 0) {
            exitTransition = null;
        }
        // Runs after the enter default, so with both 8 and 0x20 set, the pop-enter transition
        // becomes null rather than the caller's value.
        if ((defaults & 0x20) != 0) {
            popEnterTransition = enterTransition;
        }
        if ((defaults & 0x40) != 0) {
            popExitTransition = exitTransition;
        }
        final NavigatorRegistry navigators = builder.navigators;
        navigators.getClass();
        final ScreenNavigator navigator = (ScreenNavigator)navigators.getNavigator(ClassMapping.kotlinClass(ScreenNavigator.class));
        final ScreenDestinationBuilder destination = new ScreenDestinationBuilder(navigator, route, content);
        // Arguments go into an insertion-ordered map, so a repeated name keeps its first position
        // but takes the last spec.
        for (final NamedArgument argument : (List<NamedArgument>)arguments) {
            final String name = argument.name;
            final ArgumentSpec spec = argument.spec;
            ((LinkedHashMap)destination.arguments).put(name, spec);
        }
        destination.enterTransition = enterTransition;
        destination.exitTransition = exitTransition;
        destination.popEnterTransition = popEnterTransition;
        destination.popExitTransition = popExitTransition;
        // The destination is built only after all four transitions are set, then appended to the
        // builder's list.
        builder.destinations.add(destination.build());
    }
    
    /**
     * Renders drawable to a bitmap of the requested config, where null or HARDWARE become
     * ARGB_8888. A BitmapDrawable whose bitmap already has that config is returned as is when
     * inexact size is allowed or the computed scale is exactly 1.0. Otherwise the drawable is
     * drawn into a new bitmap of the scaled size.
     */
    public static Bitmap toBitmap(final Drawable drawable, final Bitmap.Config config, final SizeSpec size, final ScaleMode scaleMode, final boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if (bitmap.getConfig() == (config != null && config != Bitmap.Config.HARDWARE ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final SizeSpec original = SizeSpec.ORIGINAL;
                if (ScaleMath.computeScale(width, height, ValueChecks.areEqual(size, original) ? bitmap.getWidth() : Dimensions.toPx(size.width, scaleMode),
                        ValueChecks.areEqual(size, original) ? bitmap.getHeight() : Dimensions.toPx(size.height, scaleMode), scaleMode) == 1.0) {
                    return bitmap;
                }
            }
        }
        final Drawable mutated = drawable.mutate();
        final Bitmap.Config[] supportedConfigs = Dimensions.SUPPORTED_CONFIGS;
        final boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable)mutated;
        }
        else {
            widthSource = null;
        }
        Bitmap widthBitmap;
        int width;
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        }
        else {
            width = mutated.getIntrinsicWidth();
        }
        // Non-positive intrinsic sizes fall back to 512, so a drawable reporting -1 by -1 is
        // treated as 512 by 512 before scaling.
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable)mutated;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        }
        else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        final SizeSpec original = SizeSpec.ORIGINAL;
        // When size is ORIGINAL, the target equals the source dimensions; otherwise both sides are
        // converted to pixels with scaleMode. A scale of 0.5 on 300 by 200 gives 150 by 100 after
        // rounding.
        final double scale = ScaleMath.computeScale(width, height, ValueChecks.areEqual(size, original) ? width : Dimensions.toPx(size.width, scaleMode), ValueChecks.areEqual(size, original) ? height : Dimensions.toPx(size.height, scaleMode), scaleMode);
        final int targetWidth = MathUtils.roundToInt(width * scale);
        final int targetHeight = MathUtils.roundToInt(scale * height);
        final Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
        final Rect bounds = mutated.getBounds();
        final int left = bounds.left;
        final int top = bounds.top;
        final int right = bounds.right;
        final int bottom = bounds.bottom;
        // Bounds are set to the output size only for the draw and restored afterwards, so the
        // drawable keeps its previous bounds.
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }
    
    /**
     * Generic rethrow: the cast to T is erased, so the original throwable, checked or not, leaves
     * the method unchanged. Callers can write throw rethrowUnchecked(t) without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Copies array into a direct buffer of 4 bytes per float in native order and flips it, so
     * position is 0 and limit equals the float count.
     */
    public static FloatBuffer toFloatBuffer(final float[] array) {
        return (FloatBuffer)((Buffer)ByteBuffer.allocateDirect(array.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(array)).flip();
    }
    
    /**
     * Splits s into command tokens at every ASCII letter except e and E, then parses each token's
     * numbers; Z/z tokens get no numbers. Returns null, after logging the token, if any number
     * fails to parse.
     */
    public static PathSegment[] parseSvgPath(final String s) {
        final ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // end starts at 1 because the first character is taken as a command. After each token, the
        // loop increment steps past the letter that ended it, so the next search starts after that
        // letter.
        for (end = 1; end < s.length(); end++) {
            for (; end < s.length(); end++) {
                final char charAt = s.charAt(end);
                // A product of two distances is at most 0 only between the bounds, so this tests
                // for A..Z or a..z. For example, 'C' gives (67 - 90) * (67 - 65) = -46.
                if (((charAt - 90) * (charAt - 65) <= 0 || (charAt - 122) * (charAt - 97) <= 0) && charAt != 'e'
                        && charAt != 'E') {
                    break;
                }
            }
            final String token = s.substring(start, end).trim();
            if (!token.isEmpty()) {
                float[] values;
                if (token.charAt(0) != 'z' && token.charAt(0) != 'Z') {
                    try {
                        // Sized to the token length as an upper bound on how many numbers it can
                        // hold; copyOfFloatArray trims it to count.
                        final float[] parsed = new float[token.length()];
                        final int length = token.length();
                        int count = 0;
                        // Position 1 skips the command letter at index 0.
                        int position = 1;
                        while (position < length) {
                            int exponent = 0;
                            int seenDot = 0;
                            int endOfNumber = 0;
                            int nextStartsHere = 0;
                            int cursor;
                            // Scans one number. A space or comma ends it, and e or E marks an
                            // exponent so a following '-' stays inside. A '-' after the first
                            // character, or a second '.', ends it and starts the next number at
                            // that character.
                            for (cursor = position; cursor < token.length(); cursor++) {
                                final char charAt = token.charAt(cursor);
                                if (charAt != ' ') {
                                    if (charAt != 'E' && charAt != 'e') {
                                        switch (charAt) {
                                            case ',':
                                                exponent = 0;
                                                endOfNumber = 1;
                                                break;
                                            case '-':
                                                // For example, "10-5" yields 10 and -5, while "1e-5"
                                                // stays one number because the exponent flag is set.
                                                if (cursor != position && exponent == 0) {
                                                    exponent = 0;
                                                    endOfNumber = 1;
                                                    nextStartsHere = 1;
                                                    break;
                                                }
                                                exponent = 0;
                                                break;
                                            // For example, ".5.5" yields 0.5 and 0.5, because the
                                            // second dot starts a new number.
                                            case '.':
                                                if (seenDot == 0) {
                                                    exponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                exponent = 0;
                                                endOfNumber = 1;
                                                nextStartsHere = 1;
                                                break;
                                            default:
                                                exponent = 0;
                                                break;
                                        }
                                    }
                                    else {
                                        exponent = 1;
                                    }
                                }
                                else {
                                    exponent = 0;
                                    endOfNumber = 1;
                                }
                                if (endOfNumber != 0) {
                                    break;
                                }
                            }
                            // Empty stretches, such as between ", " or repeated spaces, produce no
                            // number.
                            if (position < cursor) {
                                parsed[count] = Float.parseFloat(token.substring(position, cursor));
                                count++;
                            }
                            // When the terminator begins the next number, the cursor stays on it;
                            // otherwise the separator is skipped.
                            if (nextStartsHere != 0) {
                                position = cursor;
                            }
                            else {
                                position = cursor + 1;
                            }
                        }
                        values = copyOfFloatArray(parsed, count);
                    }
                    catch (NumberFormatException ex) {
                        // One bad number discards the whole path, not just its token.
                        LoggerHelper.error(StringConcat.join("error in parsing \"", token, "\""), ex);
                        return null;
                    }
                }
                else {
                    values = new float[0];
                }
                final char command = token.charAt(0);
                list.add(new PathSegment(values, command));
            }
            start = end;
        }
        // Adds a final one-letter command that the loop stops short of. "M0 0Z" ends with start on
        // 'Z' and end one past it, giving a Z segment with no numbers.
        if (end - start == 1 && start < s.length()) {
            final char command = s.charAt(start);
            final float[] values = new float[0];
            list.add(new PathSegment(values, command));
        }
        return (PathSegment[])list.toArray(new PathSegment[0]);
    }
    
    /**
     * Returns a new array of length n holding the first min(n, length) values, zero-padded when n
     * is larger. A negative n is reported through negativeSize.
     */
    public static float[] copyOfFloatArray(final float[] array, final int n) {
        if (n < 0) {
            ErrorReporter.negativeSize();
            return null;
        }
        final int length = array.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        final float[] array2 = new float[n];
        System.arraycopy(array, 0, array2, 0, Math.min(n, length));
        return array2;
    }
    
    /**
     * Creates the canonical parent directories of file. The mkdirs result is not checked because
     * isDirectory afterwards covers both the newly created and the already existing case. A file
     * with no parent needs nothing.
     */
    public static void ensureParentDirectory(final File file) throws IOException {
        final File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                Preconditions3.fail(Messages.withFile(file, "Unable to create parent directories of "));
                return;
            }
        }
    }
    
    /**
     * Appends the focus modifier after the existing elements of modifier.
     */
    public static final UiModifier withFocus(final UiModifier modifier, final FocusHandle focusHandle) {
        return modifier.then(new FocusModifier(focusHandle));
    }
    
    /**
     * Resolves the application from context's application context and returns its generated
     * component. An application that is not a HiltApplication fails, with its class in the
     * message.
     */
    public static Object findHiltEntryPoint(final Context context) {
        final Application application = VersionUtils.unwrapApplication(context.getApplicationContext());
        if (application instanceof HiltApplication) {
            return ((HiltApplication)application).generatedComponent();
        }
        Preconditions3.failWithClass(application.getClass(), "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ");
        return null;
    }
    
    /**
     * Fills byteReader with a 7-byte header: four fixed bytes, then n as a 24-bit big-endian
     * value. For example, n = 0x012345 gives 0x01, 0x23, 0x45, and bits above 24 are dropped.
     */
    public static void writeHeader(final int n, final ByteReader byteReader) {
        byteReader.reset(7);
        final byte[] data = byteReader.data;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte)(n >> 16 & 0xFF);
        data[5] = (byte)(n >> 8 & 0xFF);
        data[6] = (byte)(n & 0xFF);
    }
    
    /**
     * Maps semantics node ids to the part of their bounds still uncovered on screen, walking down
     * from the root with the root rectangle as the starting region. A root that is not attached or
     * not placed gives the empty map. The trace section is closed in finally on both returns.
     */
    public static final IntNodeMap getUncoveredNodes(final NodeTree tree, final Invokable1 skip) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntNodeMap result;
        try {
            final Node root = tree.rootNode();
            final LayoutNodeFactory layoutNode = root.layoutNode;
            if (layoutNode.isAttached() && layoutNode.isPlaced()) {
                final Token bounds = root.boundsInRoot();
                final IntNodeMap nodes = new IntNodeMap(48);
                // unaccounted is the single region shared by the whole walk. Nodes for which
                // hasAncestorFocus is true subtract their rectangle from it, so nodes visited
                // later see only what is left.
                final RegionHolder unaccounted = new RegionHolder((byte)8);
                unaccounted.set(SharedSingletons.toIntRect(bounds));
                collectNodes(skip, new RegionHolder((byte)8), unaccounted, nodes, root, root);
                return nodes;
            }
            result = EmptyNodeMaps.EMPTY;
            result.getClass();
        }
        finally {
            Trace.endSection();
        }
        return result;
    }
    
    /**
     * Variant of collectNodes used below a clipped merging node. It records attached, placed nodes
     * while region remains, falls back to touch bounds or the innermost coordinator's box when
     * visible bounds are empty, and records fake nodes that are not attached or placed through
     * addFallback.
     */
    public static final void collectChildren(final Invokable1 skip, final RegionHolder current, final RegionHolder unaccounted, final IntNodeMap nodes, final Node root, final Node node) {
        final Region region = (Region)current.region;
        final Region remaining = (Region)unaccounted.region;
        final LayoutNodeFactory layoutNode = node.layoutNode;
        final LayoutNodeFactory nodeLayout = node.layoutNode;
        if (layoutNode.isAttached() && nodeLayout.isPlaced() && !remaining.isEmpty()) {
            // Empty visible bounds fall back to touch bounds when an outer modifier exists,
            // passing whether onClick is set. Otherwise the innermost coordinator's box in root
            // coordinates is used.
            Token bounds = node.visibleBounds();
            if (bounds.isEmpty()) {
                final ModifierNodeRef outer = node.outerModifier();
                if (outer == null) {
                    final Coordinator coordinator = (Coordinator)nodeLayout.nodeChain.innermost;
                    bounds = CoordinatorUtils.rootOf(coordinator).boundingBoxOf(coordinator, false);
                }
                else {
                    final ModifierNode modifierNode = ((ModifierNode)outer).node;
                    final NodeState state = node.state;
                    final SemanticsKey clickKey = SemanticsActionKeys.onClick;
                    final Object onClick = state.props.get(clickKey);
                    bounds = ModifierUtils.touchBounds(modifierNode, (onClick == null ? null : onClick) != null, false);
                }
            }
            final PixelRect rect = SharedSingletons.toIntRect(bounds);
            current.set(rect);
            // Region.op returns true only when the intersection is non-empty, so a fully covered
            // node and its subtree are left out.
            if (region.op(remaining, Region.Op.INTERSECT)) {
                final int id = node.id;
                // The root's id is stored under key -1.
                final int key = id == root.id ? -1 : id;
                final Rect regionBounds = region.getBounds();
                final int left = regionBounds.left;
                final int top = regionBounds.top;
                final int right = regionBounds.right;
                final int bottom = regionBounds.bottom;
                final PixelRect visible = new PixelRect(left, top, right, bottom);
                nodes.put(key, new NodeWithBounds(node, visible));
                final List children = Node.children(4, node);
                // Children are visited from last to first, so later siblings claim the region
                // before earlier ones. A true result from skip drops that child and its subtree.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean)skip.invoke(children.get(index))) {
                        collectChildren(skip, current, unaccounted, nodes, root, (Node)children.get(index));
                    }
                }
                // Qualifying nodes remove their full rectangle, not only the visible part, from
                // what later nodes can claim.
                if (hasAncestorFocus(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        }
        else if (node.isFake()) {
            addFallback(nodes, root, node);
        }
    }
    
    /**
     * Records a node with its parent's bounds in root coordinates, or with the 10 by 10
     * defaultBounds when the parent is missing or not attached, so the node still appears in the
     * map.
     */
    public static final void addFallback(final IntNodeMap nodes, final Node root, final Node node) {
        final Node parent = node.parent();
        LayoutNodeFactory layoutNode;
        Token bounds;
        if (parent != null && (layoutNode = parent.layoutNode) != null && layoutNode.isAttached()) {
            bounds = parent.boundsInRoot();
        }
        else {
            bounds = defaultBounds;
        }
        final int id = node.id;
        nodes.put(id == root.id ? -1 : id, new NodeWithBounds(node, SharedSingletons.toIntRect(bounds)));
    }
    
    /**
     * Main recursive step of the walk. The root is always considered, while other nodes are
     * considered only while region remains. Nodes that are not attached or not placed are
     * considered only if fake.
     */
    public static final void collectNodes(final Invokable1 skip, final RegionHolder current, final RegionHolder unaccounted, final IntNodeMap nodes, final Node root, final Node node) {
        final int rootId = root.id;
        final Region region = (Region)current.region;
        final Region remaining = (Region)unaccounted.region;
        final LayoutNodeFactory layoutNode = node.layoutNode;
        final NodeState state = node.state;
        final LayoutNodeFactory nodeLayout = node.layoutNode;
        int id = node.id;
        final int hidden = layoutNode.isAttached() && nodeLayout.isPlaced() ? 0 : 1;
        // The root passes even when remaining is already empty, so it always gets a chance at an
        // entry.
        if ((!remaining.isEmpty() || id == rootId) && (hidden == 0 || node.isFake())) {
            final PixelRect rect = SharedSingletons.toIntRect(node.visibleBounds());
            current.set(rect);
            // -1 is the map key of the root.
            if (id == rootId) {
                id = -1;
            }
            if (region.op(remaining, Region.Op.INTERSECT)) {
                final Rect regionBounds = region.getBounds();
                final int left = regionBounds.left;
                final int top = regionBounds.top;
                final int right = regionBounds.right;
                final int bottom = regionBounds.bottom;
                final PixelRect visible = new PixelRect(left, top, right, bottom);
                nodes.put(id, new NodeWithBounds(node, visible));
                final List children = Node.children(4, node);
                childrenDone: {
                    // For a merging node, the nearest ancestor with a horizontal or vertical
                    // scroll axis is found. If both transforms are attached and the node's box in
                    // that ancestor does not fit inside the ancestor's size, the node counts as
                    // clipped.
                    if (state.merging) {
                        // Finds the closest scrollable ancestor
                        Node scrollParent = node.parent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            final SemanticsMap props = scrollParent.state.props;
                            if (props.contains(SemanticsKeys.horizontalScrollAxis) || props.contains(SemanticsKeys.verticalScrollAxis)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clipped;
                        if (scrollParent != null) {
                            Transform nodeTransform = node.getTransform();
                            if (nodeTransform != null) {
                                if (!nodeTransform.tail().attached) {
                                    nodeTransform = null;
                                }
                            }
                            else {
                                nodeTransform = null;
                            }
                            Transform parentTransform = scrollParent.getTransform();
                            if (parentTransform != null) {
                                if (!parentTransform.tail().attached) {
                                    parentTransform = null;
                                }
                            }
                            else {
                                parentTransform = null;
                            }
                            if (nodeTransform != null && parentTransform != null) {
                                final Token box = parentTransform.boundingBoxOf(nodeTransform, false);
                                // Clipped when intersecting the box with the ancestor's rectangle
                                // from 0 to its size changes the box. For example, a box 0..120
                                // wide in a 100-wide ancestor becomes 0..100.
                                clipped = !box.equals(box.intersect(ValueChecks.rectOf(0L, SizeConversions.toSize(parentTransform.size))));
                            }
                            else {
                                clipped = false;
                            }
                        }
                        else {
                            clipped = false;
                        }
                        // Clipped children are collected through collectChildren against a private
                        // region made from the node's touch bounds, so they neither read nor
                        // reduce the shared remaining region.
                        if (clipped) {
                            final RegionHolder touchRegion = new RegionHolder((byte)8);
                            final ModifierNodeRef outer = node.outerModifier();
                            Token touchBounds;
                            if (outer == null) {
                                final Coordinator coordinator = (Coordinator)nodeLayout.nodeChain.innermost;
                                touchBounds = CoordinatorUtils.rootOf(coordinator).boundingBoxOf(coordinator, false);
                            }
                            else {
                                final ModifierNode modifierNode = ((ModifierNode)outer).node;
                                final SemanticsKey clickKey = SemanticsActionKeys.onClick;
                                final Object onClick = state.props.get(clickKey);
                                touchBounds = ModifierUtils.touchBounds(modifierNode, (onClick == null ? null : onClick) != null, false);
                            }
                            touchRegion.set(SharedSingletons.toIntRect(touchBounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean)skip.invoke(children.get(index))) {
                                    final Node child = (Node)children.get(index);
                                    collectChildren(skip, new RegionHolder((byte)8), touchRegion, nodes, root, child);
                                }
                            }
                            break childrenDone;
                        }
                    }
                    // Merging nodes that are not clipped, and all non-merging nodes, pass the
                    // shared regions on to their children.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean)skip.invoke(children.get(index))) {
                            collectNodes(skip, current, unaccounted, nodes, root, (Node)children.get(index));
                        }
                    }
                }
                if (hasAncestorFocus(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
            else {
                // A fully covered fake node still gets an entry through addFallback.
                if (node.isFake()) {
                    addFallback(nodes, root, node);
                    return;
                }
                // The root is still recorded when fully covered, with the bounds of the now-empty
                // intersection.
                if (id == -1) {
                    final Rect regionBounds = region.getBounds();
                    final int left = regionBounds.left;
                    final int top = regionBounds.top;
                    final int right = regionBounds.right;
                    final int bottom = regionBounds.bottom;
                    final PixelRect visible = new PixelRect(left, top, right, bottom);
                    nodes.put(id, new NodeWithBounds(node, visible));
                }
            }
        }
    }
    
    /**
     * Resolves the theme key from context and delegates to themeColorsFor. Both null checks fail
     * early, before the string switch.
     */
    public static ThemeColors getThemeColors(final Context context) {
        context.getClass();
        final String themeKey = UiHelpers.getThemeKey(context);
        themeKey.getClass();
        return themeColorsFor(themeKey);
    }
    
    /**
     * THEME_1 to THEME_14 map to matching primary and dark color resources plus a boxed style id.
     * Any other key gets the base colors with a null style, so callers must handle a missing
     * style.
     */
    public static ThemeColors themeColorsFor(final String themeKey) {
        switch (themeKey) {
            case "THEME_1":
                return new ThemeColors(R.color.primary_1, R.color.primary_1_dark, Integer.valueOf(R.style.MyColorTheme1));
            case "THEME_2":
                return new ThemeColors(R.color.primary_2, R.color.primary_2_dark, Integer.valueOf(R.style.MyColorTheme2));
            case "THEME_3":
                return new ThemeColors(R.color.primary_3, R.color.primary_3_dark, Integer.valueOf(R.style.MyColorTheme3));
            case "THEME_4":
                return new ThemeColors(R.color.primary_4, R.color.primary_4_dark, Integer.valueOf(R.style.MyColorTheme4));
            case "THEME_5":
                return new ThemeColors(R.color.primary_5, R.color.primary_5_dark, Integer.valueOf(R.style.MyColorTheme5));
            case "THEME_6":
                return new ThemeColors(R.color.primary_6, R.color.primary_6_dark, Integer.valueOf(R.style.MyColorTheme6));
            case "THEME_7":
                return new ThemeColors(R.color.primary_7, R.color.primary_7_dark, Integer.valueOf(R.style.MyColorTheme7));
            case "THEME_8":
                return new ThemeColors(R.color.primary_8, R.color.primary_8_dark, Integer.valueOf(R.style.MyColorTheme8));
            case "THEME_9":
                return new ThemeColors(R.color.primary_9, R.color.primary_9_dark, Integer.valueOf(R.style.MyColorTheme9));
            case "THEME_10":
                return new ThemeColors(R.color.primary_10, R.color.primary_10_dark,
                        Integer.valueOf(R.style.MyColorTheme10));
            case "THEME_11":
                return new ThemeColors(R.color.primary_11, R.color.primary_11_dark,
                        Integer.valueOf(R.style.MyColorTheme11));
            case "THEME_12":
                return new ThemeColors(R.color.primary_12, R.color.primary_12_dark,
                        Integer.valueOf(R.style.MyColorTheme12));
            case "THEME_13":
                return new ThemeColors(R.color.primary_13, R.color.primary_13_dark,
                        Integer.valueOf(R.style.MyColorTheme13));
            case "THEME_14":
                return new ThemeColors(R.color.primary_14, R.color.primary_14_dark,
                        Integer.valueOf(R.style.MyColorTheme14));
            default:
                return new ThemeColors(R.color.base, R.color.base_dark, (Object) null);
        }
    }
    
    /**
     * Returns SQLite's last_insert_rowid() only when changes() reports rows affected by the latest
     * statement, and -1 otherwise. Both queries run on the same connection, and each statement is
     * closed on every path.
     */
    public static final long lastInsertRowId(final StatementFactoryBase statementFactoryBase) {
        if (countChanges(statementFactoryBase) == 0) {
            return -1L;
        }
        final QueryStatement compileQuery = statementFactoryBase.compileQuery("SELECT last_insert_rowid()");
        long rowId;
        try {
            compileQuery.step();
            rowId = compileQuery.getLong(0);
        }
        catch (Throwable cause) {
            try {
                throw cause;
            }
            finally {
                ChannelHelper.closeWithCause(compileQuery, cause);
            }
        }
        ChannelHelper.closeWithCause(compileQuery, null);
        return rowId;
    }
    
    /**
     * Finds the last value reached by stepping from start toward end, using a floor modulo built
     * from % plus a step correction. For example, (0, 10, 3) gives 10 - ((1 - 0) mod 3) = 9, and
     * (10, 0, -3) gives 0 + ((1 - 0) mod 3) = 1. When start does not lie before end in the step's
     * direction, end is returned unchanged; a step of 0 is reported as an error.
     */
    public static final int lastElement(final int start, final int end, final int step) {
        if (step > 0) {
            if (start < end) {
                final int endMod = end % step;
                // % can be negative in Java, so adding step maps a negative remainder into range;
                // for example, -7 % 3 = -1 becomes 2.
                final int endRemainder = endMod < 0 ? endMod + step : endMod;
                final int startMod = start % step;
                final int difference = (endRemainder - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        }
        else {
            if (step >= 0) {
                ErrorReporter.requireFailed("Step is zero.");
                return 0;
            }
            if (start > end) {
                final int negatedStep = -step;
                final int startMod = start % negatedStep;
                final int startRemainder = startMod < 0 ? startMod + negatedStep : startMod;
                final int endMod = end % negatedStep;
                final int difference = (startRemainder - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        return end;
    }
    
    /**
     * Opens a named asset through the static manager. A null manager is first logged under the
     * library's tag, and any exception from open is rethrown unchanged without being declared.
     */
    public static InputStream openAsset(final String name) {
        try {
            if (Converters.assetManager == null) {
                Log.e("PdfBox-Android",
                        "PDFBoxResourceLoader is not initialized, call PDFBoxResourceLoader.init() before use");
            }
            return Converters.assetManager.open(name);
        }
        catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Kind 26 hashes the simple class name, which matches toString for that kind; every other kind
     * keeps identity hashing.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 26: {
                return this.toString().hashCode();
            }
        }
    }
    
    /**
     * Kind 26 returns the class's simple name after a null check; every other kind uses Object's
     * default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 26: {
                final String simpleName = ReflectionHelper.of(this.getClass()).simpleName();
                simpleName.getClass();
                return simpleName;
            }
        }
    }
}
