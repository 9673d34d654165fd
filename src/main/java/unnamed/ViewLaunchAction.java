/*
 * Click-style action that, on each invoke, hands the scope and a new MultiStateSuspendLambda of
 * kind 22, built from the context, name and both state holders, to CoroutineLaunch.start, then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ViewLaunchAction implements Invokable {
    public final Context context;
    public final MutableLiveData2 titleState;
    public final String name;
    public final MutableLiveData2 bodyState;
    public final TaskScope scope;

    public ViewLaunchAction(TaskScope coroutineScope, Context context, String str, MutableLiveData2 mutableState, MutableLiveData2 mutableState2) {
        this.scope = coroutineScope;
        this.context = context;
        this.name = str;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // A fresh lambda is built on every call, so each launch gets its own instance.
        CoroutineLaunch.start(this.scope, null, null, new MultiStateSuspendLambda(this.context, this.name, this.titleState, this.bodyState, null, (byte) 22), 3);
        return UnitValue.INSTANCE;
    }
}
