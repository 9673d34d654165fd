/*
 * Runs one of many small, unrelated tasks as a Runnable, chosen by the opcode fixed at
 * construction. primary and secondary hold that task's two operands and are cast to whatever types
 * the chosen case expects. Cases include completing a finished future into a callback, Google Play
 * services error resolution, opening an overflow popup, activity recreation steps, network monitor
 * teardown, RPC call and listener forwarding, work scheduling, host resolution, first-draw
 * tracking, swapping in a media route button, thread-policy workers, subchannel address updates, a
 * batched task loop and mapped LiveData posting. Since the opcode is final, one instance runs one
 * kind of task.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.bridaren.app.R;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Subscriber implements Runnable {
   // Selects which task run() performs.
   public final byte opcode;
   /**
    * First operand; its type depends on opcode, for example a ResultSetter for 0, a
    * LifecycleHelper for 1 and a Request2 for 22.
    */
   public final Object primary;
   /**
    * Second operand; not final because case 27 overwrites it with each next task pulled from the
    * dispatcher.
    */
   public Object secondary;

   /**
    * Builds the host resolution task, opcode 22; savedListener is null-checked before it is stored
    * as secondary.
    */
   public Subscriber(Request2 request, SharedUtils savedListener) {
      this.opcode = 22;
      this.primary = request;
      Preconditions2.checkNotNull(savedListener, "savedListener");
      this.secondary = savedListener;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         // Completes callback from an already finished future. A failure exposed directly by a
         // ReportingFuture is forwarded without calling get; otherwise the value or the unwrapped
         // cause is passed on.
         case 0: {
            ResultSetter callback = (ResultSetter) this.primary;
            Future future = (ListenableTask) this.secondary;
            if (future instanceof ReportingFuture) {
               Throwable failure = ((ReportingFuture) future).getFailure();
               if (failure != null) {
                  callback.setException(failure);
                  return;
               }
            }
            Object value;
            try {
               // An unfinished future breaks this task's precondition; the IllegalStateException
               // is caught below and passed to callback.setException rather than escaping run.
               if (!future.isDone()) {
                  throw new IllegalStateException(MessageFormatter.lenientFormat("Future was expected to be done: %s", future));
               }
               boolean interrupted = false;
               try {
                  // get is retried after an interruption instead of giving up, and the interrupt
                  // flag is restored in finally so code after this still sees it.
                  while (true) {
                     try {
                        value = future.get();
                        break;
                     } catch (InterruptedException e) {
                        interrupted = true;
                     }
                  }
               } finally {
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }
            } catch (ExecutionException e) {
               // The callback receives the future's original cause, not the ExecutionException
               // that wraps it.
               callback.setException(e.getCause());
               return;
            } catch (Throwable e) {
               callback.setException(e);
               return;
            }
            // Reached only when get returned normally, so exactly one of setResult or setException
            // is called per run.
            callback.setResult(value);
            return;
         }
         // Shows resolution UI for a failed connection, but only while the helper is resumed;
         // otherwise this task does nothing.
         case 1: {
            LifecycleHelper helper = (LifecycleHelper) this.primary;
            if (helper.resumed) {
               ResultRequest request = (ResultRequest) this.secondary;
               ConnectionResult result = request.result;
               int errorCode = result.getErrorCode();
               ApiAvailability availability = helper.apiAvailability;
               // Only these error codes can be resolved by the user.
               switch (errorCode) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 9:
                  case 17:
                  case 18:
                  case 19:
                  case 20:
                  case 21:
                     break;
                  // Any code outside the list, for example 8, is logged and reported through
                  // onResolutionFailed with the request's client id, ending the task.
                  default:
                     Log.w("BaseLifecycleHelper",
                           "Not showing dialog since ConnectionResult is not user-facing: "
                           .concat(String.valueOf(result)));
                     helper.onResolutionFailed(result, request.clientId);
                     return;
               }
               // A resolution PendingIntent comes first: it is wrapped in a GoogleApiActivity
               // intent carrying the failing client id and started from the lifecycle fragment
               // with request code 1.
               if (result.hasResolution()) {
                  LifecycleFragmentHost fragment = helper.mLifecycleFragment;
                  Activity activity = helper.getActivity();
                  PendingIntent resolution = result.getResolution();
                  Checks.checkNotNull(resolution);
                  int clientId = request.clientId;
                  Intent intent = new Intent(activity, GoogleApiActivity.class);
                  intent.putExtra("pending_intent", resolution);
                  intent.putExtra("failing_client_id", clientId);
                  intent.putExtra("notify_manager", false);
                  fragment.startActivityForResult(intent, 1);
               } else {
                  Activity activity = helper.getActivity();
                  // Without a PendingIntent, the availability helper decides: if it can build a
                  // resolution intent for this code, both an error dialog and an error
                  // notification are shown.
                  if (availability.getErrorResolutionIntent(result.getErrorCode(), activity, null) != null) {
                     availability.showErrorDialogFragment(helper.getActivity(), helper.mLifecycleFragment, result.getErrorCode(), helper);
                     availability.showErrorNotification(helper.getActivity().getApplicationContext(), result, true);
                  } else if (result.getErrorCode() == 18) {
                     Activity dialogActivity = helper.getActivity();
                     ProgressBar progressBar = new ProgressBar(dialogActivity, null,
                           android.R.attr.progressBarStyleLarge);
                     progressBar.setIndeterminate(true);
                     progressBar.setVisibility(View.VISIBLE);
                     AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                     builder.setView(progressBar);
                     builder.setMessage(ErrorMessages.getErrorMessage(dialogActivity, 18));
                     builder.setPositiveButton("", null);
                     AlertDialog dialog = builder.create();
                     ApiAvailability.showDialogFragment(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", helper);
                     Context appContext = helper.getActivity().getApplicationContext();
                     UpdateCallback updateCallback = new UpdateCallback(this, dialog, false, (byte) 6);
                     IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                     filter.addDataScheme("package");
                     PackageAddedReceiver receiver = new PackageAddedReceiver(updateCallback);
                     CompatUtils.registerReceiver(appContext, receiver, filter, null);
                     // The receiver keeps the context it was registered on so the unregister step
                     // below has something to unregister from.
                     receiver.context = appContext;
                     // When the update check reports nothing in progress, the wait is torn down at
                     // once: the pending result is cleared, message 3 goes to the API manager's
                     // handler, the dialog is dismissed if showing, and the receiver is
                     // unregistered.
                     if (!PlayServicesUtil.isUpdating(appContext)) {
                        LifecycleHelper current = (LifecycleHelper) this.primary;
                        current.pendingResult.set(null);
                        Handler handler = current.apiManager.handler;
                        handler.sendMessage(handler.obtainMessage(3));
                        if (dialog.isShowing()) {
                           dialog.dismiss();
                        }
                        synchronized (receiver) {
                           Context registered = (Context) receiver.context;
                           if (registered != null) {
                              registered.unregisterReceiver(receiver);
                           }
                           // context is nulled after unregistering, so a later read of the field
                           // sees the receiver as already removed.
                           receiver.context = null;
                        }
                     }
                     availability.showErrorNotification(helper.getActivity().getApplicationContext(), result, true);
                  } else {
                     // No resolution of any kind is available, so the failure goes back to the
                     // helper with the client id.
                     helper.onResolutionFailed(result, request.clientId);
                  }
               }
            }
            return;
         }
         // Opens a pending overflow popup: the menu's callback is notified first, then the popup
         // is shown only if the menu view is attached to a window.
         case 2: {
            OverflowPopup popup = (OverflowPopup) this.secondary;
            MenuPresenter presenter = (MenuPresenter) this.primary;
            MenuModel menu = presenter.menu;
            if (menu != null) {
               MenuCallback menuCallback = menu.callback;
               if (menuCallback != null) {
                  menuCallback.onModeChange(menu);
               }
            }
            View menuView = (View) presenter.menuView;
            // A null view or window token skips showing entirely; pendingOpenTask is still cleared
            // below.
            if (menuView != null && menuView.getWindowToken() != null) {
               // If tryShow fails, the popup is forced open at offset 0,0 provided it has an
               // anchor view; overflowPopup is recorded only when one of the show paths was taken.
               if (!popup.tryShow()) {
                  if (popup.anchorView != null) {
                     popup.show(0, 0, false, false);
                     presenter.overflowPopup = popup;
                  }
               } else {
                  presenter.overflowPopup = popup;
               }
            }
            // Cleared on every path so a new open request can be posted.
            presenter.pendingOpenTask = null;
            return;
         }
         // Stores primary as the recreating token on the RecreationCallbacks held in secondary.
         case 3:
            ((RecreationCallbacks) this.secondary).recreatingToken = this.primary;
            return;
         // Detaches primary, a RecreationCallbacks, from the application's activity lifecycle
         // callbacks.
         case 4:
            ((Application) this.secondary).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.primary);
            return;
         // Stops the activity identified by the token through a reflected method on the activity
         // thread object, preferring the variant that also takes a reason string.
         case 5: {
            Object token = this.primary;
            Object activityThread = this.secondary;
            try {
               Method performStop = Recreator.performStopWithReason;
               if (performStop != null) {
                  performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
               } else {
                  Recreator.performStopActivity.invoke(activityThread, token, Boolean.FALSE);
               }
            } catch (RuntimeException e) {
               // Only a plain RuntimeException whose message starts with "Unable to stop" is
               // rethrown; subclasses, other messages and any other throwable are logged or
               // swallowed.
               if (e.getClass() == RuntimeException.class && e.getMessage() != null
                     && e.getMessage().startsWith("Unable to stop")) {
                  throw e;
               }
            } catch (Throwable e) {
               Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
            }
            return;
         }
         // Cases 6 and 7 undo network monitoring: 6 removes a network callback from the
         // connectivity manager, 7 unregisters a broadcast receiver from the monitor's context.
         case 6:
            ((NetworkMonitor) this.primary).connectivityManager.unregisterNetworkCallback((NetworkStateCallback) this.secondary);
            return;
         case 7:
            ((NetworkMonitor) this.primary).context.unregisterReceiver((ConnectivityReceiver) this.secondary);
            return;
         // Adds secondary to the registry, creating the callback list lazily on the first add.
         case 8: {
            CallbackRegistry registry = ((RegistryHolder) this.primary).registry;
            CallbackCollection callbacks = registry.callbacks;
            if (callbacks == null) {
               callbacks = new CallbackList();
               registry.callbacks = callbacks;
            }
            callbacks.add((RegistryCallback) this.secondary);
            return;
         }
         // Delivers a loaded typeface; a request whose target is null is ignored.
         case 9: {
            TypefaceRequest request = (TypefaceRequest) this.secondary;
            Typeface typeface = (Typeface) this.primary;
            TypefaceTarget target = (TypefaceTarget) request.target;
            if (target != null) {
               target.onTypefaceLoaded(typeface);
            }
            return;
         }
         // Cancels the call through its handler using the error's description and cause.
         case 10: {
            CallHandle handler = ((ClientCall) this.primary).handler;
            StatusError status = (StatusError) this.secondary;
            handler.cancel(status.description, status.cause);
            return;
         }
         // Forwards secondary unchanged to the call handler's sendMessage.
         case 11:
            ((ClientCall) this.primary).handler.sendMessage(this.secondary);
            return;
         // Forwards headers to the wrapped listener unless an earlier failure was recorded. A
         // throw from the listener becomes a CANCELLED status and cancels the stream, so later
         // headers and messages are skipped.
         case 12: {
            BufferedCallListener listener = (BufferedCallListener) this.primary;
            Metadata headers = (Metadata) this.secondary;
            if (listener.exceptionStatus == null) {
               try {
                  listener.listener.onHeaders(headers);
               } catch (Throwable e) {
                  listener.exceptionStatus = StatusError.CANCELLED.withCause(e).withDescription("Failed to read headers");
                  listener.stream.cancel("Failed to read headers", e);
               }
            }
            return;
         }
         // Same guard as case 12 for messages: the first recorded failure suppresses delivery of
         // everything after it.
         case 13: {
            BufferedCallListener listener = (BufferedCallListener) this.primary;
            Object message = this.secondary;
            if (listener.exceptionStatus == null) {
               try {
                  listener.listener.onMessage(message);
               } catch (Throwable e) {
                  listener.exceptionStatus = StatusError.CANCELLED.withCause(e).withDescription("Failed to read message.");
                  listener.stream.cancel("Failed to read message.", e);
               }
            }
            return;
         }
         // Cases 14 to 18 each hand secondary to the matching dispatcher method on primary:
         // compressor, deadline, decompressors, an incoming message stream, or an error.
         case 14:
            ((WindowLoaderHolder) this.primary).dispatcher.setCompressor((CompressorConfig) this.secondary);
            return;
         case 15:
            ((WindowLoaderHolder) this.primary).dispatcher.setDeadline((CallDeadline) this.secondary);
            return;
         case 16:
            ((WindowLoaderHolder) this.primary).dispatcher.setDecompressors((DecompressorConfig) this.secondary);
            return;
         case 17:
            ((WindowLoaderHolder) this.primary).dispatcher.handleMessage((SerializedMessageInputStream) this.secondary);
            return;
         case 18:
            ((WindowLoaderHolder) this.primary).dispatcher.handleError((StatusError) this.secondary);
            return;
         // Cases 19 and 20 forward client settings or metadata to the updater callback's delegate.
         case 19:
            ((AppUpdaterCallback) this.primary).delegate.applySettings((ClientSettings) this.secondary);
            return;
         case 20:
            ((AppUpdaterCallback) this.primary).delegate.onMetadata((Metadata) this.secondary);
            return;
         // Logs the work spec's id, then schedules the spec on the wrapped scheduler.
         case 21: {
            WorkLogger logger = WorkLogger.get();
            String tag = DelayedWorkScheduler.TAG;
            WorkSpecification spec = (WorkSpecification) this.secondary;
            logger.debug(tag, "Scheduling work " + spec.id);
            ((DelayedWorkScheduler) this.primary).scheduler.schedule(spec);
            return;
         }
         // Resolves request.host. A proxy found for host and port short-circuits lookup into a
         // single proxy address group; otherwise request.resolve() is used. The result, any
         // IOException and a finished flag are each handed to request.executor as separate tasks.
         case 22: {
            Request2 request = (Request2) this.primary;
            String host = request.host;
            SerialExecutor executor = request.executor;
            Logger logger = Request2.LOGGER;
            Level level = Level.FINER;
            if (logger.isLoggable(level)) {
               logger.finer("Attempting DNS resolution of " + host);
            }
            Response2 response = null;
            try {
               // createUnresolved performs no lookup, so the proxy detector is asked about the raw
               // host name and port.
               InetSocketAddress address = InetSocketAddress.createUnresolved(host, request.port);
               ProxiedAddress proxied = request.proxyDetector.proxyFor(address);
               AddressGroup proxyGroup;
               if (proxied != null) {
                  proxyGroup = new AddressGroup(proxied);
               } else {
                  proxyGroup = null;
               }
               if (proxyGroup != null) {
                  if (logger.isLoggable(level)) {
                     logger.finer("Using proxy address " + proxyGroup);
                  }
                  ReflectionMethod builder = Response2.newBuilder();
                  List list = Collections.singletonList(proxyGroup);
                  AddressResult addresses = new AddressResult(null, list);
                  builder.name = addresses;
                  // The proxy response takes the attribute and config values from a fresh builder
                  // and supplies only the single proxy address group.
                  response = new Response2(addresses, (ResultAttributes) builder.value, (ServiceConfigResult) builder.next);
               } else {
                  response = request.resolve();
               }
               executor.execute(new ListFormatterSerializer(this, response, (byte) 1));
            } catch (IOException e) {
               executor.execute(new ListFormatterSerializer(this, e, (byte) 2));
            } finally {
               // In finally, so the finish task is queued on every exit path after any result or
               // error task. succeeded is true only when a response exists and its address result
               // holds a value; an IOException leaves it false.
               boolean succeeded = response != null && response.addressResult.hasValue();
               executor.execute(new ResolutionFinishedTask(this, succeeded, (byte) 3));
            }
            return;
         }
         // Handles the first draw on the main thread. It marks first draw done globally and on the
         // tracker, removes secondary as the draw listener from the view, and clears the tracker's
         // pending list.
         case 23: {
            StartupState state = StartupState.getInstance();
            ThreadChecks.assertMainThread();
            state.firstDrawDone.set(true);
            ((FirstDrawListener) this.primary).tracker.finished = true;
            View view = ((FirstDrawListener) this.primary).view;
            FirstDrawListener listener = (FirstDrawListener) this.secondary;
            view.getViewTreeObserver().removeOnDrawListener(listener);
            ((FirstDrawListener) this.primary).tracker.pending.clear();
            return;
         }
         // Replaces a placeholder view with the media route button produced by the future, using
         // the same failure forwarding as case 0 but with SharedUtils.getDone.
         case 24: {
            DocxImageCallback callback = (DocxImageCallback) this.primary;
            ObservableFuture future = (ObservableFuture) this.secondary;
            if (future instanceof FailureAccessFuture) {
               Throwable failure = ((FailureAccessFuture) future).getFailure();
               if (failure != null) {
                  callback.onFailure(failure);
                  return;
               }
            }
            Object result;
            try {
               result = SharedUtils.getDone(future);
            } catch (ExecutionException e) {
               callback.onFailure(e.getCause());
               return;
            } catch (Throwable e) {
               callback.onFailure(e);
               return;
            }
            View button = (View) result;
            ViewGroup container = (ViewGroup) callback.container;
            View placeholder = (View) callback.placeholder;
            ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
            // Without layout params the button cannot take the placeholder's place, so only a
            // warning is logged and the placeholder stays.
            if (layoutParams != null) {
               button.setId(R.id.exo_media_route_button_placeholder);
               button.setLayoutParams(layoutParams);
               // The index is read before removal so the button lands where the placeholder was; a
               // placeholder at child 2 gives a button at child 2.
               int indexOfChild = container.indexOfChild(placeholder);
               container.removeView(placeholder);
               container.addView(button, indexOfChild);
               button.setVisibility(View.VISIBLE);
               ((RouteButtonHost) callback.host).helper.attachButton(button, true);
            } else {
               CastLog.warn("The media route button placeholder missing layout params.");
            }
            return;
         }
         // Runs secondary on the current thread. When network operations are prevented, a thread
         // policy is set first that detects network use and applies penaltyDeath. Any throwable
         // from the task is logged at error level and not rethrown.
         case 25:
            if (((StrictThreadFactory) this.primary).preventNetworkOperations) {
               StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                     .build());
            }
            try {
               ((Runnable) this.secondary).run();
            } catch (Throwable e) {
               if (Log.isLoggable("GlideExecutor", 6)) {
                  Log.e("GlideExecutor", "Request threw uncaught throwable", e);
               }
            }
            return;
         // Applies a new address list to the subchannel while trying to keep the current
         // connection. The address in use is remembered, the cursor is reset onto the new groups,
         // and if that address still exists the cursor is pointed back at it.
         case 26: {
            AddressCursor cursor = ((TransportSubchannel) this.primary).cursor;
            // Read before the groups are replaced, because the reset below discards the old
            // position.
            SocketAddress previousAddress = (SocketAddress) ((AddressGroup) ((List) cursor.groups).get(cursor.groupIndex)).addresses.get(cursor.addressIndex);
            AddressCursor updatedCursor = ((TransportSubchannel) this.primary).cursor;
            updatedCursor.groups = (List) this.secondary;
            updatedCursor.reset();
            ((TransportSubchannel) this.primary).addressGroups = (List) this.secondary;
            ConnectivityLevel connectivity = ((TransportSubchannel) this.primary).state.connectivity;
            ConnectivityLevel ready = ConnectivityLevel.READY;
            ManagedTransport transportToShutdown = null;
            // The search only happens while READY or CONNECTING; in any other state the cursor
            // reset alone is applied.
            if (connectivity == ready || ((TransportSubchannel) this.primary).state.connectivity == ConnectivityLevel.CONNECTING) {
               AddressCursor searchCursor = ((TransportSubchannel) this.primary).cursor;
               boolean found = false;
               for (int groupIndex = 0; groupIndex < ((List) searchCursor.groups).size(); groupIndex++) {
                  int indexOf = ((AddressGroup) ((List) searchCursor.groups).get(groupIndex)).addresses.indexOf(previousAddress);
                  if (indexOf != -1) {
                     searchCursor.groupIndex = groupIndex;
                     searchCursor.addressIndex = indexOf;
                     found = true;
                     break;
                  }
               }
               // The old address is gone. A READY transport is detached and the subchannel moves
               // to IDLE, with the transport shut down later; while CONNECTING, the pending
               // transport is shut down now and a new transport is started.
               if (!found) {
                  ConnectivityLevel currentConnectivity = ((TransportSubchannel) this.primary).state.connectivity;
                  TransportSubchannel subchannel = (TransportSubchannel) this.primary;
                  if (currentConnectivity == ready) {
                     transportToShutdown = subchannel.activeTransport;
                     ((TransportSubchannel) this.primary).activeTransport = null;
                     ((TransportSubchannel) this.primary).cursor.reset();
                     ((TransportSubchannel) this.primary).moveToState(ConnectivityLevel.IDLE);
                  } else {
                     subchannel.pendingTransport.shutdown(StatusError.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                     TransportSubchannel pendingOwner = (TransportSubchannel) this.primary;
                     pendingOwner.pendingTransport = null;
                     pendingOwner.cursor.reset();
                     ((TransportSubchannel) this.primary).startNewTransport();
                  }
               }
            }
            // The detached transport is shut down 5 seconds later through the sync context. A
            // transport already waiting on such a timer is shut down immediately and its timer
            // cancelled, so at most one delayed shutdown is pending.
            if (transportToShutdown != null) {
               TransportSubchannel subchannel = (TransportSubchannel) this.primary;
               if (subchannel.shutdownTimer != null) {
                  subchannel.shutdownTransport.shutdown(StatusError.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                  ((TransportSubchannel) this.primary).shutdownTimer.cancel();
                  subchannel = (TransportSubchannel) this.primary;
                  subchannel.shutdownTimer = null;
                  subchannel.shutdownTransport = null;
               }
               subchannel.shutdownTransport = transportToShutdown;
               subchannel.shutdownTimer = subchannel.syncContext.schedule(new DeferredTask(this, (byte) 18), 5L, TimeUnit.SECONDS, subchannel.scheduledExecutor);
            }
            return;
         }
         // Runs tasks for a bounded dispatcher in a loop. Each task's throwable is passed to
         // CompatUtils.handleException and swallowed, then the next task is pulled; a null next
         // task ends the loop.
         case 27:
            try {
               int executedTasks = 0;
               while (true) {
                  try {
                     ((Runnable) this.secondary).run();
                  } catch (Throwable e) {
                     CompatUtils.handleException(EmptyContext.INSTANCE, e);
                  }
                  Runnable next = ((BoundedDispatcher) this.primary).obtainNextTask();
                  if (next == null) {
                     return;
                  }
                  this.secondary = next;
                  // Yield to the underlying dispatcher after a batch of tasks.
                  if (++executedTasks >= 16) {
                     BoundedDispatcher dispatcher = (BoundedDispatcher) this.primary;
                     if (DispatchHelpers.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                        BoundedDispatcher current = (BoundedDispatcher) this.primary;
                        DispatchHelpers.dispatch(current.dispatcher, current, this);
                        return;
                     }
                  }
               }
            } catch (Throwable e) {
               // Only a throwable from outside the per-task catch reaches here; the running worker
               // count is decremented under workerLock before the throwable is rethrown.
               BoundedDispatcher dispatcher = (BoundedDispatcher) this.primary;
               synchronized (dispatcher.workerLock) {
                  BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(dispatcher);
               }
               throw e;
            }
         // Maps secondary under the observer's lock and posts the result only when it differs from
         // the last value. A null result while lastValue is null posts nothing, but a null after a
         // non-null value is stored and posted.
         case 28:
            synchronized (((MappingObserver) this.primary).lock) {
               Object mapped = ((MappingObserver) this.primary).mapper.apply(this.secondary);
               MappingObserver observer = (MappingObserver) this.primary;
               Object lastValue = observer.lastValue;
               if (lastValue == null && mapped != null) {
                  observer.lastValue = mapped;
                  observer.liveData.postValue(mapped);
               } else if (lastValue != null && !lastValue.equals(mapped)) {
                  MappingObserver current = (MappingObserver) this.primary;
                  current.lastValue = mapped;
                  current.liveData.postValue(mapped);
               }
            }
            return;
         // Every opcode not handled above reports secondary as an error to primary.
         default:
            ((StatusHandler) this.primary).onError((StatusError) this.secondary);
            return;
      }
   }

   @Override
   public String toString() {
      byte opcode = this.opcode;
      Object primary = this.primary;
      // Only opcodes 0 and 24 get a descriptive string naming the callback; all other opcodes use
      // Object's toString.
      switch (opcode) {
         case 0: {
            MultiHolder helper = new MultiHolder(Subscriber.class.getSimpleName(), (byte) 5);
            ResultSetter callback = (ResultSetter) primary;
            // A new entry holding the callback is linked after the helper's current tail and
            // becomes the new tail before the string is built.
            TaskWrapper entry = new TaskWrapper((byte) 11);
            ((TaskWrapper) helper.third).next = entry;
            helper.third = entry;
            entry.value = callback;
            return helper.toString();
         }
         case 24: {
            NetworkMonitorState helper = ToStringHelper.of(this);
            DocxImageCallback callback = (DocxImageCallback) primary;
            ReflectionMethod entry = new ReflectionMethod((byte) 21);
            ((ReflectionMethod) helper.tail).next = entry;
            helper.tail = entry;
            entry.value = callback;
            return helper.toString();
         }
         default:
            return super.toString();
      }
   }

   // The flag only distinguishes this overload from the (secondary, primary, opcode) one.
   public Subscriber(Object primary, Object secondary, boolean overloadMarker, byte opcode) {
      this.opcode = opcode;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Builds the connection resolution task, opcode 1.
    */
   public Subscriber(LifecycleHelper helper, ResultRequest request) {
      this.opcode = 1;
      this.primary = helper;
      this.secondary = request;
   }

   /**
    * Takes secondary before primary; swapping the arguments would make run cast each operand to
    * the other's type.
    */
   public Subscriber(Object secondary, Object primary, byte opcode) {
      this.opcode = opcode;
      this.secondary = secondary;
      this.primary = primary;
   }
}
