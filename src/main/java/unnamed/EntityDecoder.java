/*
 * Turns HTML character references into text, using a name-to-text table that the static block
 * loads once from a classpath resource when the class initializes. decodeEntity looks named
 * references up in that table and decodes numeric ones as code points.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class EntityDecoder {
    public static final HashMap entities;

    /**
     * Input that does not start with '&' and end with ';' is returned as is. Numeric references
     * are decimal, or hex after 'x' or 'X': "&#x41;" parses "41" in base 16 to 65, giving "A".
     */
    public static String decodeEntity(String entity) {
        if (!entity.startsWith("&") || !entity.endsWith(";")) {
            return entity;
        }

        // The text left by ValueUtils.trimEnds(1, 1, ...) is what gets looked up; a leading '#'
        // selects numeric decoding instead.
        String e = ValueUtils.trimEnds(1, 1, entity);
        if (!e.startsWith("#")) {
            // An unknown name falls through to the final return, which gives back the original
            // input unchanged.
            String resolved = (String)entities.get(e);
            if (resolved != null) {
                return resolved;
            }
        } else {
            boolean hex;
            String num = e.substring(1);
            if (!num.startsWith("x") && !num.startsWith("X")) {
                hex = false;
            } else {
                hex = true;
                num = num.substring(1);
            }

            try {
                int codePoint = Integer.parseInt(num, hex ? 16 : 10);
                // Code point 0, a number that does not parse (NumberFormatException is an
                // IllegalArgumentException), and a value Character.toChars rejects all end in
                // U+FFFD. For example "&#0;" and "&#xZZ;" both give it.
                if (codePoint != 0) {
                    return new String(Character.toChars(codePoint));
                }
            } catch (IllegalArgumentException ignored) {
            }

            return "\ufffd";
        }

        return entity;
    }

    static {
        HashMap entities1 = new HashMap();
        InputStream inputStream = EntityDecoder.class.getResourceAsStream("/org/commonmark/internal/util/entities.txt");

        String line;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            try {
                while((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        // Only the first '=' splits the line, so "a=b=c" stores name "a" with
                        // value "b=c". A later duplicate name replaces the earlier one.
                        int firstEquals = line.indexOf("=");
                        String name = line.substring(0, firstEquals);
                        String value = line.substring(firstEquals + 1);
                        entities1.put(name, value);
                    }
                }
            } catch (Throwable failure) {
                // Closes the reader while keeping the original failure as the one thrown,
                // attaching any close error to it as suppressed.
                try {
                    reader.close();
                } catch (Throwable suppressed) {
                    failure.addSuppressed(suppressed);
                }

                throw failure;
            }

            reader.close();
        } catch (IOException e) {
            String msg = "Failed reading data for HTML named character references";
            throw Preconditions3.newIllegalState(msg, e);
        }

        // Put after the file is read, so this mapping wins over any "NewLine" line in the file.
        entities1.put("NewLine", "\n");
        entities = entities1;
    }
}
