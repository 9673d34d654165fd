/*
 * Runs one of four actions chosen by the type byte fixed at construction. Types 0 and 1 save the
 * Boolean argument as the "roam" or "sync" preference. Type 2 builds a navigation controller and
 * restores it from a Bundle. Any other type opens a String URL through a view intent limited to
 * one package.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.bridaren.app.R;

public final class ActionHandler2 implements qa3 {
   public final byte type;
   public final Context context;

   public ActionHandler2(Context context, byte type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      ie9 unit = ie9.a;
      Context context = this.context;
      switch(type) {
      case 0:
         boolean roam = (Boolean)value;
         // commit() writes synchronously, so the value is stored before invoke returns.
         PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("roam", roam).commit();
         break;
      case 1:
         boolean sync = (Boolean)value;
         PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("sync", sync).commit();
         break;
      case 2:
         Bundle state = (Bundle)value;
         br5 navController = CoroutineBuilders.createNavController(context);
         navController.h(state);
         // Only this branch returns something other than ie9.a.
         return navController;
      default:
         String url = (String)value;
         url.getClass();
         context.getClass();

         try {
            String packageName = "com.whatsapp";
            Intent intent = (new Intent("android.intent.action.VIEW", Uri.parse(url))).setPackage(packageName);
            context.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.whatsapp_install_required, 1).show();
         }
      }

      return unit;
   }
}
