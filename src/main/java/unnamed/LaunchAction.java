/*
 * Captures a coroutine scope together with a user manager, a context, a fragment manager, a
 * callback, an API service and four live-data holders. On each invoke it builds a SelfHostedLinker
 * from them, launches it in the scope and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bridaren.app.mvvm.service.ApiService;

public final class LaunchAction implements Invokable {

  public final FirebaseUserManager repository;
  public final Context context;
  public final FragmentManager fragmentManager;
  public final Invokable callback;
  public final MutableLiveData2 loadingState;
  public final ApiService apiService;
  public final MutableLiveData2 firstState;
  public final MutableLiveData2 secondState;
  public final MutableLiveData2 thirdState;
  public final CoroutineScope scope;


  public LaunchAction(
      CoroutineScope scope,
      FirebaseUserManager repository,
      Context context,
      FragmentManager fragmentManager,
      Invokable callback,
      MutableLiveData2 loadingState,
      ApiService apiService,
      MutableLiveData2 firstState,
      MutableLiveData2 secondState,
      MutableLiveData2 thirdState) {
    this.scope = scope;
    this.repository = repository;
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.callback = callback;
    this.loadingState = loadingState;
    this.apiService = apiService;
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
  }

  @Override
  public Object invoke() {
    // Each call builds a new SelfHostedLinker, so invoking twice launches two separate actions
    // over the same captured objects.
    SelfHostedLinker action =
        new SelfHostedLinker(repository, context, fragmentManager, callback,
            loadingState, apiService, firstState, secondState, thirdState, null);
    CoroutineBuilders.launch(scope, null, null, action, 3);
    return Unit.INSTANCE;
  }
}
