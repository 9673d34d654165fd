/*
 * Static helpers that map numeric ids to PorterDuff blend modes, build an AES-CMAC transform, and
 * check indexes and ranges. The AES-CMAC transform prefers a security provider but always keeps a
 * pure-Java fallback. The index checks throw IndexOutOfBoundsException with messages that name the
 * failing bound. checkPositionIndexes relies on badPositionIndex to word an out-of-range start or
 * end. A negative size is passed to ErrorLogger.log instead of being put into a message.
 */
package unnamed;

import android.graphics.PorterDuff;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public abstract class CryptoPreconditions implements BlockTransform {
    /**
     * Ids 3, 5 and 9 map to SRC_OVER, SRC_IN and SRC_ATOP, and ids 14, 15 and 16 map to MULTIPLY,
     * SCREEN and ADD. Any other id, including zero or negative ones, returns defaultMode
     * unchanged.
     */
    public static PorterDuff.Mode modeFromId(int id, PorterDuff.Mode defaultMode) {
        if (id != 3) {
            if (id != 5) {
                if (id != 9) {
                    switch(id) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultMode;
                    }
                } else {
                    return PorterDuff.Mode.SRC_ATOP;
                }
            } else {
                return PorterDuff.Mode.SRC_IN;
            }
        } else {
            return PorterDuff.Mode.SRC_OVER;
        }
    }

    /**
     * The Java fallback is always built first from the key. If a provider is returned and
     * Mac.getInstance accepts AESCMAC for it, a provider-backed transform is built from the same
     * key and combined with the fallback. Otherwise the fallback alone is returned.
     */
    public static BlockTransform newAesCmac(CipherParams params) {
        ClassLoaderHolder holder = params.client;
        JavaAesCmac fallback = new JavaAesCmac(((KeyHolder)holder.keyHolder).getKey());

        // Falls back to the Java implementation when the provider is missing or lacks AESCMAC.
        try {
            Provider provider = v64.i0();
            // A null provider is turned into an exception so that it shares the catch path with an
            // unsupported algorithm.
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }

            // This call only probes for support and the Mac it returns is discarded. A missing
            // algorithm throws NoSuchAlgorithmException, which is a GeneralSecurityException
            // caught below.
            Mac.getInstance("AESCMAC", provider);
            TaskWrapper providerMac = new TaskWrapper(((KeyHolder)holder.keyHolder).getKey(), provider);
            TaskWrapper combined = new TaskWrapper(fallback, providerMac, (byte)5);
            return combined;
        } catch (GeneralSecurityException e) {
            return fallback;
        }
    }

    /**
     * Valid when 0 <= index < size. For index -1 the message says it must not be negative, and for
     * index 5 with size 5 it reads "index (5) must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
        } else {
            String message;
            if (index >= 0) {
                // A negative size with a non-negative index is logged, and the method returns
                // after the log call instead of throwing here.
                if (size < 0) {
                    // The capacity is the digit count of size plus 15, which is the length of the
                    // "negative size: " prefix.
                    int sizeLength = String.valueOf(size).length();
                    ErrorLogger.log(AlignmentModifiers.buildMessage(new StringBuilder(sizeLength + 15), size, "negative size: "));
                    return;
                }

                message = ViewUtilsBase.format("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                message = ViewUtilsBase.format("%s (%s) must not be negative", "index", index);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The start is checked first, then the end, and the order
     * is reported only when both are in range. For example, start 4, end 2 and size 10 give "end
     * index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = ViewUtilsBase.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = badPositionIndex(end, size, "end index");
                }
            } else {
                message = badPositionIndex(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * A negative index is reported first; otherwise a non-negative size gives a too-large message.
     * A negative size is logged and null is returned.
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return ViewUtilsBase.format("%s (%s) must not be negative", description, index);
        } else if (size >= 0) {
            return ViewUtilsBase.format("%s (%s) must not be greater than size (%s)", description, index, size);
        } else {
            int sizeLength = String.valueOf(size).length();
            StringBuilder builder = new StringBuilder(sizeLength + 15);
            ErrorLogger.log(AlignmentModifiers.buildMessage(builder, size, "negative size: "));
            return null;
        }
    }
}
