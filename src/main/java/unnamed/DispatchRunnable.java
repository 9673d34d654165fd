/*
 * Runs one of many small deferred actions, chosen by an id fixed at construction. Each case casts
 * the stored message object to the type it expects. The actions include invalidating and removing
 * views, showing the keyboard, finishing a recording dialog, settling a side sheet, releasing a
 * video surface, draining queued text-input commands, running a WebView script, starting a
 * background request, and forwarding to library callbacks. The id and message must match, or the
 * cast fails with a ClassCastException when the runnable runs. Ids 0 to 25 have their own cases,
 * and any other id falls to the KeyBuilder branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.Preference;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.storage.StorageTask;
import com.bridaren.app.EditorActivity;
import com.bridaren.app.StoriesActivity;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.preference.MaterialMenuItemPreference;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatchRunnable implements Runnable {
   public final byte $id;
   public final Object $message;

   public DispatchRunnable(Object message, byte id) {
      this.$id = id;
      this.$message = message;
   }

   @Override
   public final void run() {
      byte id = this.$id;
      Boolean inputReset = null;
      Object target = this.$message;
      switch (id) {
         case 0:
            ((OverlayView)target).invalidate();
            return;
         case 1:
            ProcessLifecycleOwner.a((ProcessLifecycleOwner)target);
            return;
         // When the dialog sits in an EditorActivity, the recorded file is handed to the editor as
         // media. A content Uri is preferred and a file Uri is the fallback. The dialog is
         // dismissed in either case.
         case 2: {
            RecordAudioDialog dialog = (RecordAudioDialog)target;
            if (dialog.getActivity() instanceof EditorActivity) {
               EditorActivity activity = (EditorActivity)dialog.getActivity();
               File file = dialog.audioFile;
               Uri uri = FileUriHelper.contentUriFor(file);
               if (uri == null) {
                  uri = Uri.fromFile(file);
               }

               if (uri != null) {
                  activity.insertMedia(uri, null, true);
               }
            }

            dialog.dismissDialog();
            return;
         }
         case 3:
            PendingUpdate.flush((PendingUpdate)target);
            return;
         case 4: {
            FlowLiveData liveData = (FlowLiveData)target;
            boolean hasActiveObservers = liveData.hasActiveObservers();
            // compareAndSet lets collection start at most once per live data. The flag flips even
            // when no observers are active, so a later run that has observers will not launch it.
            if (liveData.started.compareAndSet(false, true) && hasActiveObservers) {
               CoroutineBuilders.launch(liveData.scopeOwner.getCoroutineScope(), liveData.context, null, new FlowCollectBlock(liveData, null, (byte)0), 2);
            }

            return;
         }
         case 5:
            SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager)target);
            return;
         case 6: {
            // The preference shows the notification email from the cloud service. If the service,
            // its notification or that address is null, it falls back to the service's own
            // lowercase email. With no service, nothing is set.
            EmailServicesFragment fragment = (EmailServicesFragment)target;
            Preference preference = (MaterialMenuItemPreference)fragment.o("email_address");
            ApiGson.CloudService service = fragment.cloudService;
            if (service != null) {
               ApiGson.EmailNotification emailNotification = service.getEmailNotification();
               if (emailNotification != null) {
                  String emailLower = emailNotification.getEmailLower();
                  if (emailLower != null) {
                     if (preference != null) {
                        preference.w(emailLower);
                     }

                     return;
                  }
               }
            }

            ApiGson.CloudService fallbackService = fragment.cloudService;
            if (fallbackService != null) {
               String emailLower = fallbackService.getEmailLower();
               if (emailLower != null && preference != null) {
                  preference.w(emailLower);
               }
            }

            return;
         }
         case 7: {
            SideSheetSettleRunnable settle = (SideSheetSettleRunnable)target;
            // The flag is cleared first so that repost can post this runnable again while settling
            // goes on.
            settle.posted = false;
            SideSheetBehavior behavior = (SideSheetBehavior)settle.behavior;
            SheetDragHelper dragHelper = behavior.i;
            // Reposts on every run until the drag helper stops settling. After that, if the
            // behavior's h field is still 2, it commits the target state.
            if (dragHelper != null && dragHelper.continueSettling()) {
               settle.repost(settle.targetState);
            } else if (behavior.h == 2) {
               behavior.w(settle.targetState);
            }

            return;
         }
         case 8: {
            View view = (View)target;
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            return;
         }
         case 9: {
            VideoSurfaceHolder holder = (VideoSurfaceHolder)target;
            int surfaceType = VideoSurfaceHolder.SURFACE_TYPE;
            Surface surface = holder.surface;
            // Every listener's player is detached from the surface before the surface is released,
            // so no player is left holding a released surface.
            if (surface != null) {
               for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>)holder.listeners) {
                  listener.player.setVideoSurface(null);
               }
            }

            SurfaceTexture surfaceTexture = holder.surfaceTexture;
            if (surfaceTexture != null) {
               surfaceTexture.release();
            }

            if (surface != null) {
               surface.release();
            }

            // Both fields are nulled, so a second run finds nothing and releases nothing twice.
            holder.surfaceTexture = null;
            holder.surface = null;
            return;
         }
         case 10:
            StorageTask.b((StorageTask)target);
            return;
         case 11: {
            StoriesActivity activity = (StoriesActivity)target;
            int requestCode = StoriesActivity.REQUEST_CODE;
            activity.showPage(0);
            return;
         }
         case 12:
            ((LinkedAccountActivity)target).invalidateOptionsMenu();
            return;
         case 13: {
            // The owner's view is removed only when its parent is a ViewGroup. A view with no
            // parent or a parent of another type stays as it is.
            View view = ((ControlOwner)target).view;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(view);
            }

            return;
         }
         case 14:
            TTAppEventLogger.g((DeeplinkCallbackWrapper)target);
            return;
         case 15:
            Task.Companion.f((TaskCompletionSource)target);
            return;
         case 16: {
            TextInputLayout layout = (TextInputLayout)target;
            int[][] states = TextInputLayout.d1;
            layout.e.requestLayout();
            return;
         }
         case 17: {
            InputHolder holder = (InputHolder)target;
            ResponseBuilder controller = holder.controller;
            // The pending frame is cleared before the queue is drained.
            holder.pendingFrame = null;
            ItemArray commands = holder.commands;
            View view = holder.view;
            // Another text editor holds the focus: drop the queued commands.
            if (!view.isFocused()) {
               View focused = view.getRootView().findFocus();
               if (focused != null && focused.onCheckIsTextEditor()) {
                  commands.clear();
                  return;
               }
            }

            // The queued commands reduce to two results. inputReset becomes TRUE after ordinal 0
            // and FALSE after ordinal 1. keyboardVisible follows each later show or hide command
            // unless a FALSE reset is in force, which pins it to false. E.g. [ordinal 0,
            // ShowKeyboard] gives reset TRUE and visible true, while [ordinal 1, ShowKeyboard]
            // gives reset FALSE and visible false.
            Object[] content = commands.content;
            int size = commands.size;
            Boolean keyboardVisible = null;
            int index = 0;
            while (true) {
               if (index < size) {
                  InputCommand command = (InputCommand)content[index];
                  int ordinal = command.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                           Unreachable.fail();
                           break;
                        }

                        if (!ObjectChecks.areEqual(inputReset, Boolean.FALSE)) {
                           keyboardVisible = command == InputCommand.ShowKeyboard;
                        }
                     } else {
                        inputReset = Boolean.FALSE;
                        keyboardVisible = inputReset;
                     }
                  } else {
                     inputReset = Boolean.TRUE;
                     keyboardVisible = inputReset;
                  }

                  index++;
                  continue;
               }

               commands.clear();
               // A TRUE reset restarts input before the keyboard is shown or hidden, and a FALSE
               // reset restarts it afterwards. No reset command means no restart.
               if (ObjectChecks.areEqual(inputReset, Boolean.TRUE)) {
                  ((InputMethodManager)((LazyValue)controller.inputMethodManager).getValue()).restartInput((View)controller.view);
               }

               if (keyboardVisible != null) {
                  if (keyboardVisible) {
                     ((ImageLoaderContextHolder)((ClassLoaderHolder)controller.keyboardController).target).showKeyboard();
                  } else {
                     ((ImageLoaderContextHolder)((ClassLoaderHolder)controller.keyboardController).target).hideKeyboard();
                  }
               }

               if (ObjectChecks.areEqual(inputReset, Boolean.FALSE)) {
                  ((InputMethodManager)((LazyValue)controller.inputMethodManager).getValue()).restartInput((View)controller.view);
               }

               break;
            }

            return;
         }
         case 18:
            ((WebView)target).evaluateJavascript("document.body.style.overflow = 'scroll';let wrappers = document.getElementsByClassName('tableWrapper'); for (let wrapper of wrappers) { wrapper.style.width = 'fit-content'; }", new StringValueCallback());
            return;
         case 19:
            TransactionRunner.b((TransactionRunner)target);
            return;
         case 20:
            UserDataStore.a((Bundle)target);
            return;
         case 21:
            UserMetadata.a((UserMetadata)target);
            return;
         case 22:
            Util.d((RuntimeException)target);
            return;
         case 23:
            ((DeferredAction)target).perform();
            return;
         case 24:
            ViewObserver.a((ViewObserver)target);
            return;
         case 25: {
            // Builds an API client for the starter's context with the default options, submits a
            // request operation on the client's queue handler, and adds a success listener that
            // points back to the starter.
            ContextTaskStarter starter = (ContextTaskStarter)target;
            Context context = starter.context;
            ClientOptions options = ClientOptions.DEFAULT;
            ApiClient client = new ApiClient(context, options);
            // Throws a NullPointerException here if the client holds no options object.
            Objects.requireNonNull((PublicKeyFactory)client.options);
            RequestQueue queue = client.requestQueue;
            ServiceRequestOperation operation = new ServiceRequestOperation(queue, (byte)0);
            queue.handler.submit(0, operation);
            ComposeUiHelpers.toTask(operation, SerializationDispatcher.ALT_INSTANCE).addOnSuccessListener(new TaskSuccessDispatcher(starter, (byte)8));
            return;
         }
         default: {
            // Reached by every id above 25 or below 0: the builder's fourth field runs a
            // KeyRunnable built for this builder.
            KeyBuilder builder = (KeyBuilder)target;
            ((UploadHelper)builder.fourth).execute(new KeyRunnable(builder, (byte)6));
            return;
         }
      }
   }
}
