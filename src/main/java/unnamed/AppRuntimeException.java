/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
     public AppRuntimeException(String message) {
         super(message);
     }
}
