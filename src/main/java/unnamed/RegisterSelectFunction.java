/*
 * Function object of arity three for "registerSelectForOnJoin" on a CoroutineJob. invoke accepts
 * only null as its second argument, starts the job, and then attaches a join completion handler.
 */
package unnamed;

public final class RegisterSelectFunction extends ReceiverFunctionReference implements ComposeFunction3 {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, CoroutineJob.class, "registerSelectForOnJoin", "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineJob job = (CoroutineJob) obj;
        if (obj2 != null) {
            throw new ClassCastException();
        }
        int n = CoroutineJob.CLASS_INIT;
        Object state;
        // The state is read again on each pass, and the loop repeats while startInternal returns a
        // negative result for it.
        do {
            state = job.getState();
            if (!(state instanceof IncompleteState)) {
                throw null;
            }
        } while (job.startInternal(state) < 0);
        JobHandles.attachHandler(job, true, new JoinCompletionHandler());
        throw null;
    }
}
