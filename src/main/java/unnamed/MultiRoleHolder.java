/*
 * One class serves several unrelated roles: each constructor stores a kind code and puts
 * role-specific objects in the untyped primary and secondary fields, and each method casts those
 * fields to the types its role expects, so it works only on an instance built by the matching
 * constructor. The enabled flag also changes meaning by role, acting as a registration marker,
 * reentrancy guard, shutdown marker or cancellation flag, and some roles guard it with a lock on
 * this instance or on primary.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;

public class MultiRoleHolder implements RequestInterceptor, ShutdownAware, RequestSink, Pausable, CallbackProvider {
   /**
    * Kind code chosen by the constructor; only toString reads it, adding detail for kind 10.
    */
   public final byte kind;
   /**
    * Volatile so the double-checked locking in getInstance publishes a fully built instance.
    */
   public static volatile MultiRoleHolder instance;
   public static final MultiRoleHolder DEFAULT_INSTANCE;
   public Object primary;
   public Object secondary;
   public boolean enabled;

   public MultiRoleHolder(boolean enabled, String message, Exception exception) {
      super();
      this.kind = 1;
      this.enabled = enabled;
      this.primary = message;
      this.secondary = exception;
   }

   /**
    * Connectivity-monitoring role: registerNetworkCallback registers only while the secondary set
    * is non-empty, and the monitor state pairs a ConnectivityManager source with a listener that
    * refers back to this instance.
    */
   public MultiRoleHolder(Context context) {
      super();
      this.kind = 0;
      this.secondary = new HashSet<>();
      ConfigSource configSource = new ConfigSource(context, (byte) 4);
      ImageManagerHolder managerHolder = new ImageManagerHolder(configSource);
      ConnectivityChangeListener listener = new ConnectivityChangeListener(this);
      this.primary = new NetworkMonitorState(managerHolder, listener);
   }

   /**
    * Maps by ordinal: null or 0 gives "none", 1 gives "integrity_only" and 2 gives
    * "privacy_and_integrity"; any other ordinal is reported through Failures.unexpectedValue, and
    * null is returned if that call returns.
    */
   public static String describeSecurityLevel(SecurityLevel level) {
      if (level != null) {
         int ordinal = level.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal == 2) {
                  return "privacy_and_integrity";
               }
               Failures.unexpectedValue(level, "Unknown SecurityLevel: ");
               return null;
            }
            return "integrity_only";
         }
      }
      return "none";
   }

   /**
    * Lazily builds one instance from the application context; the second null check inside the
    * lock stops concurrent first calls from building two.
    */
   public static MultiRoleHolder getInstance(Context context) {
      if (instance == null) {
         synchronized (MultiRoleHolder.class) {
            if (instance == null) {
               instance = new MultiRoleHolder(context.getApplicationContext());
            }
         }
      }
      return instance;
   }

   /**
    * Tries the primary key, then the fallback key, and returns an empty string when both are
    * absent, so the result is never null.
    */
   public static String resolveLabel(IdentityMapWrapper attributes) {
      MetadataKey primaryKey = AddressGroup.PRIMARY_KEY;
      String label = (String) attributes.entries.get(primaryKey);
      if (label == null) {
         MetadataKey fallbackKey = LocaleKeys.FALLBACK_KEY;
         label = (String) attributes.entries.get(fallbackKey);
      }
      if (label == null) {
         return "";
      }
      return label;
   }

   public static MultiRoleHolder ofMessage(String message) {
      return new MultiRoleHolder(false, message, (Exception)null);
   }

   public static MultiRoleHolder ofException(Exception exception, String message) {
      return new MultiRoleHolder(false, message, exception);
   }

   /**
    * Swapping to a different holder first clears the old holder's value, so a payload left there
    * is no longer reachable by accept; passing the current holder changes nothing.
    */
   @Override
   public synchronized void setCallback(ImageManagerHolder holder) {
      ImageManagerHolder current = (ImageManagerHolder)this.primary;
      if (current != holder) {
         current.value = null;
         this.primary = holder;
      }
   }

   @Override
   public void accept(Object dispatcherObject, Object sourceObject) {
      AsyncDispatcher dispatcher = (AsyncDispatcher) dispatcherObject;
      TaskCompletionSource source = (TaskCompletionSource) sourceObject;
      ResultPayload payload;
      boolean wasEnabled;
      // The payload and enabled flag are read together and the holder's value cleared under one
      // lock, so each stored payload is handed out at most once even when calls overlap.
      synchronized (this) {
         payload = (ResultPayload)((ImageManagerHolder)this.primary).value;
         wasEnabled = this.enabled;
         ((ImageManagerHolder)this.primary).value = null;
      }

      // With nothing pending, the task completes with false instead of dispatching.
      if (payload == null) {
         source.setResult(Boolean.FALSE);
      } else {
         dispatcher.dispatch(payload, wasEnabled, source);
      }
   }

   /**
    * Linear scan in which the first record whose threshold matches id under
    * ComposeHelper2.idsEqual decides the result; no match gives false.
    */
   public boolean isActiveAt(long id) {
      ArrayList records = (ArrayList)((ListHolder)this.secondary).items;
      int size = records.size();
      TimestampRecord match = null;
      for (int i = 0; i < size; i++) {
         TimestampRecord record = (TimestampRecord)records.get(i);
         if (ComposeHelper2.idsEqual(record.threshold, id)) {
            match = record;
            break;
         }
      }

      return match != null ? match.active : false;
   }

   /**
    * A null request counts as removed. Otherwise both set removals always run, and clear is called
    * only if the request was in either set; one found only in the secondary set is still cleared
    * and true is returned.
    */
   public boolean removeAndClear(PendingRequest request) {
      if (request == null) {
         return true;
      } else {
         boolean removedFromPrimary = ((Set)this.primary).remove(request);
         boolean removed;
         if (!((HashSet)this.secondary).remove(request) && !removedFromPrimary) {
            removed = false;
         } else {
            removed = true;
         }

         if (removed) {
            request.clear();
         }

         return removed;
      }
   }

   @Override
   public CodecWrapper intercept(CodecConfig config) throws IOException {
      String codecName = ((CodecInfo)config.info).name;
      CodecWrapper wrapper = null;
      MediaCodec codec = null;
      // On any exception, the wrapper is released if it was built, otherwise the bare codec if it
      // was created, and the exception is then rethrown.
      try {
         Trace.beginSection("createCodec:" + codecName);
         codec = MediaCodec.createByCodecName(codecName);
         CodecAsyncHandler handler;
         int flags;
         // With enabled set (the two-ThreadProvider constructor sets it) on API 36 or later, the
         // handler is ImageLoaderContextHolder with base flag 4; otherwise it is
         // LegacyCodecCallback on the secondary provider's thread with flag 0.
         if (this.enabled && Build.VERSION.SDK_INT >= 36) {
            handler = new ImageLoaderContextHolder(codec, (byte) 13);
            flags = 4;
         } else {
            handler = new LegacyCodecCallback(codec, (HandlerThread)((ThreadProvider)this.secondary).get());
            flags = 0;
         }

         wrapper = new CodecWrapper(codec, (HandlerThread)((ThreadProvider)this.primary).get(), handler, (CodecCallback)config.callback);
         Trace.endSection();
         Surface surface = (Surface)config.outputSurface;
         // Flag 8 is added only for an encoder with no output surface on API 35 or later; for
         // example, enabled on API 36 with such an encoder gives 4 | 8 = 12.
         int configureFlags = surface == null && ((CodecInfo)config.info).isEncoder && Build.VERSION.SDK_INT >= 35 ? flags | 8 : flags;
         wrapper.configure((MediaFormat)config.format, surface, (MediaCrypto)config.crypto, configureFlags);
         return wrapper;
      } catch (Exception e) {
         if (wrapper == null) {
            if (codec != null) {
               codec.release();
            }
         } else {
            wrapper.release();
         }
         throw e;
      }
   }

   @Override
   public Object get() {
      if (!this.enabled) {
         Trace.beginSection("Glide registry");
         this.enabled = true;
         try {
            return GlideRegistryFactory.createRegistry((Glide)this.primary, (ArrayList)this.secondary);
         } finally {
            this.enabled = false;
            Trace.endSection();
         }
      }
      CacheUpdater.fail("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
      return null;
   }

   public void registerNetworkCallback() {
      // Runs only when no callback is registered yet and the secondary set is non-empty.
      // Connectivity is recorded from whether an active network exists, and enabled becomes true
      // only if registration did not throw, so a failed attempt is retried on the next call.
      if (!this.enabled && !((HashSet)this.secondary).isEmpty()) {
         NetworkMonitorState monitor = (NetworkMonitorState)this.primary;
         ImageManagerHolder managerHolder = (ImageManagerHolder)monitor.owner;
         Network activeNetwork = ((ConnectivityManager)managerHolder.get()).getActiveNetwork();
         boolean registered = false;
         monitor.isConnected = activeNetwork != null;
         try {
            ((ConnectivityManager)managerHolder.get()).registerDefaultNetworkCallback((ListenerCallback)monitor.delegate);
            registered = true;
         } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
               Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
         }

         this.enabled = registered;
      }
   }

   /**
    * primary serves as the lock and enabled marks cancellation: the future is stored only while
    * not cancelled, and otherwise it is cancelled outside the lock without interrupting a running
    * task.
    */
   public void setPendingFuture(ScheduledFuture future) {
      boolean cancelled;
      synchronized (this.primary) {
         cancelled = this.enabled;
         if (!cancelled) {
            this.secondary = future;
         }
      }

      if (cancelled) {
         future.cancel(false);
      }
   }

   public void notifyListenersChanged(boolean inUse) {
      ((TransportImpl)this.secondary).executor.execute(new TransportRunnable((TransportImpl)this.secondary, (StreamHandle)this.primary, inUse, (byte) 0));
   }

   /**
    * Logs the shutdown, sets enabled to mark it, then posts the shutdown work to the transport's
    * executor; onTransportTerminated checks that flag, so this must run first.
    */
   public void shutdownWith(ShutdownStatus status, ShutdownListener listener) {
      ((TransportImpl)this.secondary).logger.log(2, "{0} SHUTDOWN with {1}", ((StreamHandle)this.primary).getLogId(), TransportImpl.describeStatus(status));
      this.enabled = true;
      ((TransportImpl)this.secondary).executor.execute(new ShutdownRunnable(this, listener, status));
   }

   public void onTransportTerminated() {
      Preconditions2.checkState(this.enabled, "transportShutdown() must be called before transportTerminated().");
      ((TransportImpl)this.secondary).logger.log(2, "{0} Terminated", ((StreamHandle)this.primary).getLogId());
      // The handle is dropped from the transport registry, keyed by its log id's numeric id,
      // before a final not-in-use notification is posted.
      StreamRegistryEntry removed = (StreamRegistryEntry)((TransportImpl)this.secondary).registry.entries.remove(Long.valueOf(((StreamHandle)this.primary).getLogId().id));
      ((TransportImpl)this.secondary).executor.execute(new TransportRunnable((TransportImpl)this.secondary, (StreamHandle)this.primary, false, (byte) 0));
      Iterator listeners = ((TransportImpl)this.secondary).listeners.iterator();
      if (!listeners.hasNext()) {
         ((TransportImpl)this.secondary).executor.execute(new TerminationRunnable(this, (byte) 1));
      } else {
         Object first = listeners.next();
         if (first == null) {
            ((StreamHandle)this.primary).getAttributes();
            throw null;
         }
         TypeChecks.fail();
      }
   }

   public void applyTypeface(Typeface typeface) {
      // Skipped while enabled is set; otherwise recalculation runs only when the font fallback
      // reports that the typeface changed.
      if (!this.enabled) {
         FontFallback fallback = (FontFallback)((ScreenRefresher)this.secondary).fontFallback;
         if (fallback.updateTypeface(typeface)) {
            fallback.recalculate(false);
         }
      }
   }

   public String getStringValue() {
      return (String)this.primary;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 10: {
            StringBuilder builder = new StringBuilder().append(super.toString()).append("{numRequests=")
                  .append(((Set)this.primary).size()).append(", isPaused=");
            return StringHelpers.finishWith("}", this.enabled, builder);
         }
         default:
            return super.toString();
      }
   }

   @Override
   public synchronized ImageManagerHolder getListenerHolder() {
      return (ImageManagerHolder)this.primary;
   }

   @Override
   public void unregisterListener() {
      ResultPayload payload;
      synchronized (this) {
         this.enabled = false;
         payload = (ResultPayload)((ImageManagerHolder)this.primary).value;
      }

      if (payload != null) {
         ((TaskScheduler)this.secondary).unregister(payload, 2441);
      }
   }

   public MultiRoleHolder(Glide glide, ArrayList modules, CancellationHelper helper) {
      super();
      this.kind = 9;
      this.primary = glide;
      this.secondary = modules;
   }

   public MultiRoleHolder(BaseMediaSource source) {
      super();
      this.kind = 4;
      this.primary = source;
      this.secondary = new ConcurrentCache();
   }

   public MultiRoleHolder(ThreadProvider callbackThreads, ThreadProvider queueingThreads) {
      super();
      this.kind = 2;
      this.primary = callbackThreads;
      this.secondary = queueingThreads;
      this.enabled = true;
   }

   public MultiRoleHolder(ScreenRefresher refresher, Typeface typeface) {
      super();
      this.kind = 3;
      this.primary = typeface;
      this.secondary = refresher;
   }

   public MultiRoleHolder(TransportImpl transport, StreamHandle handle) {
      super();
      this.kind = 7;
      this.secondary = transport;
      this.enabled = false;
      this.primary = handle;
   }

   public MultiRoleHolder(ProviderBinding binding, ProviderRegistry registry) {
      super();
      this.kind = 8;
      this.enabled = false;
      this.primary = binding;
      this.secondary = registry;
   }

   public MultiRoleHolder(Object value) {
      super();
      this.kind = 11;
      this.primary = value;
   }

   public MultiRoleHolder(TaskScheduler scheduler, ImageManagerHolder holder) {
      super();
      this.kind = 12;
      Objects.requireNonNull(scheduler);
      this.secondary = scheduler;
      this.enabled = true;
      this.primary = holder;
   }

   public MultiRoleHolder(DataHolder2 dataHolder, ListHolder listHolder) {
      super();
      this.kind = 6;
      this.primary = dataHolder;
      this.secondary = listHolder;
   }

   static {
      DEFAULT_INSTANCE = new MultiRoleHolder(true, (String)null, (Exception)null);
   }

   /**
    * Only kind 10 sets up state: a set backed by WeakHashMap, whose entries can be collected once
    * unreferenced elsewhere, plus a strongly held HashSet; other kinds leave both fields null.
    */
   public MultiRoleHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 10:
            this.primary = Collections.newSetFromMap(new WeakHashMap<>());
            this.secondary = new HashSet<>();
            return;
         default:
            return;
      }
   }
}
