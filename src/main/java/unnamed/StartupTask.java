/*
 * Runs one of four startup jobs on the given context, chosen by kind. Kind 0 syncs application
 * locales on SDK 33 and later while the locale metadata holder component is not yet enabled, then
 * marks the locale store initialized; kind 1 hands kind 2 to a new single-thread executor; kind 2
 * schedules a component check on TaskScheduler's default executor; any other kind passes the
 * context to TTIdentifierFactory.a.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.tiktok.appevents.TTIdentifierFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
   public final Context context;
   public final byte kind;

   public StartupTask(Context context, byte kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Context context = this.context;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               TTIdentifierFactory.a(context);
            } else {
               TaskScheduler.schedule(context, new ComponentChecker((byte)3), TaskScheduler.defaultExecutor, false);
            }
         } else {
            (new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())).execute(new StartupTask(context, (byte)2));
         }
      } else {
         int sdk = Build.VERSION.SDK_INT;
         if(sdk >= 33) {
            ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED; enabling the component at the end makes
            // later runs skip this block.
            if(context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
               LocaleListHolder locales;
               found: {
                  if(sdk >= 33) {
                     // Reads the application locales through the first delegate that still has a context.
                     RefSetIterator iterator = new RefSetIterator(AppLocaleStore.delegates);
                     while(true) {
                        Object localeService;
                        if(iterator.hasNext()) {
                           AppLocaleStore delegate = (AppLocaleStore)((WeakReference)iterator.next()).get();
                           // Cleared weak references and delegates without a context are skipped;
                           // a delegate whose context has no locale service ends the search with
                           // the empty list, as does running out of delegates.
                           if(delegate == null) {
                              continue;
                           }
                           Context delegateContext = ((AppLocaleStoreImpl)delegate).context;
                           if(delegateContext == null) {
                              continue;
                           }
                           localeService = delegateContext.getSystemService("locale");
                        } else {
                           localeService = null;
                        }
                        if(localeService != null) {
                           LocaleList list = LocaleApi.getLocales(localeService);
                           locales = new LocaleListHolder(new LocaleListWrapper(list));
                           break found;
                        }
                        break;
                     }
                     locales = LocaleListHolder.empty;
                  } else {
                     locales = AppLocaleStore.requestedLocales;
                     if(locales == null) {
                        locales = LocaleListHolder.empty;
                     }
                  }
               }

               // Only when no application locales were found are the tags from ChannelHelper
               // applied through the platform locale service.
               if(locales.wrapper.list.isEmpty()) {
                  String tags = ChannelHelper.getLanguageTags(context);
                  Object localeService = context.getSystemService("locale");
                  if(localeService != null) {
                     LocaleApi.setLocales(localeService, LocaleList.forLanguageTags(tags));
                  }
               }

               // Sets the enabled state with flag 1, DONT_KILL_APP, so the app process keeps
               // running.
               context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
            }
         }

         // Set on every kind 0 run, including below SDK 33 and when the component was already
         // enabled.
         AppLocaleStore.initialized = true;
      }
   }
}
