/*
 * Adapts one object held in content, and kind records which constructor filled it. The ContentInfo
 * constructor sets kind 1, and its getters cast content to ContentInfo. The ClipData constructor
 * sets kind 0 and stores what ClipDataHelper.build returns, which the setters and build cast to
 * ContentInfo.Builder. The byte constructor stores a LogSessionId for most kinds, which
 * setSessionId may replace. Calling a method that does not match the stored object throws
 * ClassCastException from the cast. offerScrollCaptureTarget collects scroll entries from a layout
 * tree and hands one ScrollCaptureTarget to the consumer.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ContentInfoAdapter implements IntentBuilder, ContentInfoBuilder {
   public final byte kind;
   public Object content;

   public ContentInfoAdapter(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 3:
            this.content = androidx.compose.runtime.e.g(Boolean.FALSE);
            break;
         default:
            // Storing the default session id here is what lets the first setSessionId call pass
            // its precondition.
            LogSessionId sessionId = ExceptionHelpers.defaultLogSessionId();
            this.content = sessionId;
      }

   }

   public ContentInfoAdapter(ClipData clip, int source) {
      super();
      this.kind = 0;
      this.content = ClipDataHelper.build(clip, source);
   }

   public ContentInfoAdapter(ContentInfo info) {
      super();
      this.kind = 1;
      // Dereferences info so that a null argument throws NullPointerException before anything is
      // stored.
      info.getClass();
      this.content = info;
   }

   @Override
   public void setUri(Uri uri) {
      ((android.view.ContentInfo.Builder)this.content).setLinkUri(uri);
   }

   @Override
   public ContentInfo getContent() {
      return (ContentInfo)this.content;
   }

   @Override
   public wi1 build() {
      ContentInfo info = ((android.view.ContentInfo.Builder)this.content).build();
      // Wraps the built ContentInfo in a new kind-1 adapter, so the result supports the
      // ContentInfo getters rather than the builder setters.
      return new wi1(new ContentInfoAdapter(info));
   }

   @Override
   public ClipData getClip2() {
      return ((ContentInfo)this.content).getClip();
   }

   // Offers the last entry after sorting as the scroll capture target.
   public void offerScrollCaptureTarget(Listener3 view, ScrollCaptureConfig config, FlowCollectorScope scope, Consumer consumer) {
      // Entries start with 16 slots. Only the first entries.size slots are filled by the
      // traversal, and only that range is sorted.
      ItemArray entries = new ItemArray(new ScrollEntry[16]);
      TextTruncator.traverse(config.rootNode(), 0, new ItemAdder(1, entries, ItemArray.class, "add", "add(Ljava/lang/Object;)Z", 8));
      qa3[] selectors = new qa3[]{new SortKeyComparator((byte)10), new SortKeyComparator((byte)11)};
      SortComparator comparator = new SortComparator(selectors, (byte)2);
      Arrays.sort(entries.elements, 0, entries.size, comparator);
      int count = entries.size;
      // With no collected entries the entry is null and the method returns without calling the
      // consumer.
      ScrollEntry entry = (ScrollEntry)(count == 0 ? null : entries.elements[count - 1]);
      if (entry == null) {
         return;
      }

      o44 bounds = entry.sizeState;
      ScrollStateHolder holder = BitmapLoader.scopeFor(scope);
      xc1 callback = new xc1(entry.layoutId, bounds, holder, this, view);
      zu5 node = entry.visibleState;
      Token nodeBounds = ColorFactory.findCoordinates(node).boundsOf(node, true);
      long position = bounds.c();
      Rect rect = ColorTokens.toAndroidRect(RegistryFactory.roundToIntRect(nodeBounds));
      // position packs x in the high 32 bits and y in the low 32 bits. For example,
      // 0x0000000A00000014 gives Point(10, 20).
      Point point = new Point((int)(position >> 32), (int)(position & 4294967295L));
      ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
      // The target's rect comes from the visible node's rounded bounds, while its scroll bounds
      // come from entry.sizeState.
      target.setScrollBounds(ColorTokens.toAndroidRect(bounds));
      consumer.accept(target);
   }

   public void setSessionId(LogSessionId sessionId) {
      // The id can only be replaced while content still equals the default session id. Once
      // another id is stored, a second call fails the check.
      Preconditions2.checkState(((LogSessionId)this.content).equals(ExceptionHelpers.defaultLogSessionId()));
      this.content = sessionId;
   }

   @Override
   public int getFlags() {
      return ((ContentInfo)this.content).getFlags();
   }

   @Override
   public int getSource() {
      return ((ContentInfo)this.content).getSource();
   }

   @Override
   public void setExtras(Bundle extras) {
      ((android.view.ContentInfo.Builder)this.content).setExtras(extras);
   }

   @Override
   public void setFlags(int flags) {
      ((android.view.ContentInfo.Builder)this.content).setFlags(flags);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            // Only kind 1 prints the wrapped ContentInfo; every other kind uses Object.toString.
            return "ContentInfoCompat{" + (ContentInfo)this.content + "}";
         default:
            return super.toString();
      }
   }
}
