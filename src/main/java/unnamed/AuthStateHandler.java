/*
 * Auth state listener whose behaviour depends on id. With id 0, target is a FirebaseUserManager:
 * the listener launches a main-thread coroutine with the new auth and, when a user is signed in,
 * refreshes the ID token and launches an IO coroutine. With any other id, target is a
 * ContextOwner, and the listener runs a client request whose result goes back to the owner.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class AuthStateHandler implements FirebaseAuth.AuthStateListener {
   public final byte id;
   public final Object target;

   public AuthStateHandler(Object target, byte id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onAuthStateChanged(FirebaseAuth auth) {
      byte id = this.id;
      Object target = this.target;
      switch (id) {
         case 0: {
            FirebaseUserManager manager = (FirebaseUserManager) target;
            DispatcherHandle main = Dispatchers2.main;
            CoroutineLaunchers.launch(CancellationHelper.createScope(MainDispatcherHolder.dispatcher), null, null, new CoroutineTask(manager, auth, null, (byte) 1), 3);
            FirebaseUser currentUser = auth.getCurrentUser();
            if (currentUser != null) {
               // getIdToken(true) forces a token refresh; the success result is dispatched to the
               // manager.
               Task idToken = currentUser.getIdToken(true);
               DispatchingFunction onToken = new DispatchingFunction(manager, (byte) 1);
               idToken.addOnSuccessListener(new TaskSuccessDispatcher(onToken, (byte) 0));
               CoroutineLaunchers.launch(CancellationHelper.createScope(IoDispatcher.INSTANCE), null, null, new AuthCoroutine(manager, null, (byte) 0), 3);
            }
            return;
         }
         default: {
            ContextOwner owner = (ContextOwner) target;
            Context context = owner.context;
            ClientOptions options = ClientOptions.DEFAULT;
            AuthClient client = new AuthClient(context, options);
            // Fails fast with NullPointerException if the client has no config.
            Objects.requireNonNull((ClientConfig) client.config);
            ApiConnection api = client.api;
            PendingRequest request = new PendingRequest(api, (byte) 0);
            // The request is queued on the API handler, then bridged to a Task so its success
            // reaches the owner.
            api.handler.execute(0, request);
            TaskBridges.asTask(request, ResultConverters.DEFAULT).addOnSuccessListener(new TaskSuccessDispatcher(owner, (byte) 8));
            return;
         }
      }
   }
}
