/*
 * On Android below API 28, passes an uncaught coroutine exception to the handler returned by
 * Thread's getUncaughtExceptionPreHandler method. That method is looked up by reflection on the
 * first call and cached in a volatile field, where the object itself marks "not looked up yet". On
 * API 28 and above the method does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlingExceptionHandler
   extends AbstractExceptionHandler
   implements ExceptionHandler {
   // holds "this" until the lookup has run, then the looked-up method or null
   private volatile Object _preHandler;

   public PreHandlingExceptionHandler() {
      super(CoroutineExceptionKey.KEY);
      this._preHandler = this;
   }

   @Override
   public final void handleUncaught(FlowCollectorScope scope, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT < 28) {
         Object cached = this._preHandler;
         Method preHandlerGetter;
         if (cached != this) {
            preHandlerGetter = (Method)cached;
         } else {
            try {
               preHandlerGetter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // Only a public static method is kept, since it is invoked later with a null
               // receiver; anything else, or any lookup failure, is cached as null so later calls
               // skip the call entirely.
               if (!Modifier.isPublic(preHandlerGetter.getModifiers()) || !Modifier.isStatic(preHandlerGetter.getModifiers())) {
                  preHandlerGetter = null;
               }
            } catch (Throwable lookupFailure) {
               preHandlerGetter = null;
            }

            this._preHandler = preHandlerGetter;
         }

         Object preHandler = null;
         if (preHandlerGetter != null) {
            preHandler = preHandlerGetter.invoke((Object)null, (Object[])null);
         }

         Thread.UncaughtExceptionHandler handler;
         if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)preHandler;
         } else {
            handler = null;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
