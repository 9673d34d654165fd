/*
 * Contract for turning an object into bytes and bytes back into an object.
 */
package unnamed;

public interface ObjectCodec {
    byte[] encode(Object value);

    Object decode(byte[] bytes);
}
