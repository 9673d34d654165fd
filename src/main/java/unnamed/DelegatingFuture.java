/*
 * Runs its zr4 delegate through the inherited o method; e drops the delegate, after which run does
 * nothing and l returns null.
 */
package unnamed;

public final class DelegatingFuture extends i2 implements Runnable {
    public zr4 delegate;

    @Override
    public final void e() {
        this.delegate = null;
    }

    @Override
    public final String l() {
        String text;
        zr4 current = this.delegate;
        if (current != null) {
            String value = String.valueOf(current);
            // The capacity of 11 covers "delegate=[" (10 characters) plus "]".
            text = (new StringBuilder(value.length() + 11)).append("delegate=[").append(value).append("]").toString();
        } else {
            text = null;
        }

        return text;
    }

    @Override
    public final void run() {
        zr4 current = this.delegate;
        if (current != null) {
            this.o(current);
        }
    }
}
