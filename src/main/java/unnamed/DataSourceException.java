/*
 * An IOException that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class DataSourceException extends IOException {
    public DataSourceException(String message) {
        super(message);
    }
}
