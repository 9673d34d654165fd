/*
 * Shared corner constants: rounded CornerShape values at eight sizes from 4 to 48, plus ZERO, an
 * AbsoluteCornerSize of 0.
 */
package unnamed;

public abstract class Dimens3 {
   public static final CornerShape SIZE_48 = BorderWidth.rounded(48.0F);
   public static final CornerShape SIZE_28 = BorderWidth.rounded(28.0F);
   public static final CornerShape SIZE_32 = BorderWidth.rounded(32.0F);
   public static final CornerShape SIZE_4 = BorderWidth.rounded(4.0F);
   public static final CornerShape SIZE_16 = BorderWidth.rounded(16.0F);
   public static final CornerShape SIZE_20 = BorderWidth.rounded(20.0F);
   public static final CornerShape SIZE_12 = BorderWidth.rounded(12.0F);
   /**
    * Assigned in the static block, which runs after every field initializer above it, including
    * SIZE_8. Any initializer that read ZERO would therefore still see null.
    */
   public static final AbsoluteCornerSize ZERO;
   public static final CornerShape SIZE_8 = BorderWidth.rounded(8.0F);

   static {
      new AbsoluteCornerSize(48.0F);
      new AbsoluteCornerSize(28.0F);
      new AbsoluteCornerSize(32.0F);
      new AbsoluteCornerSize(4.0F);
      new AbsoluteCornerSize(16.0F);
      new AbsoluteCornerSize(20.0F);
      new AbsoluteCornerSize(12.0F);
      ZERO = new AbsoluteCornerSize(0.0F);
      new AbsoluteCornerSize(8.0F);
   }
}
