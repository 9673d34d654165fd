/*
 * Abstract base for b0 values that bases equality, hashing and byte output on the object from e().
 * Two values are equal when their e() results match through m(). g() and h() write e() through two
 * different writers into memory and return the bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class i0 implements b0 {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any b0, not only subclasses of this class, can compare equal.
        if (!(obj instanceof b0)) {
            return false;
        }
        return this.e().m(((b0) obj).e());
    }

    public final byte[] g() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        this.e().j(new xla(byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] h() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new so1(byteArrayOutputStream).P(this.e());
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public int hashCode() {
        return this.e().hashCode();
    }
}
