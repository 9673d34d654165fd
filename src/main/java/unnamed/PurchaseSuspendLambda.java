/*
 * Coroutine body that applies the purchase from the user info, using the user manager's context.
 * create binds a fresh copy to a new continuation. invoke creates one such copy and runs
 * invokeSuspend on it with Unit; the body has no suspension point, so it finishes within that
 * call.
 */
package unnamed;

import com.bridaren.app.mvvm.service.ApiGson;

public final class PurchaseSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final FirebaseUserManager scope;

    public final ApiGson.UserInfo userInfo;

    public PurchaseSuspendLambda(FirebaseUserManager scope, ApiGson.UserInfo userInfo, Continuation4 completion) {
        this.scope = scope;
        this.userInfo = userInfo;
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, completion);
    }

    @Override
    public final Continuation4 create(Object value, Continuation4 completion) {
        return new PurchaseSuspendLambda(this.scope, this.userInfo, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PurchaseSuspendLambda lambda = (PurchaseSuspendLambda) this.create((CoroutineScope) p1, (Continuation4) p2);
        Unit it = Unit.INSTANCE;
        lambda.invokeSuspend(it);
        return it;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the incoming result holds a failure; the Unit that invoke passes goes
        // through.
        ResultKt.throwIfFailure(result);
        SubscriptionHelper.applyPurchase(this.scope.context, this.userInfo.getPurchase());
        return Unit.INSTANCE;
    }
}
