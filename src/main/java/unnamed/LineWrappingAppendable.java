/*
 * Appendable that forwards single characters to a delegate and inserts a newline after every 64
 * characters; the CharSequence overloads throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;

public final class LineWrappingAppendable implements Appendable {
    public final Appendable delegate;
    public int remainingColumns;

   public LineWrappingAppendable(Appendable delegate) {
      super();
      this.delegate = delegate;
      this.remainingColumns = 64;
   }

   @Override
   public final Appendable append(char c) throws IOException {
      // The newline is written just before the 65th character, so exactly 64 characters produce no
      // newline at all.
      if (this.remainingColumns == 0) {
         this.delegate.append("\n");
         this.remainingColumns = 64;
      }

      this.delegate.append(c);
      --this.remainingColumns;
      return (Appendable)this;
   }

   @Override
   public final Appendable append(CharSequence charSequence) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Appendable append(CharSequence charSequence, int start, int end) {
      throw new UnsupportedOperationException();
   }
}
