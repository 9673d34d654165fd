/*
 * Click action that opens PreviewActivity for a journal entry unless the previewDisabled state is
 * true. It passes the entry's JId and, when present, a media id as extras, and always returns
 * Unit.INSTANCE.
 */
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
   public final long mediaId;
   public final MutableState previewDisabled;

   public OpenPreviewAction(Context context, JournalWrapper entry, long mediaId, MutableState previewDisabled) {
       this.context = context;
       this.entry = entry;
       this.mediaId = mediaId;
       this.previewDisabled = previewDisabled;
   }

   @Override
   public final Object invoke() {
      // The state is read on each invoke, so a later change takes effect; a null value would fail
      // unboxing.
      if (!(Boolean) this.previewDisabled.getValue()) {
         Intent intent = new Intent(this.context, PreviewActivity.class);
         intent.putExtra("BUNDLE_JID_KEY", this.entry.getJId());
         // A negative id means there is no media, so the extra is left out.
         if (this.mediaId >= 0L) {
            intent.putExtra("BUNDLE_MID_KEY", this.mediaId);
         }

         this.context.startActivity(intent);
      }
      return Unit.INSTANCE;
   }
}
