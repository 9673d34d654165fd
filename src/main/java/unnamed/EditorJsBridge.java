/*
 * Receives callbacks from the editor page running in the WebView and turns them into actions on
 * the editor activity held by the bridge host. Each JavaScript-exposed method logs its arguments
 * and dispatches on the first string argument. For UI work it posts a runnable to the WebView, so
 * that work runs on the main thread instead of the JavaScript bridge thread. A few paths call the
 * activity or the host's handler directly on the calling thread. Editor text travels both ways:
 * content messages write it into the activity's editor state, and a text request reads it back
 * synchronously.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.bridaren.app.EditorActivity;
import im.crisp.sdk.ui.LollipopFixedWebView;
import com.bridaren.app.gson.EditorStatesGson;

import androidx.compose.runtime.MutableState;

import java.io.FileWriter;
import java.io.Writer;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class EditorJsBridge {
   /**
    * Supplies the WebView, the activity, the handler for link, image and code-language opens, and
    * the styling values sent to the page when it reports ready.
    */
   public final EditorBridgeHost holder;
   /**
    * Used only to parse the active-states JSON in receivedFromEditorObject.
    */
   public final Gson gson;


   public EditorJsBridge(EditorBridgeHost holder) {
      this.holder = holder;
      this.gson = new Gson();
   }

   /**
    * Switches on the hash of what and confirms each case with equals, so a hash collision cannot
    * select the wrong branch. A null what throws NullPointerException, and the type argument is
    * only logged.
    */
   @JavascriptInterface
   public final void receivedFromEditorBoolean(String what, String type, boolean value) {
      LollipopFixedWebView wv = this.holder.webView;
      EditorActivity activity = this.holder.activity;
      Log.d("EditorInterface", "receivedFromEditorBoolean " + what + " " + type + " " + value);
      switch(what.hashCode()) {
         case -147133105:
            if(what.equals("textHandled")) {
               wv.post(new EditorRunnable(activity, wv, (byte) 3));
            }
            break;
         case 95593426:
            // Only a true value marks the activity dirty, and this call runs on the bridge thread
            // rather than being posted.
            if(what.equals("dirty") && value) {
               activity.markDirty();
            }
            break;
         case 108386723:
            if(what.equals("ready")) {
               // Sends the page the host's colour, font URLs, font family, direction and style
               // once the editor signals that it is ready.
               wv.post(
                  new EditorReadyTask(wv, this.holder.color, this.holder.fontUrl, this.holder.monoFontUrl, activity, this.holder.fontFamily, this.holder.direction, this.holder.style)
               );
            }
      }
   }

   /**
    * Both booleans are forwarded unchanged; history messages use mode 0 and liftSink messages use
    * mode 1 of the same runnable.
    */
   @JavascriptInterface
   public final void receivedFromEditorBooleanBoolean(String what, String type, boolean value, String type2, boolean value2) {
      EditorActivity activity = this.holder.activity;
      View wv = this.holder.webView;
      Log.d("EditorInterface", "receivedFromEditorBooleanBoolean " + what + " " + type + " " + value + " " + type2 + " " + value2);
      if(what.equals("history")) {
         wv.post(new EditorStatesRunnable(activity, value, value2, (byte) 0));
         return;
      }
      if(what.equals("liftSink")) {
         wv.post(new EditorStatesRunnable(activity, value, value2, (byte) 1));
      }
   }

   /**
    * Single-number messages are logged and otherwise ignored.
    */
   @JavascriptInterface
   public final void receivedFromEditorNumber(String what, String type, double value) {
      Log.d("EditorInterface", "receivedFromEditorNumber " + what + " " + type + " " + value);
   }

   @JavascriptInterface
   public final void receivedFromEditorNumberNumber(String what, String type, double value, String type2, double value2) {
      Log.d("EditorInterface", "receivedFromEditorNumberNumber " + what + " " + type + " " + value + " " + type2 + " " + value2);
      if(what.equals("wordCharCount")) {
         View wv = this.holder.webView;
         EditorActivity activity = this.holder.activity;
         // The int casts truncate toward zero, so a count of 12.9 arrives as 12.
         wv.post(new WordCountRunnable(activity, (int)value, (int)value2));
      }
   }

   @JavascriptInterface
   public final void receivedFromEditorObject(String what, String type) {
      Log.d("EditorInterface", "receivedFromEditorObject " + what + " " + type);
      if(what.equals("activeStates")) {
         // The JSON payload arrives in the type argument rather than a separate value; malformed
         // JSON makes Gson throw before anything is posted.
         EditorStatesGson.ActiveStates states = this.gson.fromJson(type, EditorStatesGson.ActiveStates.class);
         View wv = this.holder.webView;
         EditorActivity activity = this.holder.activity;
         wv.post(new EditorRunnable(activity, states, (byte) 5));
      }
   }

   /**
    * Runs synchronously and its return value goes straight back to the page, so it cannot be
    * posted. An unknown request, a null content or a null text all yield the empty string.
    */
   @JavascriptInterface
   public final String receivedFromEditorRequest(String request) {
      Log.d("EditorInterface", "receivedFromEditorRequest " + request);
      if(request.equals("requestText")) {
         EditorContent content = (EditorContent)this.holder.activity.editorState.getValue();
         String t;
         if(content != null && (t = content.text) != null) {
            return t;
         }
      }

      return "";
   }

   @JavascriptInterface
   public final void receivedFromEditorString(String what, String type, String value) {
      Log.d("EditorInterface", "receivedFromEditorString " + what + " " + type + " " + value);
      if(what.equals("key")) {
         View wv = this.holder.webView;
         EditorActivity activity = this.holder.activity;
         wv.post(new EditorRunnable(value, activity, (byte) 4));
         return;
      }
      what.equals("open");
   }

   @JavascriptInterface
   public final void receivedFromEditorStringString(String what, String type, String value, String value2, String value3) {
      EditorBridgeHost host = this.holder;
      EditorActivity activity = host.activity;
      Log.d("EditorInterface", "receivedFromEditorStringString " + what + " " + type + " " + value + " " + value2 + " " + value3);
      if(what.equals("open")) {
         if(value.equals("a")) {
            // Link opens call the host handler directly on the bridge thread, passing value3 and
            // an empty string.
            host.handler.invoke("link", value3, "");
            return;
         }
         if(value.equals("placeholder") && value3.equals("templates")) {
            host.webView.post(new ActivityRunnable(activity, (byte) 3));
            return;
         }
      } else if(what.equals("content")) {
         // The text is stored in the editor state before any action key is checked, so the latest
         // content is kept even when saving is refused.
         MutableState contentState = activity.editorState;
         String saveKey = activity.actionSaveThenClose;
         String lengthCheckKey = activity.actionSave;
         EditorContent content = (EditorContent)contentState.getValue();
         if(content != null) {
            content.text = value3;
            contentState.setValue(content);
            activity.markDirty();
         }

         // For a plain save, a length the activity rejects only triggers another content request
         // with the same key; an accepted length needs nothing more here.
         if(value.equals(lengthCheckKey)) {
            if(!activity.canAcceptLength(value3.length())) {
               activity.requestContent(lengthCheckKey);
            }
         } else if(value.equals(saveKey)) {
            if(activity.canAcceptLength(value3.length())) {
               activity.saveEntry(false);
            } else {
               activity.requestContent(saveKey);
            }
         } else if(value.equals(activity.actionBackup)) {
            MutableState backupState = activity.notSaved;
            // Backup runs only while changes are unsaved and the text is not empty.
            if(((Boolean)backupState.getValue()).booleanValue()
               && value3.length() > 0) {
               Log.d("EditorActivity", "Doing a backup!");

               try {
                  // The backup is a JSON object with a single text key, written to the activity's
                  // backup path; the writer is closed in finally even if the write throws.
                  JSONObject json = new JSONObject();
                  json.put("text", value3);
                  String path = AppUtils.backupPath(activity);
                  String data = json.toString();
                  Writer writer = new FileWriter(path);
                  try {
                     writer.write(data);
                     writer.flush();
                  } finally {
                     writer.close();
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The unsaved flag is cleared after the attempt whether or not the write succeeded,
               // because exceptions are only printed.
               backupState.setValue(Boolean.FALSE);
            } else {
               Log.d("EditorActivity", "Not doing a backup!");
            }
         }
      }
   }

   /**
    * value2 and value4 are only logged. value3 and value5 go to the host handler under the img or
    * codeLang key, on the calling thread.
    */
   @JavascriptInterface
   public final void receivedFromEditorStringStringString(
      String what, String type, String value, String value2, String value3, String value4, String value5
   ) {
      Function3 handler = this.holder.handler;
      Log.d("EditorInterface", "receivedFromEditorStringStringString " + what + " " + type + " " + value + " " + value2 + " " + value3 + " " + value4 + " " + value5);
      if(what.equals("open")) {
         if(value.equals("img")) {
            handler.invoke("img", value3, value5);
            return;
         }
         if(value.equals("lang")) {
            handler.invoke("codeLang", value3, value5);
         }
      }
   }
}
