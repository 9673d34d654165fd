/*
 * One callback class whose kind byte picks among nine behaviors, each writing results into the two
 * MutableLiveData2 holders captured at construction; the holder names do not fix their meaning,
 * since each kind stores different values in them. Kind 2 configures a WebView for scripted
 * content, kinds 3 and 4 turn a content state into loaded and loading flags, kind 6 is a
 * visibility predicate, and the rest store or merge incoming values.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewSetupFunction implements Function1 {
   public final byte kind;
   public final MutableLiveData2 state;
   public final MutableLiveData2 errorState;

   public WebViewSetupFunction(MutableLiveData2 state, MutableLiveData2 errorState, byte kind) {
      this.kind = kind;
      this.state = state;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      SizeHolder valid = null;
      boolean visible = true;
      Unit unit = Unit.INSTANCE;
      MutableLiveData2 errorState = this.errorState;
      MutableLiveData2 state = this.state;
      switch (kind) {
         case 0: {
            SelectedItem item = (SelectedItem)argument;
            item.getClass();
            state.setValue(item);
            errorState.setValue(Boolean.FALSE);
            return unit;
         }
         case 1:
            // Argument must be a non-null Boolean: true sets state, false sets errorState, and
            // neither clears the other.
            if ((Boolean)argument) {
               state.setValue(true);
            } else {
               errorState.setValue(Boolean.TRUE);
            }
            return unit;
         case 2: {
            WebView view = (WebView)argument;
            view.getClass();
            JavaScriptBridgeListener listener = new JavaScriptBridgeListener(state, (byte)24);
            // The view starts fully transparent; JavaScript, DOM storage, wide viewport and pinch
            // zoom without on-screen controls are enabled, and the view cannot take focus.
            view.setAlpha(0.0F);
            WebSettings settings = view.getSettings();
            settings.getClass();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            WebView.setWebContentsDebuggingEnabled(false);
            // Exposes the bridge to page scripts as the global object Native, then publishes the
            // configured view through errorState.
            view.addJavascriptInterface(new NativeBridge(new MultiStateHolder(listener, (byte)15)), "Native");
            errorState.setValue(view);
            return unit;
         }
         case 3: {
            ContentState content = (ContentState)argument;
            content.getClass();
            // Each flag is its own type check, so content of neither type clears both.
            state.setValue(content instanceof LoadedContent);
            errorState.setValue(content instanceof LoadingContent);
            return unit;
         }
         case 4: {
            ContentState content = (ContentState)argument;
            content.getClass();
            state.setValue(content instanceof LoadedContent);
            errorState.setValue(content instanceof LoadingContent);
            return unit;
         }
         case 5: {
            SizeHolder size = (SizeHolder)argument;
            size.getClass();
            SizeHolder current = (SizeHolder)state.getValue();
            // Nothing is written unless a current size exists and reports itself valid; then the
            // incoming size is merged into it and the result stored in errorState.
            if (current != null) {
               if (current.isValid()) {
                  valid = current;
               }

               if (valid != null) {
                  errorState.setValue(valid.merge(size, false));
               }
            }
            return unit;
         }
         case 6: {
            Visibility visibility = (Visibility)argument;
            visibility.getClass();
            // Returns false only for Hidden with state true and errorState false; e.g. Hidden,
            // true, false gives false. Both holders must hold non-null Booleans when reached, or
            // unboxing throws.
            return visibility == Visibility.Hidden && ((Boolean)state.getValue()).booleanValue()
                    && !((Boolean)errorState.getValue()).booleanValue() ? false : visible;
         }
         case 7: {
            byte[] bytes = (byte[])argument;
            bytes.getClass();
            state.setValue(bytes);
            errorState.setValue(null);
            return unit;
         }
         default:
            // false leaves state unchanged, but errorState is reset to false either way.
            if ((Boolean)argument) {
               state.setValue(Boolean.TRUE);
            }

            errorState.setValue(Boolean.FALSE);
            return unit;
      }
   }
}
