/*
 * Static helpers in several groups. One group reads text and selections: slicing around the
 * selection, building ExtractedText, mapping points to lines, offsets and ranges. Another does 3x3
 * colour-matrix math (multiply, invert, chromatic adaptation), used by adapt and connect. Others
 * handle file I/O (mmap, copyToFile, getTempFile), sniff the leading boxes of an MP4 stream
 * against the compatibleBrands table, and define several composables built on a shared pattern of
 * dirty bits, remembered slots and restart scopes. Point-to-range lookups run getRangeBetween
 * through getRangeAtPoint, and getOffsetForPosition through getLineForPosition. The static fields
 * are set once in the static block and only read afterwards. Checked exceptions leave through
 * sneakyThrow instead of throws clauses.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.viewModel.AtlasViewModel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Holds only static members; being abstract keeps it from being instantiated directly.
 */
public abstract class FontFileUtils {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile n10 instance;
    public static volatile n10 secondaryInstance;
    public static final qc9 headlineTypography = qc9.HeadlineMedium;
    /**
     * Eleven qa1 values, each built in the static block from a content object (ua1, wa1 or ob1,
     * told apart by a byte tag), a fixed int key and false.
     */
    public static final qa1 lambda1;
    public static final qa1 lambda2;
    public static final qa1 lambda3;
    public static final qa1 lambda4;
    public static final qa1 lambda5;
    public static final qa1 lambda6;
    public static final qa1 lambda7;
    public static final qa1 lambda8;
    public static final qa1 lambda9;
    public static final qa1 lambda10;
    public static final qa1 lambda11;
    public static final c43 lambda12;
    public static final m18 containerShape;
    public static final p61 onSurfaceColor;
    /**
     * The opacities 0.38 and 0.12 pair with the colour fields beside them; most of those colour
     * fields are aliases resolved in the static block.
     */
    public static final float disabledContentOpacity;
    public static final p61 disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final p61 disabledOutlineColor;
    public static final float disabledOutlineOpacity;
    public static final float spacing;
    public static final qc9 labelTypography;
    public static final p61 selectedContainerColor;
    public static final p61 selectedContentColor;
    public static final p61 unselectedContentColor;
    public static final p61 outlineColor;
    public static final float outlineWidth;
    public static final p61 disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final float iconSize;
    public static final p61 primaryColor;
    public static final p61 unselectedIconColor;
    public static final p61 disabledIconColor;
    public static final float disabledIconOpacity;
    public static final p61 selectedIconColor;
    public static final p61 iconColor;
    // Brand codes accepted as compatible in an "ftyp" box.
    public static final int[] compatibleBrands;
    public static final Object lock;

    static {
        // Each qa1 below gets its own content instance and key, and the keys are used exactly as
        // written. The colour aliases further down read fields assigned earlier in this block, so
        // each assignment must stay after the field it copies.
        ua1 content1 = new ua1((byte) 10);
        lambda1 = new qa1(content1, -948318779, false);
        wa1 content2 = new wa1((byte) 5);
        lambda2 = new qa1(content2, -70316336, false);
        ua1 content3 = new ua1((byte) 11);
        lambda3 = new qa1(content3, -1860824812, false);
        wa1 content4 = new wa1((byte) 6);
        lambda4 = new qa1(content4, 320188594, false);
        wa1 content5 = new wa1((byte) 7);
        lambda5 = new qa1(content5, -2054451706, false);
        wa1 content6 = new wa1((byte) 8);
        lambda6 = new qa1(content6, 560039810, false);
        ob1 content7 = new ob1((byte) 0);
        lambda7 = new qa1(content7, 233398211, false);
        ob1 content8 = new ob1((byte) 1);
        lambda8 = new qa1(content8, -326919076, false);
        ob1 content9 = new ob1((byte) 2);
        lambda9 = new qa1(content9, -869368471, false);
        ob1 content10 = new ob1((byte) 3);
        lambda10 = new qa1(content10, 1880274772, false);
        ob1 content11 = new ob1((byte) 4);
        lambda11 = new qa1(content11, 1226316944, false);
        lambda12 = new c43((byte) 11);
        containerShape = m18.CornerSmall;
        onSurfaceColor = p61.OnSurface;
        disabledContentOpacity = 0.38F;
        // Alias chain: the disabled container, outline, label and icon colours all end up as
        // p61.OnSurface.
        disabledContainerColor = onSurfaceColor;
        disabledContainerOpacity = 0.12F;
        disabledOutlineColor = disabledContainerColor;
        disabledOutlineOpacity = 0.12F;
        spacing = 8.0F;
        labelTypography = qc9.LabelLarge;
        selectedContainerColor = p61.SecondaryContainer;
        selectedContentColor = p61.OnSecondaryContainer;
        unselectedContentColor = p61.OnSurfaceVariant;
        outlineColor = p61.OutlineVariant;
        outlineWidth = 1.0F;
        disabledLabelColor = disabledOutlineColor;
        disabledLabelOpacity = 0.38F;
        iconSize = 18.0F;
        primaryColor = p61.Primary;
        // iconColor and unselectedIconColor both resolve to p61.OnSurfaceVariant, and
        // selectedIconColor resolves to p61.OnSecondaryContainer.
        unselectedIconColor = unselectedContentColor;
        disabledIconColor = disabledLabelColor;
        disabledIconOpacity = 0.38F;
        selectedIconColor = selectedContentColor;
        iconColor = unselectedIconColor;
        // Exactly 29 entries. The loops in sniff stop at index 29, so the length of this array and
        // that bound must stay equal.
        compatibleBrands = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
                1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
                862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
                1297305174, 1684175153, 1769172332, 1885955686};
        lock = new Object();
    }

    /**
     * Returns up to maxChars characters starting at pz8.e of the packed selection, clamped to the
     * text length. E.g. text length 20, pz8.e 15 and maxChars 10 give limit 25, which is clamped
     * to 20, so the result is subSequence(15, 20).
     */
    public static final mp getTextAfterSelection(ey8 value, int maxChars) {
        mp text = value.a;
        mp fullText = value.a;
        long selection = value.b;
        int selectionEnd = pz8.e(selection);
        int end = pz8.e(selection);
        // The sign test below is the two's-complement overflow check for end + maxChars. It is
        // negative only when both operands share a sign that the sum lacks, e.g. 10 +
        // Integer.MAX_VALUE wraps to a negative limit.
        int limit = end + maxChars;
        // On int overflow the whole remaining text is taken.
        return text.subSequence(selectionEnd,
                Math.min(((maxChars ^ limit) & (end ^ limit)) < 0 ? fullText.b.length() : limit, fullText.b.length()));
    }

    /**
     * Returns up to maxChars characters ending at pz8.f of the selection. E.g. pz8.f 5 with
     * maxChars 3 gives subSequence(2, 5); with maxChars 10 the start is -5, which Math.max raises
     * to 0.
     */
    public static final mp getTextBeforeSelection(ey8 value, int maxChars) {
        mp text = value.a;
        long selection = value.b;
        int start = pz8.f(selection);
        // start - maxChars wraps when maxChars is a large negative number. The XOR test catches
        // that sign flip and uses 0 instead of the wrapped value.
        int limit = start - maxChars;
        return text.subSequence(Math.max(0, ((start ^ limit) & (maxChars ^ start)) < 0 ? 0 : limit), pz8.f(selection));
    }

    public static final void invalidateLayoutNode(yh4 node) {
        vv9.Y(node).F();
    }

    /**
     * Inverts a nine-float 3x3 matrix through its adjugate. c0..c2 are the cofactors of entries
     * 0..2, det is their weighted sum with those entries, and every output is a cofactor divided
     * by det. No determinant check is made, so a singular matrix gives infinite or NaN entries
     * through float division.
     */
    public static final float[] invert3x3(float[] matrix) {
        float m0 = matrix[0];
        float m3 = matrix[3];
        float m6 = matrix[6];
        float m1 = matrix[1];
        float m4 = matrix[4];
        float m7 = matrix[7];
        float m2 = matrix[2];
        float m5 = matrix[5];
        float m8 = matrix[8];
        float c0 = m4 * m8 - m7 * m5;
        float c1 = m7 * m2 - m1 * m8;
        float c2 = m1 * m5 - m4 * m2;
        float det = m6 * c2 + (m3 * c1 + m0 * c0);
        // The output has the input's length: a longer input leaves zeros past index 8, while a
        // shorter one already threw at the reads above.
        float[] inverse = new float[matrix.length];
        inverse[0] = c0 / det;
        inverse[1] = c1 / det;
        inverse[2] = c2 / det;
        inverse[3] = (m6 * m5 - m3 * m8) / det;
        inverse[4] = (m8 * m0 - m6 * m2) / det;
        inverse[5] = (m2 * m3 - m5 * m0) / det;
        inverse[6] = (m3 * m7 - m6 * m4) / det;
        inverse[7] = (m6 * m1 - m7 * m0) / det;
        inverse[8] = (m0 * m4 - m3 * m1) / det;
        return inverse;
    }

    /**
     * Takes the line from paragraphs.d(offset). When offset equals neither layout.g(line) nor
     * paragraphs.c(line, false), it compares layout.a at offset and at offset - 1. At either of
     * those two line positions it compares layout.h(offset) with layout.a(offset) instead. Returns
     * true when the compared values differ.
     */
    public static final boolean isBidiBoundary(fz8 layout, int offset) {
        ml5 paragraphs = layout.b;
        int line = paragraphs.d(offset);
        if (offset != layout.g(line) && offset != paragraphs.c(line, false)
                ? layout.a(offset) != layout.a(offset - 1)
                : layout.h(offset) != layout.a(offset)) {
            return true;
        }
        return false;
    }

    /**
     * True for the seven Character.getType punctuation categories: dash (20), start (21), end
     * (22), connector (23), other (24), initial quote (29) and final quote (30). Symbols such as
     * '$' or '+' belong to symbol categories and return false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Character.isWhitespace leaves out the no-break space U+00A0 (160), so that code point is
     * added explicitly.
     */
    public static final boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace as isWhitespace defines it, minus the Unicode line separator (type 13), the
     * paragraph separator (type 14) and '\n'. '\r' and '\t' still return true, because only code
     * point 10 is excluded.
     */
    public static final boolean isWhitespaceExceptNewline(int codePoint) {
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always throws. key.getClass() first raises NullPointerException when key is null; otherwise
     * an IllegalArgumentException is thrown with the message m65.n builds around key.
     */
    public static final void throwMissingSavedState(String key) {
        key.getClass();
        throw new IllegalArgumentException(m65.n("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Combines start and stop at fraction: the colour through vg3.a0, and each float of the offset
     * and the field c through sf0.u. The offset long packs two floats, x in the high 32 bits and y
     * in the low 32; each half is unpacked, combined separately and repacked.
     */
    public static final c18 lerpShadow(c18 start, c18 stop, float fraction) {
        Object companion = c18.d;
        long color = vg3.a0(start.a, stop.a, fraction);
        long startOffset = start.b;
        long stopOffset = stop.b;
        float x = sf0.u(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (stopOffset >> 32)),
                fraction);
        float y = sf0.u(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)), fraction);
        // The low half is masked with 0xffffffffL so that the sign extension of a negative y's
        // bits cannot overwrite the x bits in the upper half.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float blurRadius = sf0.u(start.c, stop.c, fraction);
        return new c18(color, offset, blurRadius);
    }

    /**
     * Opens uri read-only through the ContentResolver and maps the file's whole size READ_ONLY.
     * Returns null when the resolver gives no descriptor or an IOException occurs; other
     * throwables are rethrown after the descriptor is closed. A MappedByteBuffer stays valid after
     * its channel is closed, so the stream and descriptor are closed before the buffer is
     * returned.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor descriptor;
            Throwable failure;
            IOException ioError;
            closeDescriptor: {
                FileInputStream stream;
                try {
                    descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor == null) {
                        if (descriptor != null) {
                            descriptor.close();
                            return null;
                        }
                        return null;
                    }
                    try {
                        stream = new FileInputStream(descriptor.getFileDescriptor());
                    } catch (Throwable e) {
                        // If the stream cannot be built, control leaves the block so that the
                        // descriptor is closed and the failure rethrown.
                        failure = e;
                        break closeDescriptor;
                    }
                } catch (IOException e) {
                    ioError = e;
                    return null;
                }
                MappedByteBuffer buffer;
                try {
                    FileChannel channel = stream.getChannel();
                    long size = channel.size();
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable e) {
                    // A mapping failure closes the stream first and attaches any close error as
                    // suppressed, then rethrows the original failure through the
                    // descriptor-closing exit.
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        try {
                            e.addSuppressed(closeError);
                        } catch (Throwable suppressError) {
                            failure = suppressError;
                            break closeDescriptor;
                        }
                    }
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break closeDescriptor;
                    }
                }
                try {
                    stream.close();
                } catch (Throwable e) {
                    failure = e;
                    break closeDescriptor;
                }
                // Closing the descriptor comes last on success; an IOException there still turns
                // the result into null, even though the buffer was mapped.
                try {
                    descriptor.close();
                    return buffer;
                } catch (IOException e) {
                    ioError = e;
                    return null;
                }
            }
            // Shared exit for failures other than IOException: close the descriptor, attach any
            // close error as suppressed on failure, then rethrow. An IOException arriving here
            // becomes a null result.
            try {
                try {
                    descriptor.close();
                } catch (Throwable e) {
                    failure.addSuppressed(e);
                }
                throw failure;
            } catch (IOException e) {
                ioError = e;
            }
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked throwable leave without a throws clause on this method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Multiplies lhs by rhs with index 3c + r taken as row r, column c, e.g. result[0] =
     * lhs[0]*rhs[0] + lhs[3]*rhs[1] + lhs[6]*rhs[2]. If either array has fewer than 9 entries, a
     * zero matrix is returned instead of throwing.
     */
    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        float a0b0 = lhs[0] * rhs[0];
        float a3 = lhs[3];
        float b1 = rhs[1];
        float a6 = lhs[6];
        float b2 = rhs[2];
        result[0] = a6 * b2 + (a3 * b1 + a0b0);
        float a1 = lhs[1];
        float b0 = rhs[0];
        float a4 = lhs[4];
        float a7 = lhs[7];
        result[1] = a7 * b2 + (b1 * a4 + a1 * b0);
        float a2b0 = lhs[2] * b0;
        float a5 = lhs[5];
        float sum2 = rhs[1] * a5 + a2b0;
        float a8 = lhs[8];
        result[2] = b2 * a8 + sum2;
        float a0 = lhs[0];
        float a0b3 = rhs[3] * a0;
        float b4 = rhs[4];
        float b5 = rhs[5];
        result[3] = a6 * b5 + (a3 * b4 + a0b3);
        float a1Again = lhs[1];
        float b3 = rhs[3];
        result[4] = a7 * b5 + (a4 * b4 + a1Again * b3);
        float a2 = lhs[2];
        result[5] = b5 * a8 + (a5 * rhs[4] + b3 * a2);
        float a0b6 = a0 * rhs[6];
        float a3Again = lhs[3];
        float b7 = rhs[7];
        float b8 = rhs[8];
        result[6] = a6 * b8 + (a3Again * b7 + a0b6);
        float b6 = rhs[6];
        result[7] = a7 * b8 + (lhs[4] * b7 + a1Again * b6);
        result[8] = a8 * b8 + (lhs[5] * rhs[7] + a2 * b6);
        return result;
    }

    /**
     * Computes matrix times vector in the same layout and writes the product back into vector,
     * which is also returned. x, y and z are read before any write, so the in-place updates cannot
     * feed later rows. Short arrays return vector untouched.
     */
    public static final float[] multiply3x3Float3(float[] matrix, float[] vector) {
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float xTerm0 = matrix[0] * x;
        float xyTerm0 = matrix[3] * y + xTerm0;
        vector[0] = matrix[6] * z + xyTerm0;
        float xTerm1 = matrix[1] * x;
        float xyTerm1 = matrix[4] * y + xTerm1;
        vector[1] = matrix[7] * z + xyTerm1;
        float xTerm2 = matrix[2] * x;
        float xyTerm2 = matrix[5] * y + xTerm2;
        vector[2] = matrix[8] * z + xyTerm2;
        return vector;
    }

    /**
     * Applies default-argument bits: mask bit 4 replaces alignment with s37.f, and bit 0x10 forces
     * alpha to 1.0. contentScale and colorFilter pass through unchanged. E.g. mask 0x14 ignores
     * both the alignment and the alpha arguments before the v96 is chained onto modifier with d.
     */
    public static ui5 paint(ui5 modifier, u96 painter, oe alignment, cj1 contentScale, float alpha, m51 colorFilter,
            int mask) {
        oe resolvedAlignment = (mask & 4) != 0 ? s37.f : alignment;
        float resolvedAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.d(new v96(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
    }

    // Reads the leading boxes of an MP4 stream and checks its "ftyp" brands.
    public static fb8 sniff(ot2 input, boolean fragmented) {
        long length = input.getLength();
        long inputLength = length;
        // Search window: the input length when it is known and at most 4096, otherwise 4096. E.g.
        // a 1000-byte input searches 1000 bytes, and an unknown length (-1) searches 4096.
        int bytesToSearch = (int) (inputLength != -1L && length <= 4096L ? length : 4096L);
        ti6 buffer = new ti6(64);
        int bytesSearched = 0;
        int foundGoodFileType = 0;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                // When the 8-byte header read through input.c fails, control drops to the exit
                // below, and the stream is treated as not fragmented.
                buffer.J(8);
                if (input.c(buffer.a, 0, 8, true)) {
                    long atomSize = buffer.B();
                    int atomType = buffer.m();
                    int headerSize;
                    // A size field of 1 means a 64-bit size follows. Eight more bytes are read
                    // into offset 8 of the buffer, and the header counts as 16 bytes.
                    if (atomSize == 1L) {
                        input.g(8, buffer.a, 8);
                        headerSize = 16;
                        buffer.L(16);
                        atomSize = buffer.t();
                    } else {
                        // A size of 0 extends to the end of the input: the bytes left after
                        // input.h() plus the 8 header bytes already read. With an unknown length
                        // it stays 0 and is caught by the size check below.
                        if (atomSize == 0L) {
                            long endPosition = input.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - input.h() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerSizeLong = headerSize;
                    // A size smaller than its own header is malformed and returns rz. The one
                    // exception is the exempt type with an 8-byte header, which is treated as a
                    // header-only atom of size 8.
                    if (atomSize < headerSizeLong) {
                        if (atomType != 1718773093 || headerSize != 8) {
                            return new rz(atomType, atomSize, headerSize);
                        }
                        atomSize = headerSizeLong;
                    }
                    bytesSearched += headerSize;
                    // Two container types widen the window by their own size, capped at the input
                    // length. The first continues straight into its children; the second falls
                    // through and is consumed as a leaf below.
                    if (atomType == 1836019574 || atomType == 1970628964) {
                        bytesToSearch += (int) atomSize;
                        if (inputLength != -1L && bytesToSearch > length) {
                            bytesToSearch = (int) length;
                        }
                        if (atomType == 1836019574) {
                            continue;
                        }
                    }
                    // These three types are entered without consuming their payload, so the next
                    // header read is their first child.
                    if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                        continue;
                    }
                    // Either of these types marks the stream fragmented and ends the scan at once,
                    // before any later atoms are examined.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    // Seeing this type marks the file type as acceptable on its own, without any
                    // brand match.
                    if (atomType == 1835295092) {
                        foundGoodFileType = 1;
                    }
                    // An atom is consumed only if its end stays inside the window, and the one
                    // type listed here also must not exceed 1,000,000 bytes. Otherwise control
                    // falls to the not-fragmented exit.
                    if ((atomType != 1937007212 || atomSize <= 1000000L)
                            && bytesSearched + atomSize - headerSizeLong < bytesToSearch) {
                        // The int cast is bounded: the window check above keeps atomSize -
                        // headerSize below bytesToSearch - bytesSearched.
                        int atomDataSize = (int) (atomSize - headerSizeLong);
                        bytesSearched += atomDataSize;
                        if (atomType == 1718909296) {
                            // A brand payload needs at least 8 bytes: the major brand plus the 4
                            // bytes skipped below. Anything shorter returns rz.
                            if (atomDataSize < 8) {
                                return new rz(atomType, atomDataSize, 8);
                            }
                            buffer.J(atomDataSize);
                            input.g(0, buffer.a, atomDataSize);
                            int majorBrand = buffer.m();
                            int[] brands = compatibleBrands;
                            checkMajorBrand: {
                                // The major brand is accepted when its top 24 bits equal 3368816
                                // or it equals one of the 29 compatibleBrands. Either way control
                                // breaks out to set foundGoodFileType.
                                if (majorBrand >>> 8 != 3368816) {
                                    int brandIndex = 0;
                                    while (true) {
                                        if (brandIndex >= 29) {
                                            break checkMajorBrand;
                                        }
                                        if (brands[brandIndex] == majorBrand) {
                                            break;
                                        }
                                        brandIndex++;
                                    }
                                }
                                foundGoodFileType = 1;
                            }
                            // Skips the 4 bytes after the major brand; the rest of the payload is
                            // read as 4-byte brands. E.g. a 24-byte payload leaves 16 bytes, so
                            // brandCount is 4.
                            buffer.N(4);
                            int brandCount = buffer.a() / 4;
                            int[] readBrands;
                            // Brands are collected only when nothing has matched yet. The scan
                            // stops at the first accepted brand, so readBrands is fully filled
                            // exactly in the no-match case that reports it.
                            if (foundGoodFileType == 0 && brandCount > 0) {
                                readBrands = new int[brandCount];
                                int index = 0;
                                nextBrand: while (index < brandCount) {
                                    int brand = buffer.m();
                                    readBrands[index] = brand;
                                    if (brand >>> 8 != 3368816) {
                                        int knownIndex = 0;
                                        while (true) {
                                            if (knownIndex >= 29) {
                                                index++;
                                                continue nextBrand;
                                            }
                                            if (brands[knownIndex] == brand) {
                                                break;
                                            }
                                            knownIndex++;
                                        }
                                    }
                                    foundGoodFileType = 1;
                                    break;
                                }
                            } else {
                                readBrands = null;
                            }
                            // With no acceptable brand, wc0 reports the collected brands (null
                            // when there were none) and the major brand.
                            if (foundGoodFileType == 0) {
                                return new wc0(readBrands, majorBrand);
                            }
                        } else if (atomDataSize != 0) {
                            input.i(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // Outcome: hg2.O without an acceptable type. cz3.c when the stream is fragmented but
        // fragmented was false, cz3.d for the reverse. null when the type is acceptable and the
        // flags agree.
        if (foundGoodFileType == 0) {
            return hg2.O;
        }
        if (fragmented != isFragmented) {
            if (isFragmented) {
                return cz3.c;
            }
            return cz3.d;
        }
        return null;
    }

    /**
     * Puts the whole value into an ExtractedText. partialStartOffset -1, with partialEndOffset at
     * the text length, marks the full text as replaced. flags is 1,
     * ExtractedText.FLAG_SINGLE_LINE, when tj8.u0(text, '\n') is false.
     */
    public static final ExtractedText createExtractedText(ey8 value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.b;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.b;
        text.selectionStart = pz8.f(selection);
        text.selectionEnd = pz8.e(selection);
        text.flags = !tj8.u0(value.a.b, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Builds exactly the same ExtractedText as createExtractedText, field for field.
     */
    public static final ExtractedText toExtractedText(ey8 value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.b;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.b;
        text.selectionStart = pz8.f(selection);
        text.selectionEnd = pz8.e(selection);
        text.flags = !tj8.u0(value.a.b, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Packs the PointF into a long with x in the high 32 bits and y masked into the low 32, the
     * layout lerpShadow and getLineForPosition unpack.
     */
    public static final long toOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Composable body. It null-checks model and onResult, records per-parameter change bits, then
     * either emits content or calls V. Remembered slots are read with P() and filled with l0 only
     * while they hold hd1.a. So the two centre values and the coordinate text come from the first
     * coordinates seen and are not recomputed when the arguments change later.
     */
    public static final void AtlasScreen(AtlasViewModel model, double firstLatitude, double secondLatitude,
            double firstLongitude, double secondLongitude, eb3 onResult, id1 composer, int changed) {
        model.getClass();
        onResult.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(499794914);
        int dirty;
        // Each parameter owns a 3-bit group in dirty, and a group is filled only when the caller's
        // changed bits for it are zero. E.g. firstLatitude's group 0x30 gets 32 when
        // composerImpl.c(firstLatitude) is true and 16 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.c(firstLatitude) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(secondLatitude) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.c(firstLongitude) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.c(secondLongitude) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onResult) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the low bit of each of the six groups. 74898 (0x12492) is the
        // value when every group holds its unchanged bit (2, 16, 128, 1024, 8192, 65536) and bit 0
        // is clear. The comparison result is S's second argument.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.k(gi.b);
            Object scopeValue = composerImpl.P();
            hj0 empty = hd1.a;
            if (scopeValue == empty) {
                scopeValue = vv9.E(composerImpl);
                composerImpl.l0(scopeValue);
            }
            ql1 coroutineScope = (ql1) scopeValue;
            rm2 scrollBehavior = q00.l(null, null, composerImpl, 31);
            gm4 listState = hm4.a(0, composerImpl, 0, 3);
            // "#.##" keeps at most two decimals, e.g. 12.3456 becomes 12.35 and 45.6 stays 45.6,
            // giving "(12.35, 45.6)".
            NumberFormat format = new DecimalFormat("#.##");
            Object latitudeValue = composerImpl.P();
            if (latitudeValue == empty) {
                // e51.D0 over both latitudes, stored once; the longitudes below are handled the
                // same way.
                latitudeValue = e51.D0(ug3.V(new Double[]{firstLatitude, secondLatitude}));
                composerImpl.l0(latitudeValue);
            }
            double centerLatitude = ((Number) latitudeValue).doubleValue();
            Object longitudeValue = composerImpl.P();
            if (longitudeValue == empty) {
                longitudeValue = e51.D0(ug3.V(new Double[]{firstLongitude, secondLongitude}));
                composerImpl.l0(longitudeValue);
            }
            double centerLongitude = ((Number) longitudeValue).doubleValue();
            Object coordinatesValue = composerImpl.P();
            if (coordinatesValue == empty) {
                coordinatesValue = androidx.compose.runtime.e.g("(" + format.format(centerLatitude) + ", "
                        + format.format(centerLongitude) + ")");
                composerImpl.l0(coordinatesValue);
            }
            co5 coordinatesText = (co5) coordinatesValue;
            // The non-short-circuit | makes both i() checks run on every pass. The az effect is
            // rebuilt when either check is true or its slot is empty.
            boolean invalid = composerImpl.i(coroutineScope) | composerImpl.i(context);
            Object loadEffect = composerImpl.P();
            double longitude;
            if (!invalid && loadEffect != empty) {
                longitude = centerLongitude;
            } else {
                // longitude is assigned inside the argument list, so both branches leave it equal
                // to centerLongitude for the xy content below.
                loadEffect = new az(coroutineScope, context, centerLatitude, longitude = centerLongitude,
                        coordinatesText, null);
                composerImpl.l0(loadEffect);
            }
            eb3 effect = (eb3) loadEffect;
            ie9 unit = ie9.a;
            vv9.h(composerImpl, effect, unit);
            // A second effect, bz with byte 0, depends only on context and is rebuilt when
            // i(context) is true.
            boolean contextChanged = composerImpl.i(context);
            Object contextEffect = composerImpl.P();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new bz(context, null, (byte) 0);
                composerImpl.l0(contextEffect);
            }
            vv9.h(composerImpl, (eb3) contextEffect, unit);
            // av7.f lays out the screen. v6 receives scrollBehavior, the coordinate text and
            // onResult; xy receives every argument plus the remembered centre, the list state and
            // context.
            av7.f(bw1.R(ri5.a, scrollBehavior.e, null),
                    m60.X(1271239846, new v6(scrollBehavior, coordinatesText, onResult, (byte) 3), composerImpl), null,
                    null, rg3.i, 0, 0L, 0L, null,
                    m60.X(282490993, new xy(model, firstLatitude, secondLatitude, firstLongitude, secondLongitude,
                            centerLatitude, longitude, listState, context, onResult), composerImpl),
                    composerImpl, 805330992, 492);
        } else {
            composerImpl.V();
        }
        // When u() returns a scope, its d receives a yy holding the original arguments and
        // changed, so the same call can be replayed.
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new yy(model, firstLatitude, secondLatitude, firstLongitude, secondLongitude, onResult, changed);
        }
    }

    /**
     * Shows a gi5.a sheet with containerColor from q61.g at 8.0 and the colour scheme's q as
     * content colour. Dismissal goes to an sg2 over visibleState, and the content is a ui2 with
     * the label, items and onSelect. Here dirty ORs comparison bits directly onto changed, without
     * first checking the caller's bits.
     */
    public static final void SelectionSheet(co5 visibleState, String label, List items, qa3 onSelect, id1 composer,
            int changed) {
        label.getClass();
        onSelect.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(-751619199);
        int dirty = changed | (composerImpl.g(label) ? 32 : 16) | (composerImpl.i(items) ? 256 : 128)
                | (composerImpl.i(onSelect) ? 2048 : 1024);
        // 0x493 selects bit 0 and the low bit of the four groups. 1170 (0x492) is the value when
        // each group holds its unchanged bit (2, 16, 128, 1024) and bit 0 is clear.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p48 sheetState = gi5.f(null, composerImpl, 0, 3);
            if2 colorSchemeLocal = q61.a;
            long containerColor = q61.g((o61) composerImpl.k(colorSchemeLocal), 8.0F);
            long contentColor = ((o61) composerImpl.k(colorSchemeLocal)).q;
            Object onDismiss = composerImpl.P();
            // The sg2 dismiss callback is created only once, so it keeps the visibleState of the
            // first composition.
            if (onDismiss == hd1.a) {
                onDismiss = new sg2(visibleState, (byte) 9);
                composerImpl.l0(onDismiss);
            }
            gi5.a((oa3) onDismiss, null, sheetState, 0.0F, false, null, containerColor, contentColor, 0.0F, 0L, null,
                    null, null,
                    m60.X(-716618909, new ui2(sheetState, visibleState, label, items, onSelect), composerImpl),
                    composerImpl, 0, 3072, 7994);
        } else {
            composerImpl.V();
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new qa((byte) 9, changed, visibleState, label, items, onSelect);
        }
    }

    /**
     * Resolves the o38 view model, either the one passed in or one from LocalViewModelStoreOwner.
     * It subscribes to its h and g fields through fu0.o, runs a bz effect keyed on context, and
     * renders a u85.c list inside a box. The wd5 list content is rebuilt whenever any input group
     * reports a change.
     */
    public static final void OptionsPanel(boolean visible, o38 viewModel, co5 selectionState, boolean enabled,
            co5 firstOptionState, co5 secondOptionState, co5 thirdOptionState, co5 fourthOptionState, eb3 onAction,
            id1 composer, int changed) {
        selectionState.getClass();
        firstOptionState.getClass();
        secondOptionState.getClass();
        thirdOptionState.getClass();
        fourthOptionState.getClass();
        onAction.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(-176624695);
        // 0x10 is ORed in unconditionally for the viewModel group, so that argument is never
        // compared here. Its bits 0x70 are cleared again in dirtyFlags.
        int dirty = changed | 0x10 | (composerImpl.g(selectionState) ? 256 : 128) | (composerImpl.h(enabled) ? 2048 : 1024)
                | (composerImpl.g(firstOptionState) ? 16384 : 8192) | (composerImpl.g(secondOptionState) ? 131072 : 65536)
                | (composerImpl.g(thirdOptionState) ? 1048576 : 524288)
                | (composerImpl.g(fourthOptionState) ? 8388608 : 4194304)
                | (composerImpl.i(onAction) ? 67108864 : 33554432);
        o38 resolvedViewModel;
        if (composerImpl.S(dirty & 1, (dirty & 0x2492491) != 38347920)) {
            composerImpl.X();
            int dirtyFlags;
            // With changed bit 0 set and B() false, the passed viewModel is kept. Otherwise one is
            // fetched from the current ViewModelStoreOwner, using its default factory and creation
            // extras.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                dirtyFlags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl,
                        LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner, cg0.g receives the message and the method returns
                // before any content is emitted or a restart scope is set.
                if (current == null) {
                    cg0.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = so3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        composerImpl);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                resolvedViewModel = (o38) ViewModelKt.viewModel(c77.a(o38.class), current, null, factory,
                        viewModelCreationExtras, composerImpl, 0, 0);
                dirtyFlags = dirty & ~0x70;
            }
            composerImpl.r();
            Context context = (Context) composerImpl.k(gi.b);
            co5 primaryItems = fu0.o(resolvedViewModel.h, composerImpl);
            co5 secondaryItems = fu0.o(resolvedViewModel.g, composerImpl);
            boolean contextChanged = composerImpl.i(context);
            Object contextEffect = composerImpl.P();
            hj0 empty = hd1.a;
            if (contextChanged || contextEffect == empty) {
                contextEffect = new bz(context, null, (byte) 13);
                composerImpl.l0(contextEffect);
            }
            vv9.h(composerImpl, (eb3) contextEffect, ie9.a);
            long containerColor = q61.g((o61) composerImpl.k(q61.a), 2.0F);
            cs3 rectangleShape = voa.u;
            ri5 modifierCompanion = ri5.a;
            ui5 boxModifier = b78.d(vv9.v(modifierCompanion, containerColor, rectangleShape), 1.0F);
            j95 boxPolicy = gg0.c(s37.b, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            tl6 localMap = composerImpl.m();
            ui5 materialized = vv9.Q(composerImpl, boxModifier);
            bd1.p.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(ii4.t0);
            } else {
                composerImpl.o0();
            }
            gy9.O(composerImpl, kna.q, boxPolicy);
            k26.y(composerImpl, localMap, kna.i, compositeKeyHash, composerImpl);
            gy9.K(composerImpl);
            gy9.O(composerImpl, kna.f, materialized);
            // o86 holds the list's padding values (16, 0, 16, 24), and au sets 16 between items.
            o86 contentPadding = new o86(16.0F, 0.0F, 16.0F, 24.0F);
            au arrangement = new au(16.0F, true, new ct((byte) 18));
            ui5 listModifier = b78.d(modifierCompanion, 1.0F);
            // Each masked test checks one parameter's group for its changed value; e.g.
            // (dirtyFlags & 0x380) == 256 means selectionState compared different. Together with
            // the i() and g() checks on context and both item states, any true result rebuilds
            // wd5.
            boolean invalid = composerImpl.i(context) | (dirtyFlags & 0x380) == 256
                    | (0xe000000 & dirtyFlags) == 67108864 | composerImpl.g(primaryItems)
                    | (0xe000 & dirtyFlags) == 16384 | (0x70000 & dirtyFlags) == 131072
                    | (0x380000 & dirtyFlags) == 1048576 | composerImpl.g(secondaryItems)
                    | (dirtyFlags & 0x1c00) == 2048 | (dirtyFlags & 0x1c00000) == 8388608;
            Object listContent = composerImpl.P();
            if (invalid || listContent == empty) {
                listContent = new wd5(enabled, context, selectionState, onAction, primaryItems, firstOptionState,
                        secondOptionState, thirdOptionState, secondaryItems, fourthOptionState);
                composerImpl.l0(listContent);
            }
            u85.c(listModifier, null, contentPadding, arrangement, null, null, false, null, (qa3) listContent,
                    composerImpl, 24582, 490);
            composerImpl.q(true);
        } else {
            composerImpl.V();
            resolvedViewModel = viewModel;
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new xd5(visible, resolvedViewModel, selectionState, enabled, firstOptionState, secondOptionState,
                    thirdOptionState, fourthOptionState, onAction, changed);
        }
    }

    /**
     * One clickable row for item: a 32-size leading icon from item.b, the title item.c in a
     * column, and a 24-size check icon with 16 leading padding only when item.e is true. item.d
     * both enables the click in fi.y and gives tg3.g either 1.0 or 0.5.
     */
    public static final void OptionRow(yi2 item, qa3 onClick, id1 composer, int changed) {
        sa0 centerVertically = s37.B;
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(-421975493);
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.i(onClick) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            au arrangement = new au(16.0F, true, new ct((byte) 18));
            ri5 modifierCompanion = ri5.a;
            ui5 fillWidth = b78.f(modifierCompanion, 1.0F);
            boolean enabled = item.d;
            int iconRes = item.b;
            // The t6 click lambda is rebuilt when the item group reads 4 or the onClick group
            // reads 32, that is, when either compared as changed, or when its slot is empty.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickLambda = composerImpl.P();
            if (invalid != 0 || clickLambda == hd1.a) {
                clickLambda = new t6(onClick, item, (byte) 29);
                composerImpl.l0(clickLambda);
            }
            ui5 rowModifier = h34.Z(tg3.g(fi.y(fillWidth, enabled, null, null, (oa3) clickLambda, 14),
                    item.d ? 1.0F : 0.5F), 16.0F, 16.0F);
            kf7 rowPolicy = jf7.a(arrangement, centerVertically, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            tl6 localMap = composerImpl.m();
            ui5 materialized = vv9.Q(composerImpl, rowModifier);
            bd1.p.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            rc4 nodeFactory = ii4.t0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            gc1 setMeasurePolicy = kna.q;
            gy9.O(composerImpl, setMeasurePolicy, rowPolicy);
            gc1 setLocalMap = kna.i;
            k26.y(composerImpl, localMap, setLocalMap, compositeKeyHash, composerImpl);
            gy9.K(composerImpl);
            gc1 setModifier = kna.f;
            gy9.O(composerImpl, setModifier, materialized);
            // item.f chooses fv3.a, tinted with the colour scheme's a field, over sf0.c, which
            // takes no tint argument. Each branch opens its own b0 key.
            if (item.f) {
                composerImpl.b0(-2058179867);
                pw3 painter = ui9.b(iconRes, 6, composerImpl);
                long tint = ((o61) composerImpl.k(q61.a)).a;
                fv3.a(painter, null, b78.p(new wj9(centerVertically), 32.0F), tint, composerImpl, 48, 0);
                composerImpl.q(false);
            } else {
                composerImpl.b0(-2057849562);
                sf0.c(ui9.b(iconRes, 6, composerImpl), b78.p(new wj9(centerVertically), 32.0F), composerImpl, 48, 120);
                composerImpl.q(false);
            }
            ui5 columnModifier = new wj9(centerVertically).d(new yi4(1.0F, true));
            b71 columnPolicy = z61.a(eu.e, s37.N, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            tl6 columnLocalMap = composerImpl.m();
            ui5 columnMaterialized = vv9.Q(composerImpl, columnModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            gy9.O(composerImpl, setMeasurePolicy, columnPolicy);
            k26.y(composerImpl, columnLocalMap, setLocalMap, columnKeyHash, composerImpl);
            gy9.K(composerImpl);
            gy9.O(composerImpl, setModifier, columnMaterialized);
            // The title is drawn with the j style of the rc9.a typography and w53.x passed as the
            // fifth argument.
            String title = item.c;
            zz8 textStyle = ((oc9) composerImpl.k(rc9.a)).j;
            bz8.b(title, null, 0L, 0L, w53.x, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864,
                    0, 131006);
            composerImpl.q(true);
            if (item.e) {
                composerImpl.b0(-2057165082);
                sf0.c(ui9.b(R.drawable.ic_check_circle_colored, 6, composerImpl),
                        sp2.g(centerVertically,
                                b78.p(h34.c0(modifierCompanion, 16.0F, 0.0F, 0.0F, 0.0F, 14), 24.0F)),
                        composerImpl, 48, 120);
                composerImpl.q(false);
            } else {
                composerImpl.b0(-2056829693);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new xa((byte) 23, changed, item, onClick);
        }
    }

    /**
     * Selectable plan card. Bits in defaults mark omitted optional arguments: 2 badge, 0x10
     * subtitle, 0x80 discount, 0x100 note. An omitted argument is replaced by null, and its dirty
     * group is forced to a fixed value instead of being compared; e.g. defaults 0x102 nulls badge
     * and note.
     */
    public static final void PlanCard(int iconRes, String badge, String title, String price, String subtitle,
            int count, boolean selected, x96 discount, String note, boolean enabled, oa3 onClick, id1 composer,
            int changed, int defaults) {
        price.getClass();
        onClick.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(1536405652);
        int dirty = changed | (composerImpl.e(iconRes) ? 4 : 2);
        int badgeDefault = defaults & 2;
        int dirtyWithBadge;
        String badgeArg;
        if (badgeDefault != 0) {
            dirtyWithBadge = dirty | 0x30;
            badgeArg = badge;
        } else {
            badgeArg = badge;
            dirtyWithBadge = dirty | (composerImpl.g(badge) ? 32 : 16);
        }
        int dirtyWithTitle = dirtyWithBadge | (composerImpl.g(title) ? 256 : 128) | (composerImpl.g(price) ? 2048 : 1024);
        int subtitleDefault = defaults & 0x10;
        int dirtyWithCount = (subtitleDefault != 0 ? dirtyWithTitle | 0x6000
                : dirtyWithTitle | (composerImpl.g(subtitle) ? 16384 : 8192)) | (composerImpl.e(count) ? 131072 : 65536);
        int discountDefault = defaults & 0x80;
        int dirtyWithDiscount;
        x96 discountArg;
        if (discountDefault != 0) {
            dirtyWithDiscount = dirtyWithCount | 0xc00000;
            discountArg = discount;
        } else {
            discountArg = discount;
            dirtyWithDiscount = dirtyWithCount | (composerImpl.g(discount) ? 8388608 : 4194304);
        }
        int noteDefault = defaults & 0x100;
        int dirtyAll = (noteDefault != 0 ? dirtyWithDiscount | 0x6000000
                : dirtyWithDiscount | (composerImpl.g(note) ? 67108864 : 33554432))
                | (composerImpl.h(enabled) ? 536870912 : 268435456);
        // onClick's bits live in the separate word dirty1, since dirtyAll already uses a group up
        // to 0x30000000 for enabled.
        int dirty1;
        if (composerImpl.i(onClick)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int one = 1;
        String resolvedBadge;
        String resolvedSubtitle;
        x96 resolvedDiscount;
        String resolvedNote;
        // The body runs unless every group in dirtyAll shows its unchanged bit (0x12492492) with
        // bit 0 clear and onClick's group in dirty1 reads 2.
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            String badgeValue = badgeDefault != 0 ? null : badgeArg;
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            } else {
                resolvedSubtitle = subtitle;
            }
            x96 discountValue = discountDefault != 0 ? null : discountArg;
            if (noteDefault != 0) {
                resolvedNote = null;
            } else {
                resolvedNote = note;
            }
            // The inline content map has one entry keyed "savings": a v14 built from
            // m60.H(...).k.a.b, used twice in the bo6, and tg3.h.
            x96[] inlineEntries = new x96[1];
            v14 savingsContent = new v14(new bo6(m60.H(composerImpl).k.a.b, m60.H(composerImpl).k.a.b, 7), tg3.h);
            inlineEntries[0] = new x96("savings", savingsContent);
            HashMap inlineContent = o65.L(inlineEntries);
            ri5 modifierCompanion = ri5.a;
            ui5 borderModifier;
            // Only a selected card gets a 1.0 border through dh9.j, coloured with field a, or
            // k51.b(0.33F, a) when disabled. Unselected cards keep the bare modifier.
            if (selected) {
                composerImpl.b0(-404805193);
                long borderColor;
                if (enabled) {
                    composerImpl.b0(-982886213);
                    borderColor = m60.y(composerImpl).a;
                } else {
                    composerImpl.b0(-982884697);
                    borderColor = k51.b(0.33F, m60.y(composerImpl).a);
                }
                composerImpl.q(false);
                borderModifier = dh9.j(modifierCompanion, 1.0F, borderColor, ((y18) composerImpl.k(a28.a)).e);
                composerImpl.q(false);
            } else {
                composerImpl.b0(-404561130);
                composerImpl.q(false);
                borderModifier = modifierCompanion;
            }
            // Selected cards use scheme fields p and q for container and content, unselected ones
            // h and i. The disabled variants pass the same fields through k51.b with 0.25.
            if2 shapesLocal = a28.a;
            ye7 shape = ((y18) composerImpl.k(shapesLocal)).e;
            long containerColor;
            if (selected) {
                composerImpl.b0(-982875493);
                containerColor = m60.y(composerImpl).p;
            } else {
                composerImpl.b0(-982874234);
                containerColor = m60.y(composerImpl).h;
            }
            composerImpl.q(false);
            long contentColor;
            if (selected) {
                composerImpl.b0(-982871491);
                contentColor = m60.y(composerImpl).q;
            } else {
                composerImpl.b0(-982870168);
                contentColor = m60.y(composerImpl).i;
            }
            composerImpl.q(false);
            long disabledContainerBase;
            if (selected) {
                composerImpl.b0(-982866777);
                disabledContainerBase = m60.y(composerImpl).p;
            } else {
                composerImpl.b0(-982864537);
                disabledContainerBase = m60.y(composerImpl).h;
            }
            long disabledContainerColor = k51.b(0.25F, disabledContainerBase);
            composerImpl.q(false);
            long disabledContentBase;
            if (selected) {
                composerImpl.b0(-982861177);
                disabledContentBase = m60.y(composerImpl).q;
            } else {
                composerImpl.b0(-982858873);
                disabledContentBase = m60.y(composerImpl).i;
            }
            long disabledContentColor = k51.b(0.25F, disabledContentBase);
            composerImpl.q(false);
            vr0 cardColors = vv9.A(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                    composerImpl, 0, 0);
            ui5 cardModifier = b78.f(bw1.A(modifierCompanion, ((y18) composerImpl.k(shapesLocal)).e), 1.0F)
                    .d(borderModifier);
            // The oa click wrapper is rebuilt when dirty1's onClick group reads 4; fi.y receives
            // it together with enabled.
            int onClickChanged = (dirty1 & 0xe) != 4 ? 0 : one;
            Object clickLambda = composerImpl.P();
            if (onClickChanged != 0 || clickLambda == hd1.a) {
                clickLambda = new oa(onClick, (byte) 28);
                composerImpl.l0(clickLambda);
            }
            // resolvedBadge and resolvedDiscount are assigned inside the td5 argument list, so the
            // restart lambda below receives the same values the body used.
            gy9.b(fi.y(cardModifier, enabled, null, null, (oa3) clickLambda, 14), shape, cardColors, null, null,
                    m60.X(225595398, new td5(resolvedBadge = badgeValue, title, selected, onClick, enabled,
                            resolvedDiscount = discountValue, resolvedNote, iconRes, price, resolvedSubtitle,
                            inlineContent, count), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            // On a skip, the resolved values fall back to the raw arguments. ud5 also receives
            // defaults, so a replayed call applies the same nulling again.
            composerImpl.V();
            resolvedSubtitle = subtitle;
            resolvedNote = note;
            resolvedBadge = badgeArg;
            resolvedDiscount = discountArg;
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ud5(iconRes, resolvedBadge, title, price, resolvedSubtitle, count, selected,
                    resolvedDiscount, resolvedNote, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Animated 128-size badge. A 12-vertex polygon and a 12-point star are each built once and
     * paired in a gj5. zn1 draws that pair with the current values of two infinite animations,
     * behind a 64-size check icon. Only the two animated values change between compositions; the
     * shapes come from remembered slots.
     */
    public static final void SuccessBadge(id1 composer, int changed) {
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(737897931);
        // There are no parameters, so S's second argument is simply changed != 0.
        if (composerImpl.S(changed & 1, changed != 0)) {
            Object circleValue = composerImpl.P();
            hj0 empty = hd1.a;
            if (circleValue == empty) {
                cl1 rounding = new cl1(2);
                float[] vertices = new float[24];
                int vertexIndex = 0;
                // 12 vertices at radius 1.0, spaced by steps of jh9.b / 12 * 2, each stored as an
                // x, y pair from qv7.H and qv7.I; together they fill all 24 floats.
                for (int index = 0; index < 12; index++) {
                    long point = qv7.T(jh9.d(1.0F, index * (jh9.b / 12.0F * 2.0F)), a03.a(0.0F, 0.0F));
                    int nextIndex = vertexIndex + 1;
                    vertices[vertexIndex] = qv7.H(point);
                    vertexIndex += 2;
                    vertices[nextIndex] = qv7.I(point);
                }
                circleValue = dh9.g(vertices, rounding, null);
                composerImpl.l0(circleValue);
            }
            ff7 circle = (ff7) circleValue;
            Object starValue = composerImpl.P();
            if (starValue == empty) {
                cl1 rounding = new cl1(2);
                float[] vertices = new float[48];
                int vertexIndex = 0;
                // For each of 12 steps, an outer vertex at radius 1.0 and an inner vertex at 0.5
                // placed half a step later, four floats per step and 48 in all.
                for (int index = 0; index < 12; index++) {
                    float halfStep = jh9.b / 12.0F;
                    long outerPoint = jh9.d(1.0F, halfStep * 2.0F * index);
                    vertices[vertexIndex] = qv7.H(outerPoint) + 0.0F;
                    vertices[vertexIndex + 1] = qv7.I(outerPoint) + 0.0F;
                    long innerPoint = jh9.d(0.5F, halfStep * (index * 2 + 1));
                    int nextIndex = vertexIndex + 3;
                    vertices[vertexIndex + 2] = qv7.H(innerPoint) + 0.0F;
                    vertexIndex += 4;
                    vertices[nextIndex] = qv7.I(innerPoint) + 0.0F;
                }
                starValue = dh9.g(vertices, rounding, null);
                composerImpl.l0(starValue);
            }
            ff7 star = (ff7) starValue;
            Object morphValue = composerImpl.P();
            if (morphValue == empty) {
                morphValue = new gj5(circle, star);
                composerImpl.l0(morphValue);
            }
            gj5 morph = (gj5) morphValue;
            t04 transition = ug3.b0("infinite outline movement", composerImpl, 0);
            fx1 easing = uf2.d;
            // Morph progress runs 0 to 1 over 2000 and rotation 0 to 360 over 6000, both with
            // z87.Reverse and the shared easing uf2.d. The rotation reuses the label
            // "animatedMorphProgress".
            qb9 morphTween = vb9.Q(2000, 0, easing, 2);
            z87 reverse = z87.Reverse;
            r04 morphProgress = ug3.m(transition, 0.0F, 1.0F, vb9.E(morphTween, reverse, 0L, 4), "animatedMorphProgress",
                    composerImpl, 29112, 0);
            r04 rotation = ug3.m(transition, 0.0F, 360.0F, vb9.E(vb9.Q(6000, 0, easing, 2), reverse, 0L, 4),
                    "animatedMorphProgress", composerImpl, 29112, 0);
            zn1 morphShape = new zn1(morph, ((Number) ((xa8) morphProgress.c).getValue()).floatValue(),
                    ((Number) ((xa8) rotation.c).getValue()).floatValue());
            ri5 modifierCompanion = ri5.a;
            // The badge fill vg3.e(0, 56, 41, 255) and the check tint vg3.e(84, 253, 201, 255) are
            // fixed values, not read from the theme.
            ui5 badgeModifier = b78.p(vv9.v(bw1.A(modifierCompanion, morphShape), vg3.e(0, 56, 41, 255), voa.u), 128.0F);
            j95 boxPolicy = gg0.c(s37.f, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            tl6 localMap = composerImpl.m();
            ui5 materialized = vv9.Q(composerImpl, badgeModifier);
            bd1.p.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(ii4.t0);
            } else {
                composerImpl.o0();
            }
            gy9.O(composerImpl, kna.q, boxPolicy);
            k26.y(composerImpl, localMap, kna.i, compositeKeyHash, composerImpl);
            gy9.K(composerImpl);
            gy9.O(composerImpl, kna.f, materialized);
            pw3 painter = ui9.b(R.drawable.ic_check, 6, composerImpl);
            long checkColor = vg3.e(84, 253, 201, 255);
            fv3.a(painter, null, b78.p(modifierCompanion, 64.0F), checkColor, composerImpl, 3504, 0);
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new gc1((byte) 28, changed);
        }
    }

    /**
     * Three bn values, each created at 0.0, are driven by one fz effect per index with a shared
     * 2000-length spec using z87.Restart. Their current values become floats, and each float
     * drives a 6-size dot through a vy draw lambda. A separate 4-size centre dot gets 0.75 through
     * tg3.g.
     */
    public static final void PulseIndicator(ui5 modifier, id1 composer, int changed) {
        gc1 setModifier = kna.f;
        gc1 setLocalMap = kna.i;
        gc1 setMeasurePolicy = kna.q;
        ta0 center = s37.f;
        ta0 topStart = s37.b;
        modifier.getClass();
        rc3 composerImpl = (rc3) composer;
        composerImpl.d0(-1478607126);
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            Object firstValue = composerImpl.P();
            hj0 empty = hd1.a;
            if (firstValue == empty) {
                firstValue = vg3.a(0.0F);
                composerImpl.l0(firstValue);
            }
            bn firstScale = (bn) firstValue;
            Object secondValue = composerImpl.P();
            if (secondValue == empty) {
                secondValue = vg3.a(0.0F);
                composerImpl.l0(secondValue);
            }
            bn secondScale = (bn) secondValue;
            Object thirdValue = composerImpl.P();
            if (thirdValue == empty) {
                thirdValue = vg3.a(0.0F);
                composerImpl.l0(thirdValue);
            }
            Iterable scales = ug3.V(new bn[]{firstScale, secondScale, (bn) thirdValue});
            q04 spec = vb9.E(vb9.Q(2000, 0, uf2.c, 2), z87.Restart, 0L, 4);
            composerImpl.b0(692738421);
            int index = 0;
            for (Object item : scales) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ug3.m0();
                    throw null;
                }
                bn scale = (bn) item;
                // The fz effect is rebuilt when the index, its bn or the spec compares different;
                // vv9.h receives the bn itself as its key.
                boolean invalid = composerImpl.e(index) | composerImpl.i(scale) | composerImpl.i(spec);
                Object effect = composerImpl.P();
                q04 currentSpec;
                if (!invalid && effect != empty) {
                    currentSpec = spec;
                } else {
                    effect = new fz(index, scale, currentSpec = spec, null, (byte) 0);
                    composerImpl.l0(effect);
                }
                vv9.h(composerImpl, (eb3) effect, scale);
                index = nextIndex;
                spec = currentSpec;
            }
            composerImpl.q(false);
            // Reads d() of each bn into a float list, which sets how many dots the loop below
            // emits and each dot's value.
            ArrayList values = new ArrayList<>(f51.u0(scales, 10));
            for (bn scale : (Iterable<bn>) scales) {
                values.add(Float.valueOf(((Number) scale.d()).floatValue()));
            }
            j95 boxPolicy = gg0.c(topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            tl6 localMap = composerImpl.m();
            ui5 materialized = vv9.Q(composerImpl, modifier);
            bd1.p.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            rc4 nodeFactory = ii4.t0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            gy9.O(composerImpl, setMeasurePolicy, boxPolicy);
            k26.y(composerImpl, localMap, setLocalMap, compositeKeyHash, composerImpl);
            gy9.K(composerImpl);
            gy9.O(composerImpl, setModifier, materialized);
            composerImpl.b0(-212066125);
            int size = values.size();
            int valueIndex = 0;
            ri5 modifierCompanion;
            sg0 boxScope;
            while (true) {
                modifierCompanion = ri5.a;
                boxScope = sg0.a;
                if (valueIndex >= size) {
                    break;
                }
                Object value = values.get(valueIndex);
                valueIndex++;
                float scaleValue = ((Number) value).floatValue();
                ui5 dotModifier = boxScope.a(b78.p(modifierCompanion, 6.0F), center);
                boolean scaleChanged = composerImpl.d(scaleValue);
                Object drawLambda = composerImpl.P();
                // The vy draw lambda is rebuilt only when d(scaleValue) reports a different float,
                // or when its slot is empty.
                if (scaleChanged || drawLambda == empty) {
                    drawLambda = new vy(scaleValue, (byte) 0);
                    composerImpl.l0(drawLambda);
                }
                ui5 scaledModifier = sg3.B(dotModifier, (qa3) drawLambda);
                j95 dotPolicy = gg0.c(topStart, false);
                int dotKeyHash = Long.hashCode(composerImpl.T);
                tl6 dotLocalMap = composerImpl.m();
                ui5 dotMaterialized = vv9.Q(composerImpl, scaledModifier);
                bd1.p.getClass();
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                gy9.O(composerImpl, setMeasurePolicy, dotPolicy);
                k26.y(composerImpl, dotLocalMap, setLocalMap, dotKeyHash, composerImpl);
                gy9.K(composerImpl);
                gy9.O(composerImpl, setModifier, dotMaterialized);
                // Each dot's inner box fills the 6-size area, uses k51.f with the ze7.a shape, and
                // gets 0.5 through tg3.g.
                gg0.a(tg3.g(vv9.v(b78.d(modifierCompanion, 1.0F), k51.f, ze7.a), 0.5F), composerImpl, 0);
                composerImpl.q(true);
            }
            composerImpl.q(false);
            ui5 centerDotModifier = tg3.g(vv9.v(boxScope.a(b78.p(modifierCompanion, 4.0F), center), k51.f, ze7.a), 0.75F);
            j95 centerPolicy = gg0.c(topStart, false);
            int centerKeyHash = Long.hashCode(composerImpl.T);
            tl6 centerLocalMap = composerImpl.m();
            ui5 centerMaterialized = vv9.Q(composerImpl, centerDotModifier);
            bd1.p.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.o0();
            }
            gy9.O(composerImpl, setMeasurePolicy, centerPolicy);
            k26.y(composerImpl, centerLocalMap, setLocalMap, centerKeyHash, composerImpl);
            gy9.K(composerImpl);
            gy9.O(composerImpl, setModifier, centerMaterialized);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.V();
        }
        b57 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new wy(modifier, changed, (byte) 0);
        }
    }

    /**
     * For a space whose b passes wg3.s with the constant, cast to ec7: if its white point differs
     * from h34.y beyond the 0.001 tolerance, a new ec7 is returned. That ec7 has h34.y as white
     * point and transform chromaticAdaptation(le7.e's matrix, own white, h34.y's white) multiplied
     * by rgb.i, with the other fields copied. Anything else is returned unchanged.
     */
    public static r61 adapt(r61 colorSpace) {
        tr9 d50 = h34.y;
        le7 bradford = le7.e;
        if (wg3.s(colorSpace.b, 12884901888L)) {
            ec7 rgb = (ec7) colorSpace;
            tr9 whitePoint = rgb.d;
            if (!compareWhitePoints(whitePoint, d50)) {
                float[] d50Xyz = d50.a();
                // chromaticAdaptation overwrites the white arrays it receives, so the arrays
                // returned by whitePoint.a() and d50.a() are modified in place here.
                float[] transform = multiply3x3(chromaticAdaptation((float[]) bradford.b, whitePoint.a(), d50Xyz), rgb.i);
                ec7 source;
                return new ec7((source = rgb).a, source.h, d50, transform, source.k, source.n, source.e, source.f,
                        source.g, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Adds page up, down, left and right actions to info, each only when the node's properties
     * hold a b6 for it, passing that b6's a to l6. Nothing is added unless u64.z(node) holds and
     * the role is absent or its a is not 8.
     */
    public static final void addPageActions(q6 info, et7 node) {
        zs7 config = node.d;
        zl7 properties = config.a;
        lt7 roleKey = it7.z;
        Object role = config.a.d(roleKey);
        Object absent = null;
        nd7 roleValue = (nd7) (role == null ? null : role);
        if (u64.z(node) && (roleValue == null || roleValue.a != 8)) {
            Object pageUp = properties.d(ys7.y);
            b6 pageUpAction = (b6) (pageUp == null ? null : pageUp);
            if (pageUpAction != null) {
                info.b(new l6(android.R.id.accessibilityActionPageUp, pageUpAction.a));
            }
            Object pageDown = properties.d(ys7.A);
            b6 pageDownAction = (b6) (pageDown == null ? null : pageDown);
            if (pageDownAction != null) {
                info.b(new l6(android.R.id.accessibilityActionPageDown, pageDownAction.a));
            }
            Object pageLeft = properties.d(ys7.z);
            b6 pageLeftAction = (b6) (pageLeft == null ? null : pageLeft);
            if (pageLeftAction != null) {
                info.b(new l6(android.R.id.accessibilityActionPageLeft, pageLeftAction.a));
            }
            Object pageRight = properties.d(ys7.B);
            b6 pageRightAction = (b6) (pageRight != null ? pageRight : absent);
            if (pageRightAction != null) {
                info.b(new l6(android.R.id.accessibilityActionPageRight, pageRightAction.a));
            }
        }
    }

    /**
     * If the future's b is already done, its value is returned without suspending, and an
     * ExecutionException is unwrapped so the caller sees the original cause. Otherwise an ir0 over
     * the continuation is started with t(), a z15 listener is added on b72.INSTANCE, jn(future) is
     * passed to v, and r() supplies the return value.
     */
    public static final Object await(iq0 future, mo8 continuation) {
        try {
            try {
                if (future.b.isDone()) {
                    return y4.getUninterruptibly(future);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // getClass null-checks the cause before it is thrown; sneakyThrow below lets a
                // checked cause escape.
                cause.getClass();
                throw cause;
            }
            ir0 cancellable = new ir0(1, gy9.D(continuation));
            cancellable.t();
            future.addListener(new z15(future, cancellable, false, (byte) 14), b72.INSTANCE);
            cancellable.v(new jn(future, (byte) 8));
            return cancellable.r();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both white points are mapped through matrix in place, so the caller's arrays are
     * overwritten. Their per-component ratios destination / source form a diagonal scale D, and
     * the result is inverse(matrix) × D × matrix. E.g. identical whites give ratios (1, 1, 1), D
     * is the identity, and the result is the identity matrix up to rounding.
     */
    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        multiply3x3Float3(matrix, sourceWhite);
        multiply3x3Float3(matrix, destinationWhite);
        float[] ratios = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1],
                destinationWhite[2] / sourceWhite[2]};
        float[] inverse = invert3x3(matrix);
        float ratioX = ratios[0];
        float scaled0 = matrix[0] * ratioX;
        float ratioY = ratios[1];
        float scaled1 = matrix[1] * ratioY;
        float ratioZ = ratios[2];
        // Multiplying entry 3c + r by ratio r scales row r, which is D × matrix; the inverse is
        // then applied on the left.
        return multiply3x3(inverse, new float[]{scaled0, scaled1, matrix[2] * ratioZ, matrix[3] * ratioX,
                matrix[4] * ratioY, matrix[5] * ratioZ, ratioX * matrix[6], ratioY * matrix[7], ratioZ * matrix[8]});
    }

    /**
     * Wraps action in a t13, builds an eu0 over flow with capacity -2 and SUSPEND overflow, passes
     * it through u64.s(..., 0) and collects with vv5.a. Returns COROUTINE_SUSPENDED while
     * suspended and ie9.a otherwise, whatever collect returned.
     */
    public static final Object collectLatest(d13 flow, eb3 action, mo8 continuation) {
        int bufferSize = u13.a;
        t13 transform = new t13(action, null, (byte) 0);
        wh0 overflow = wh0.SUSPEND;
        sk2 context = sk2.a;
        Object result = u64.s(new eu0(transform, flow, context, -2, overflow), 0).collect(vv5.a, continuation);
        ie9 unit = ie9.a;
        rl1 suspended = rl1.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * The same object, or both a and b within 0.001. E.g. (0.3457, 0.3585) against (0.3460,
     * 0.3590) differ by 0.0003 and 0.0005 and count as equal.
     */
    public static final boolean compareWhitePoints(tr9 first, tr9 second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.a - second.a) < 0.001F && Math.abs(first.b - second.b) < 0.001F;
    }

    /**
     * Copies input into file in 1024-byte chunks until read returns -1, truncating the file first
     * since append is false. StrictMode disk writes are allowed meanwhile, and the earlier policy
     * is restored on every exit. An IOException while opening or copying logs the message and
     * returns false; other throwables close the output and propagate. Close errors are ignored,
     * and input is never closed here.
     */
    public static boolean copyToFile(InputStream input, File file) {
        try {
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            Closeable closeable = null;
            failed: {
                FileOutputStream output;
                copied: {
                    Throwable failure;
                    closeAndRethrow: {
                        assignCloseable: {
                            try {
                                Throwable ioError;
                                logError: {
                                    try {
                                        output = new FileOutputStream(file, false);
                                    } catch (IOException e) {
                                        ioError = e;
                                        break logError;
                                    }
                                    try {
                                        byte[] buffer = new byte[1024];
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read == -1) {
                                                break copied;
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                    } catch (IOException e) {
                                        ioError = e;
                                        // closeable is set on the failure paths only, so the
                                        // stream gets closed there; on success output is closed
                                        // directly below.
                                        closeable = output;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break assignCloseable;
                                    }
                                }
                                Log.e("TypefaceCompatUtil",
                                        "Error copying resource contents to temp file: " + ioError.getMessage());
                                break failed;
                            } catch (Throwable e) {
                                failure = e;
                                break closeAndRethrow;
                            }
                        }
                        closeable = output;
                    }
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {}
                    }
                    StrictMode.setThreadPolicy(policy);
                    throw failure;
                }
                try {
                    output.close();
                } catch (IOException e) {}
                StrictMode.setThreadPolicy(policy);
                return true;
            }
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {}
            }
            StrictMode.setThreadPolicy(policy);
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The same instance gives jg1(source, source, 1). Two spaces that both pass the wg3.s check on
     * b get kg1, with each cast to ec7. Any other pair gets lg1 with 0.
     */
    public static final lg1 connect(r61 source, r61 destination) {
        if (source == destination) {
            return new jg1(source, source, 1);
        }
        if (wg3.s(source.b, 12884901888L) && wg3.s(destination.b, 12884901888L)) {
            return new kg1((ec7) source, (ec7) destination);
        }
        return new lg1(source, destination, 0);
    }

    /**
     * Fills with color, then draws the brush from brushProvider with a factor of sf0.u(0, 1,
     * progress / 0.6) up to progress 0.6 and sf0.u(1, 0, (progress - 0.6) / 0.39999998) after it.
     * E.g. progress 0.3 passes 0.5 to the first, and 0.8 passes 0.5 to the second. The rectangle
     * shape takes a direct path and returns null; other shapes return their outline for the caller
     * to pass back.
     */
    public static final b46 drawShapeHighlight(ki4 scope, h18 shape, long color, s48 brushProvider, float progress,
            b46 cachedOutline, oh4 cachedDirection, r68 cachedSize) {
        bd2 drawContext = scope.a;
        cs3 rectangleShape = voa.u;
        b46 reusable = null;
        if (shape == rectangleShape) {
            bd2.i0(scope, color, 0L, 0L, 0.0F, null, null, 126);
            bd2.R(scope, brushProvider.a(progress, drawContext.f()), 0L, 0L,
                    progress <= 0.6F ? sf0.u(0.0F, 1.0F, progress / 0.6F)
                            : sf0.u(1.0F, 0.0F, (progress - 0.6F) / 0.39999998F),
                    null, 0, 118);
            return null;
        }
        long size = drawContext.f();
        // The cached outline is reused only when cachedSize exists, its a equals the current size
        // and the layout direction matches cachedDirection; otherwise shape.a builds a new one.
        if (cachedSize != null && size == cachedSize.a && scope.getLayoutDirection() == cachedDirection) {
            reusable = cachedOutline;
        }
        b46 outline = reusable == null ? shape.a(drawContext.f(), scope.getLayoutDirection(), scope) : reusable;
        sf0.l(scope, outline, color);
        sf0.k(scope, outline, brushProvider.a(progress, drawContext.f()),
                progress <= 0.6F ? sf0.u(0.0F, 1.0F, progress / 0.6F)
                        : sf0.u(1.0F, 0.0F, (progress - 0.6F) / 0.39999998F));
        return outline;
    }

    /**
     * Looks up a formatter under a key built from "P:", the pattern and the locale's language tag,
     * creating and storing it on a miss. DecimalStyle.of(locale) makes the formatter use that
     * locale's digits. cache is the caller's map and is updated in place.
     */
    public static DateTimeFormatter getFormatter(String pattern, Locale locale, LinkedHashMap cache) {
        String key = qn0.o("P:", pattern).append(locale.toLanguageTag()).toString();
        Object formatter = cache.get(key);
        if (formatter == null) {
            formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter);
        }
        formatter.getClass();
        return (DateTimeFormatter) formatter;
    }

    /**
     * Measures text from start to end. If a MetricAffectingSpan boundary falls inside the range,
     * the range is split at each transition, and each run is measured with a copy of paint updated
     * by its non-empty spans. Otherwise one measurement is taken with paint. API 29 and later
     * measure through rg.w; older versions measure text.toString().
     */
    public static final Rect getTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting from start - 1 lets a transition exactly at start count; a result equal to
            // end means no span boundary lies in the range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint workPaint = new TextPaint();
                int next;
                for (; start < end; start = next) {
                    next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    workPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped, so they never change the measuring paint.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(workPaint);
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                        rg.w(workPaint, text, start, next, runBounds);
                    } else {
                        workPaint.getTextBounds(text.toString(), start, next, runBounds);
                    }
                    // Runs are laid end to end, e.g. run widths 30 and 20 give right 50. left
                    // stays 0, while top and bottom start at 0 and take the smallest top and
                    // largest bottom.
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            rg.w(paint, text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * Unpacks y from the low 32 bits and x from the high 32, and picks the line from
     * paragraphs.e(y). That line is returned only when y lies between f(line) - slop and b(line) +
     * slop and x between -slop and paragraphs.d + slop; otherwise -1. E.g. slop 8, f 100, b 140: y
     * 95 passes and y 90 returns -1.
     */
    public static final int getLineForPosition(ml5 paragraphs, long position, vl9 viewConfiguration) {
        float slop;
        if (viewConfiguration != null) {
            slop = viewConfiguration.g();
        } else {
            slop = 0.0F;
        }
        int yBits = (int) (0xffffffffL & position);
        int line = paragraphs.e(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < paragraphs.f(line) - slop)
                && !(Float.intBitsToFloat(yBits) > paragraphs.b(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraphs.d + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Returns the ss5 annotation's value for navigatorClass, caching it in us5.b. A missing or
     * empty name is never cached: qk7.h receives an error message and null is returned.
     */
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap names = us5.b;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            ss5 annotation = (ss5) navigatorClass.getAnnotation(ss5.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                qk7.h("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
                return null;
            }
            names.put(navigatorClass, name);
        }
        name.getClass();
        return name;
    }

    /**
     * Converts position through coordinates.y and finds the line with slop. It then asks
     * paragraphs.g for the offset at a point built by vx5.a from localPosition and the line's
     * midpoint, e.g. f 100 and b 140 give 120. Returns -1 without a layout or coordinates, or when
     * the point misses every line.
     */
    public static final int getOffsetForPosition(sn4 state, long position, vl9 viewConfiguration) {
        gz8 layoutResult = state.d();
        if (layoutResult != null) {
            ml5 paragraphs = layoutResult.a.b;
            nh4 coordinates = state.c();
            if (coordinates != null) {
                long localPosition = coordinates.y(position);
                int line = getLineForPosition(paragraphs, localPosition, viewConfiguration);
                if (line != -1) {
                    float top = paragraphs.f(line);
                    return paragraphs.g(vx5.a(1, localPosition, (paragraphs.b(line) + top) / 2.0F));
                }
            }
        }
        return -1;
    }

    /**
     * Returns pz8.b when there is no layout or no coordinates. Otherwise point is shifted by
     * coordinates.y(0L) through j and passed, with granularity and is8.Z, to paragraphs.h.
     */
    public static final long getRangeAtPoint(sn4 state, n57 point, int granularity) {
        qk7 strategy = is8.Z;
        gz8 layoutResult = state.d();
        ml5 paragraphs;
        if (layoutResult != null) {
            paragraphs = layoutResult.a.b;
        } else {
            paragraphs = null;
        }
        nh4 coordinates = state.c();
        if (paragraphs != null && coordinates != null) {
            return paragraphs.h(point.j(coordinates.y(0L)), granularity, strategy);
        }
        return pz8.b;
    }

    /**
     * If either endpoint gives a range for which pz8.c holds, the result is pz8.b. Otherwise it
     * spans from the smaller start to the larger end of startRange and endRange.
     */
    public static final long getRangeBetween(sn4 state, n57 startPoint, n57 endPoint, int granularity) {
        long startRange = getRangeAtPoint(state, startPoint, granularity);
        if (pz8.c(startRange)) {
            return pz8.b;
        }
        long endRange = getRangeAtPoint(state, endPoint, granularity);
        if (pz8.c(endRange)) {
            return pz8.b;
        }
        // E.g. startRange (5, 9) and endRange (2, 7), packed start high and end low, give qv7.l(2,
        // 9).
        int rangeStart = (int) (startRange >> 32);
        int min = Math.min(rangeStart, (int) (endRange >> 32));
        int rangeEnd = (int) (endRange & 0xffffffffL);
        return qv7.l(min, Math.max((int) (startRange & 0xffffffffL), rangeEnd));
    }

    /**
     * Returns the text between pz8.f and pz8.e of the selection; getClass null-checks value.a
     * first.
     */
    public static final mp getSelectedText(ey8 value) {
        mp text = value.a;
        long selection = value.b;
        text.getClass();
        return text.subSequence(pz8.f(selection), pz8.e(selection));
    }

    /**
     * Objects.requireNonNull makes a missing application context fail here, and scope is
     * null-checked by getClass; both go with handle into nj3.
     */
    public static final nj3 create(vq owner, LifecycleCoroutineScope scope, mh8 handle) {
        scope.getClass();
        return new nj3(Objects.requireNonNull(owner.getApplicationContext()), scope, handle);
    }

    // Creates a fresh file in the cache directory, trying up to 100 names.
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names combine ".font", the process and thread ids and the attempt number through m65.g.
        // createNewFile returns false for an existing name, so the next number is tried; an
        // IOException also moves on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int attempt = 0; attempt < 100; attempt++) {
            File file = new File(cacheDir, m65.g(attempt, prefix));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {}
        }
        return null;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, is rethrown unchanged.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) and still satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
