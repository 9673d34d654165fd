package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bridaren.app.PreviewActivity;

public final class OpenPreviewAction implements oa3 {
   public final Context context;
   public final EntryPayload entry;
   public final long messageIndex;
   public final co5 previewDisabled;

   public OpenPreviewAction(Context context, EntryPayload entry, long messageIndex, co5 previewDisabled) {
       this.context = context;
       this.entry = entry;
       this.messageIndex = messageIndex;
       this.previewDisabled = previewDisabled;
   }

   @Override
   public final Object invoke() {
      // Nothing happens while the preview is disabled.
      if (!(Boolean) this.previewDisabled.getValue()) {
         Intent intent = new Intent(this.context, PreviewActivity.class);
         intent.putExtra("BUNDLE_JID_KEY", this.entry.getJid());
         long messageIndex = this.messageIndex;
         // A negative index means there is no message, so the extra is left out.
         if (messageIndex >= 0L) {
            intent.putExtra("BUNDLE_MID_KEY", messageIndex);
         }

         this.context.startActivity(intent);
      }
      // The same unit value is returned whether or not the activity was started.
      return ie9.a;
   }
}
