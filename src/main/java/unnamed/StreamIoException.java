/*
 * An IOException subtype with no added fields or methods; only its type tells it apart.
 */
package unnamed;

import java.io.IOException;

public final class StreamIoException extends IOException {
}
