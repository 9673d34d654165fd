/*
 * An IOException with a mutable retryable flag; neither constructor sets the flag, so it starts
 * false.
 */
package unnamed;

import java.io.IOException;

public class RetryableIoException extends IOException
{
    public boolean retryable;
    
    public RetryableIoException(final String s, final Throwable t) {
        super(s, t);
    }
    
    public RetryableIoException(final String s) {
        super(s);
    }
}
