/*
 * Reads JSON from a stream with a GsonPlusImpl-backed parser, optionally seeking a wrapper key
 * first, and converts the result to the requested class.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;

/**
 * Parses JSON with a {@link uc4}, first moving the parser to one of the given
 * wrapper keys when any are set.
 */
public final class WrappedJsonConverter implements gx5 {

    public final uc4 converter;
    public final HashSet wrapperKeys;

    public WrappedJsonConverter(final WrappedJsonConverterParams params) {
        this.converter = (uc4) params.b;
        // The keys are copied into a new HashSet, so later changes to params.c do not reach this
        // converter.
        this.wrapperKeys = new HashSet((Collection) params.c);
    }

    public final Object parse(final InputStream inputStream, final Charset charset, final Class clazz) throws IOException {
        final GsonPlusImpl gsonPlusImpl = (GsonPlusImpl)this.converter;
        ll3 parser;
        // A null charset falls back to UTF-8, and both branches build the parser the same way.
        if (charset == null) {
            gsonPlusImpl.getClass();
            parser = new ll3(gsonPlusImpl, new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)));
        }
        else {
            gsonPlusImpl.getClass();
            parser = new ll3(gsonPlusImpl, new JsonReader(new InputStreamReader(inputStream, charset)));
        }
        final HashSet wrapperKeys = this.wrapperKeys;
        if (!wrapperKeys.isEmpty()) {
            try {
                // The seek through l0 must return non-null and must not leave the current token at
                // END_OBJECT; the key set is passed along for the message.
                Preconditions2.I(parser.l0(wrapperKeys) != null && parser.d != sd4.END_OBJECT, "wrapper key(s) not found: %s", wrapperKeys);
            }
            catch (final Throwable e) {
                parser.close();
                throw e;
            }
        }
        // The second argument is true here, and clazz selects the result type.
        return parser.O(clazz, true);
    }
}
