package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPreviewAction implements Function0 {
   public final Context context;
   public final JournalWrapper entry;
   public final long messageIndex;
   public final MutableState previewDisabled;

   public OpenPreviewAction(Context context, JournalWrapper entry, long messageIndex, MutableState previewDisabled) {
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
         intent.putExtra("BUNDLE_JID_KEY", this.entry.getJId());
         long messageIndex = this.messageIndex;
         // A negative index means there is no message, so the extra is left out.
         if (messageIndex >= 0L) {
            intent.putExtra("BUNDLE_MID_KEY", messageIndex);
         }

         this.context.startActivity(intent);
      }
      // The same unit value is returned whether or not the activity was started.
      return Unit.INSTANCE;
   }
}
