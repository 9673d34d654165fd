/*
 * Builds an li5 that wraps the model in a dx5 and an nj0, with the variant deciding the details.
 * Variant 0 accepts any object, variant 1 casts it to File, and INSTANCE is the variant-0 loader.
 */
package unnamed;

import java.io.File;

public final class FileModelLoader implements mi5 {
    public static final FileModelLoader INSTANCE = new FileModelLoader((byte) 0);
    public final byte variant;

    public FileModelLoader(byte variant) {
        this.variant = variant;
    }

    @Override
    public final li5 a(Object obj, int i, int i2, CacheOptions options) {
        switch (this.variant) {
            case 0:
                // Variant 0 uses nj0 byte 1 and variant 1 uses byte 0. Width, height and options
                // are ignored by both.
                return new li5(new dx5(obj), new nj0(obj, (byte) 1));
            case 1:
                File file = (File) obj;
                return new li5(new dx5(file), new nj0(file, (byte) 0));
            default:
                return null;
        }
    }

    @Override
    public final boolean b(Object obj) {
        switch (this.variant) {
            case 0:
                return true;
            case 1:
                File file = (File) obj;
                return true;
            default:
                // Any other variant returns false here and null from a.
                return false;
        }
    }
}
