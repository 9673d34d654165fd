/*
 * Holds a message's encoded description and decodes its leading flags value. The value is a
 * variable-length number spread over chars: each char at or above 0xD800 adds its low 13 bits and
 * means more follow, and the first char below 0xD800 ends it.
 */
package unnamed;

public final class ProtoMessageInfo {
   public final ProtoMessage info;
   public final String encodedData;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(ProtoMessage info, String encodedData, Object[] objects) {
      this.info = info;
      this.encodedData = encodedData;
      this.objects = objects;
      char current = encodedData.charAt(0);
      if (current < '\ud800') {
         this.flags = current;
      } else {
         // Chars 0xE005 then 0x0002 give 5 from the first char and then 5 | 2<<13 = 16389.
         int result = current & 8191;
         int shift = 13;

         int index = 0;
         while((current = encodedData.charAt(index = index + 1)) >= '\ud800') {
            result |= (current & 8191) << shift;
            shift += 13;
         }

         this.flags = result | current << shift;
      }
   }

   public final int getSyntax() {
      int value = this.flags;
      // Bit 1 takes priority; otherwise bit 4 selects 3, and neither bit gives 2.
      if ((value & 1) != 0) {
         return 1;
      } else {
         return (value & 4) == 4 ? 3 : 2;
      }
   }
}
