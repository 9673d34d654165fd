/*
 * An IOException that keeps a kind byte beside its stored cause, and getCause casts that cause
 * according to the kind.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class CipherFinalizeException extends IOException {
  public final byte kind;
  public Exception cause;

  public CipherFinalizeException(String message, RuntimeException cause, byte kind) {
    super(message);
    this.kind = kind;
    this.cause = cause;
  }

  public CipherFinalizeException(GeneralSecurityException cause) {
    super("Error finalising cipher");
    // This constructor fixes kind 2, so getCause takes the GeneralSecurityException branch.
    this.kind = 2;
    this.cause = cause;
  }

  public CipherFinalizeException(String message) {
    super(message);
    // No cause is stored in this form, so getCause returns null.
    this.kind = 0;
  }

  @Override
  public final Throwable getCause() {
    byte kind = this.kind;
    Exception cause = this.cause;
    switch (kind) {
      case 0:
        return (IllegalArgumentException) cause;
      case 1:
        return (RuntimeException) cause;
      default:
        return (GeneralSecurityException) cause;
    }
  }
}
