/*
 * Asks the analytics service held by an AnalyticsSettings object for one measurement value and
 * hands the answer to a ValueReceiver, with the kind byte choosing which value. execute reads the
 * settings' service field when it runs, passes it to ServiceGuard.check, then makes the one
 * matching call with the receiver; fail instead delivers null to the same receiver.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class AppMeasurementCall extends BaseAction {
   public final ValueReceiver callback;
   public final AnalyticsSettings client;
   /**
    * Picks the request: 0 GMP app id, 1 cached app instance id, 2 event id, 3 current screen name,
    * 4 current screen class, 5 app instance id, and any other value the session id.
    */
   public final byte kind;

   public AppMeasurementCall(AnalyticsSettings settings, ValueReceiver callback, byte kind) {
      super(settings, true);
      this.kind = kind;
      this.callback = callback;
      // Throws NullPointerException for null settings, after super has already received them; the
      // four-argument constructor has no such check.
      Objects.requireNonNull(settings);
      this.client = settings;
   }

   @Override
   public final void execute() throws RemoteException {
      byte kind = this.kind;
      AnalyticsService service;
      // The nested tests fall through from 0 upward, so for example kind 7 or -1 ends in the
      // getSessionId branch.
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  if(kind != 4) {
                     if(kind != 5) {
                        // The service is read anew on each run, so whatever service the settings
                        // hold at that moment is the one called.
                        service = this.client.service;
                        ServiceGuard.check(service);
                        service.getSessionId(this.callback);
                     } else {
                        service = this.client.service;
                        ServiceGuard.check(service);
                        service.getAppInstanceId(this.callback);
                     }
                  } else {
                     service = this.client.service;
                     ServiceGuard.check(service);
                     service.getCurrentScreenClass(this.callback);
                  }
               } else {
                  service = this.client.service;
                  ServiceGuard.check(service);
                  service.getCurrentScreenName(this.callback);
               }
            } else {
               service = this.client.service;
               ServiceGuard.check(service);
               service.generateEventId(this.callback);
            }
         } else {
            service = this.client.service;
            ServiceGuard.check(service);
            service.getCachedAppInstanceId(this.callback);
         }
      } else {
         service = this.client.service;
         ServiceGuard.check(service);
         service.getGmpAppId(this.callback);
      }

   }

   @Override
   public final void fail() {
      // Every branch delivers null whatever the kind, so on this path the receiver sees null
      // instead of a value.
      byte kind = this.kind;
      ValueReceiver callback = this.callback;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  if(kind != 4) {
                     if(kind != 5) {
                        callback.deliver(null);
                     } else {
                        callback.deliver(null);
                     }
                  } else {
                     callback.deliver(null);
                  }
               } else {
                  callback.deliver(null);
               }
            } else {
               callback.deliver(null);
            }
         } else {
            callback.deliver(null);
         }
      } else {
         callback.deliver(null);
      }

   }

   // Same as the other constructor, without the null check on the settings.
   public AppMeasurementCall(AnalyticsSettings settings, ValueReceiver callback, byte kind, boolean marker) {
      super(settings, true);
      this.kind = kind;
      this.callback = callback;
      this.client = settings;
   }
}
