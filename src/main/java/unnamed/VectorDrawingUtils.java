/*
 * Converts a tree of group and path nodes into builder objects and caches the resulting painter in
 * composition. It also holds index and range checks and a 16-byte block-doubling routine. The
 * index checks throw IndexOutOfBoundsException with %s-formatted messages and report a negative
 * size through ErrorLogger.fail. The plain variants use PainterResources.format and
 * AlignmentModifiers.appendPrefixed, while the WithFormat variants use
 * PainterResources.formatMessage and Messages.withPrefix.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public abstract class VectorDrawingUtils {
   /**
    * Walks the children in list order. A ti9 child becomes a bk6 with its fields copied, and a
    * GroupNode child becomes a GroupBuilder filled recursively. Each is inserted at the same index
    * it had in the source list.
    */
   public static final void appendPathNodes(GroupBuilder builder, GroupNode group) {
      ArrayList children = group.children;
      int count = children.size();

      for(int index = 0; index < count; ++index) {
         qi9 child = (qi9)children.get(index);
         if (child instanceof ti9) {
            bk6 path = new bk6();
            ti9 node = (ti9)child;
            path.d = node.b;
            path.n = true;
            path.c();
            int fillRule = node.c;
            android.graphics.Path.FillType fillType;
            // A fill rule of 1 selects EVEN_ODD; every other value selects WINDING.
            if (fillRule == 1) {
               fillType = Path.FillType.EVEN_ODD;
            } else {
               fillType = Path.FillType.WINDING;
            }

            path.s.a.setFillType(fillType);
            path.c();
            path.c();
            path.b = node.d;
            path.c();
            path.c = node.e;
            path.c();
            path.g = node.f;
            path.c();
            path.e = node.i;
            path.c();
            path.f = node.q;
            path.o = true;
            path.c();
            path.h = node.x;
            path.o = true;
            path.c();
            path.i = node.y;
            path.o = true;
            path.c();
            path.j = node.A;
            path.o = true;
            path.c();
            path.k = node.B;
            path.p = true;
            path.c();
            path.l = node.C;
            path.p = true;
            path.c();
            path.m = node.N;
            path.p = true;
            path.c();
            builder.insertAt(index, path);
         } else if (child instanceof GroupNode) {
            GroupBuilder childBuilder = new GroupBuilder();
            GroupNode childGroup = (GroupNode)child;
            childBuilder.rotation = childGroup.rotation;
            // Every property after rotation sets transformDirty and calls flush, while the clip
            // property sets clipDirty instead. New properties should follow the same order.
            childBuilder.flush();
            childBuilder.pivotX = childGroup.pivotX;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.pivotY = childGroup.pivotY;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.scaleX = childGroup.scaleX;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.scaleY = childGroup.scaleY;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.translateX = childGroup.translateX;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.originX = childGroup.originX;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.originY = childGroup.originY;
            childBuilder.transformDirty = true;
            childBuilder.flush();
            childBuilder.clipData = childGroup.clipData;
            childBuilder.clipDirty = true;
            childBuilder.flush();
            // The recursion finishes before insertion, so the child builder is fully populated
            // when added. The call depth equals the group nesting depth.
            appendPathNodes(childBuilder, childGroup);
            builder.insertAt(index, childBuilder);
         }
      }

   }

   // Rebuilds the painter only when the width value or the density changed.
   public static final RememberedPainter rememberPathPainter(Painter2 image, ComposerHandle composer) {
      LocalKey densityKey = le1.h;
      ComposeComposer composerImpl = (ComposeComposer)composer;
      v42 density = (v42)composerImpl.read(densityKey);
      float defaultWidth = image.defaultWidth;
      float densityValue = density.b();
      long widthBits = Float.floatToRawIntBits(defaultWidth);
      // The key packs the width bits high and the density bits low. For example, width 24.0
      // (0x41C00000) and density 2.0 (0x40000000) give 0x41C0000040000000.
      boolean changed = composerImpl.changed((long)Float.floatToRawIntBits(densityValue) & 4294967295L | widthBits << 32);
      Object cached = composerImpl.nextSlot();
      // An empty slot on first composition also forces a build, even when changed is false.
      if (changed || cached == ComposerConstants.empty) {
         GroupBuilder root = new GroupBuilder();
         appendPathNodes(root, image.root);
         float viewportWidth = image.viewportWidth;
         float viewportHeight = image.viewportHeight;
         float widthPx = density.r0(viewportWidth);
         float heightPx = density.r0(viewportHeight);
         // sizePx packs r0 of the viewport width high and r0 of the viewport height low. It
         // becomes the painter's offset value.
         long sizePx = (long)Float.floatToRawIntBits(widthPx) << 32 | (long)Float.floatToRawIntBits(heightPx) & 4294967295L;
         float overrideWidth = image.overrideWidth;
         float overrideHeight = image.overrideHeight;
         float width;
         // NaN means no override, so the matching half of sizePx is used instead.
         if (Float.isNaN(overrideWidth)) {
            width = Float.intBitsToFloat((int)(sizePx >> 32));
         } else {
            width = overrideWidth;
         }

         float height;
         if (Float.isNaN(overrideHeight)) {
            height = Float.intBitsToFloat((int)(sizePx & 4294967295L));
         } else {
            height = overrideHeight;
         }

         long viewportSize = (long)Float.floatToRawIntBits(width) << 32 | 4294967295L & (long)Float.floatToRawIntBits(height);
         RememberedPainter painter = new RememberedPainter(root);
         String name = image.name;
         long tintColor = image.tintColor;
         int tintBlendMode = image.tintBlendMode;
         tc0 tint;
         // A tint color of 16L means no tint, and the tint state is set to null.
         if (tintColor != 16L) {
            tint = new tc0(tintColor, tintBlendMode);
         } else {
            tint = null;
         }

         boolean autoMirror = image.autoMirror;
         PackedOffset size = new PackedOffset(sizePx);
         ((MutableValueState)painter.offset).setValue(size);
         Boolean mirror = autoMirror;
         ((MutableValueState)painter.autoMirrorState).setValue(mirror);
         PainterState state = painter.painterState;
         ((MutableValueState)state.tintState).setValue(tint);
         ObservableValue sizeState = state.sizeState;
         PackedOffset viewport = new PackedOffset(viewportSize);
         ((MutableValueState)sizeState).setValue(viewport);
         state.name = name;
         // Storing the painter in the slot lets later compositions with an unchanged key return it
         // without rebuilding.
         composerImpl.updateSlot(painter);
         cached = painter;
      }

      return (RememberedPainter)cached;
   }

   /**
    * Valid indices satisfy 0 ≤ index < size. For example, index 5 with size 5 throws "index (5)
    * must be less than size (5)". A negative index is reported before the size is examined.
    */
   public static void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = PainterResources.format("%s (%s) must not be negative", new Object[]{"index", index});
         } else {
            // A negative size goes to ErrorLogger.fail with a "negative size: " message instead of
            // the index message, and the method then returns.
            if (size < 0) {
               int capacity = String.valueOf(size).length() + 15;
               ErrorLogger.fail(AlignmentModifiers.appendPrefixed(new StringBuilder(capacity), size, "negative size: "));
               return;
            }

            message = PainterResources.format("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Valid ranges satisfy 0 ≤ start ≤ end ≤ size. A start outside 0 to size is reported first,
    * then an end outside it, then end before start. For example, start 2, end 1, size 5 gives "end
    * index (1) must not be less than start index (2)".
    */
   public static void checkFromToIndex(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = PainterResources.format("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
            } else {
               message = outOfBoundsMessage(end, size, "end index");
            }
         } else {
            message = outOfBoundsMessage(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds the message for one bound. After ErrorLogger.fail for a negative size it returns null.
    */
   public static String outOfBoundsMessage(int index, int size, String description) {
      if (index < 0) {
         return PainterResources.format("%s (%s) must not be negative", new Object[]{description, index});
      } else if (size < 0) {
         int length = String.valueOf(size).length();
         ErrorLogger.fail(AlignmentModifiers.appendPrefixed(new StringBuilder(length + 15), size, "negative size: "));
         return null;
      } else {
         return PainterResources.format("%s (%s) must not be greater than size (%s)", new Object[]{description, index, size});
      }
   }

   /**
    * Follows the same rules as checkIndex, formatted with formatMessage and Messages.withPrefix.
    */
   public static void checkIndexWithFormat(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = PainterResources.formatMessage("%s (%s) must not be negative", new Object[]{"index", index});
         } else {
            if (size < 0) {
               ErrorLogger.fail(Messages.withPrefix(size, "negative size: "));
               return;
            }

            message = PainterResources.formatMessage("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * A position may equal size, so index 5 with size 5 passes while 6 fails.
    */
   public static void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         ErrorThrower.throwIndexOutOfBounds(outOfBoundsMessageWithFormat(index, size, "index"));
      }

   }

   // Doubles a 16-byte block: shifts it left by one bit and folds the carry back in with 0x87.
   public static byte[] doubleBlock(byte[] block) {
      if (block.length == 16) {
         byte[] result = new byte[16];

         for(int index = 0; index < 16; ++index) {
            int current = block[index];
            // Addition binds tighter than &, so this is (2·byte) & 254, and the high bit of the
            // next byte fills bit 0.
            result[index] = (byte)(current + current & 254);
            if (index < 15) {
               current = result[index];
               result[index] = (byte)((byte)(block[index + 1] >> 7 & 1) | current);
            }
         }

         // block[0] >> 7 sign-extends to -1 when the top bit is set, so & 135 gives 0x87 or 0. For
         // example, block[0] 0x80 XORs result[15] with 0x87.
         result[15] = (byte)(result[15] ^ (byte)(block[0] >> 7 & 135));
         return result;
      } else {
         // Any length other than 16 is reported through ErrorLogger.fail and returns null.
         ErrorLogger.fail("value must be a block.");
         return null;
      }
   }

   public static void checkFromToIndexWithFormat(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
               message = PainterResources.formatMessage("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
            } else {
               message = outOfBoundsMessageWithFormat(end, size, "end index");
            }
         } else {
            message = outOfBoundsMessageWithFormat(start, size, "start index");
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static String outOfBoundsMessageWithFormat(int index, int size, String description) {
      if (index < 0) {
         return PainterResources.formatMessage("%s (%s) must not be negative", new Object[]{description, index});
      } else if (size < 0) {
         ErrorLogger.fail(Messages.withPrefix(size, "negative size: "));
         return null;
      } else {
         return PainterResources.formatMessage("%s (%s) must not be greater than size (%s)", new Object[]{description, index, size});
      }
   }
}
