package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.NoSuchElementException;

public class StubAdapter
        implements EngineFactory, StepIterator, FormatProvider, DelayFactory, ErrorListener, ChunkListener, WebUrlFinder, ByteCodec, SizeEstimator, LoaderFactory, IdRange, PriorityPolicy {
    public final byte code;

    public StubAdapter(byte code) {
        this.code = code;
    }

    public StubAdapter(AdapterOwner owner) {
        this((byte) 22);
    }

    @Override
    public ChunkFormat getFormat(int i) {
        return DefaultFormats.DEFAULT;
    }

    @Override
    public FoundLink findWebUrl(CharSequence charSequence, int i, int i2) {
        // Needs at least five characters from i on; only positions i+1 to i+3 are checked, for
        // "ww.", and the character at i is not checked here.
        if (i + 4 >= charSequence.length()) {
            return null;
        }
        if (charSequence.charAt(i + 1) != 'w' || charSequence.charAt(i + 2) != 'w' || charSequence.charAt(i + 3) != '.') {
            return null;
        }
        // A "www." directly after a word character or a dot does not start a link.
        if (i != i2) {
            char cCharAt = charSequence.charAt(i - 1);
            if (cCharAt == '.' || (cCharAt >= 'A' && cCharAt <= 'Z')||
                            (cCharAt >= 'a' && cCharAt <= 'z')||
                            (cCharAt >= '0' && cCharAt <= '9')) {
                i = -1;
            }
        }
        if (i == -1) {
            return null;
        }
        int iR = UrlScanning.findDomainEnd(i + 4, charSequence);
        int i3 = -1;
        if (iR != -1) {
            for (int i4 = iR - 1; i4 > i + 4; i4--) {
                if (charSequence.charAt(i4) == '.') {
                    i3 = i4;
                    break;
                }
            }
        }
        if (i3 == -1) {
            return null;
        }
        return new FoundLink(LinkKind.WWW, i, iR + 1);
    }

    @Override
    public String toString() {
        switch (this.code) {
            case 20:
                return "ReusedSlotId";
        }
        return super.toString();
    }

    @Override
    public void onSeek(long j) {
    }

    public void getScreenBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public int getPriority(Object o) {
        return 5;
    }

    @Override
    public byte[] encode(Object obj) {

        CanonicalCode canonicalCode = ((ShutdownStatus) obj).code;
        CanonicalCode okCode = CanonicalCode.OK;

        // Returns the status code's asciiValue as it is; no other field of the status is encoded.
        return canonicalCode.asciiValue;
    }

    @Override
    public Object decode(byte[] bArr) {
        // 48 to 57 are the ASCII digits 0 to 9, and the single byte "0" maps straight to okStatus.
        if (bArr.length == 1 && bArr[0] == 48) {
            return ShutdownStatus.okStatus;
        }
        // Accepts one or two ASCII decimal digits.
        int height = 0;
        if (bArr.length == 1) {
            height = 0;
        } else if (bArr.length == 2 && bArr[0] >= 48 && bArr[0] <= 57) {
            height = ((bArr[0] - 48) * 10) + 0;
        } else {
            return ShutdownStatus.unknownStatus.withDescription("Unknown code " + new String(bArr, StandardCharsets.US_ASCII));
        }
        // The last byte supplies the units digit; example: "14" gives 1 × 10 + 4 = 14, which is
        // used as an index into codeStatuses. An index at or past its size, three or more bytes,
        // or a non-digit each yield unknownStatus, described as Unknown code plus the raw text.
        if (bArr[bArr.length - 1] >= 48 && bArr[bArr.length - 1] <= 57) {
            int iHeight = height + (bArr[bArr.length - 1] - 48);
            List listHeight = ShutdownStatus.codeStatuses;
            if (iHeight < listHeight.size()) {
                return (ShutdownStatus) listHeight.get(iHeight);
            }
        }
        return ShutdownStatus.unknownStatus.withDescription("Unknown code " + new String(bArr, StandardCharsets.US_ASCII));
    }

    @Override
    public Object createKeyFactory(String str, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider uses the default provider search; KeyFactory.getInstance throws
        // NoSuchAlgorithmException when no provider supports the algorithm.
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }

    @Override
    public ResourceLoader createLoader(SharedHolder sharedHolder) {
        return new HttpUriModelLoader(sharedHolder.getModelLoaders(UrlModel.class, InputStream.class));
    }

    public void onChunk(TextChunk textChunk, int i, int i2) {
    }

    public boolean acceptsText(CharSequence charSequence) {
        return false;
    }

    public static ChunkedBuffer withCapacity(int i) {
        // Rounds i up to a multiple of 8192 and caps the result at 1048576; example: 10000 becomes
        // 16384, and 0 stays 0.
        return new ChunkedBuffer(Math.min(1048576, ((i + 8191) / 8192) * 8192), new ByteQueue());
    }

    @Override
    public SeekIndex createDelay() {
        return new ConstantSeekIndex(-9223372036854775807L);
    }

    @Override
    public void onError(Exception exc, String str) {
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean isValid(Object obj) {
        return true;
    }

    @Override
    public long getUnknownSize(ByteInput byteInput) {
        return -1L;
    }

    @Override
    public long getFirstId() {
        // The range holds no ids, so both ends throw NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public long getLastId() {
        throw new NoSuchElementException();
    }
}
