/*
 * Resets analytics data through the service held in AnalyticsSettings when executed. It passes the
 * inherited timestamp, and on newer services also the inherited elapsedTime.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class ResetAnalyticsAction extends BaseAction {
   public final AnalyticsSettings analytics;

   public ResetAnalyticsAction(AnalyticsSettings settings) {
      super(settings, true);
      // Throws NullPointerException for null settings, but only after the superclass constructor
      // has already received them.
      Objects.requireNonNull(settings);
      this.analytics = settings;
   }

   @Override
   public final void execute() throws RemoteException {
      AnalyticsSettings settings;
      // Newer service versions also accept the elapsed time.
      if ((settings = this.analytics).serviceVersion >= 170L) {
         AnalyticsService service = settings.service;
         voa.J(service);
         service.resetAnalyticsDataWithElapsedTime(super.timestamp, this.elapsedTime);
      } else {
         AnalyticsService service = this.analytics.service;
         voa.J(service);
         service.resetAnalyticsData(super.timestamp);
      }
   }
}
