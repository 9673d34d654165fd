/*
 * Callbacks for media source events, each tagged with a window index and media period id. They
 * cover period creation, a load's start, completion or error, downstream format changes and
 * discarded upstream data.
 */
package unnamed;

import java.io.IOException;

public interface MediaSourceEventListener {
   void onMediaPeriodCreated(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

   /**
    * Receives the IOException together with whether the failed load was canceled.
    */
   void onLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean canceled);

   void onDownstreamFormatChanged(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, int count);

   void onUpstreamDiscarded(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData);

   void onLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData);

   void onLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData);
}
