/*
 * Computes the UTF-8 byte length of a string by reflectively calling a
 * String.encodedLength(Charset) method looked up once when the class loads. If the lookup fails,
 * the stored method is null. If the reflective call throws a ReflectiveOperationException,
 * ErrorHandler.handle receives it and 0 is returned.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Length extends Utf8Processor {
    public static final Method encodedLengthMethod = getEncodedLengthMethod();

    @Override
    public final int encodedLength(String str) {
        try {
            // str is the receiver of the reflective call, and the returned object is cast to int
            // and unboxed.
            return Integer.valueOf((int) encodedLengthMethod.invoke(str, StandardCharsets.UTF_8)).intValue();
        } catch (ReflectiveOperationException e) {
            ErrorHandler.handle(e);
            return 0;
        }
    }

    private static Method getEncodedLengthMethod() {
        try {
            return String.class.getMethod("encodedLength", Charset.class);
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    public Utf8Length(byte b) {
        super(b);
    }
}
