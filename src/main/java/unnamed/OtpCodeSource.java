/*
 * Single-method interface supplying a String code through getOtpCode.
 */
package unnamed;

public interface OtpCodeSource {
    String getOtpCode();
}
