package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.bridaren.app.SplashActivity;

/** Bound references to an activity's no-argument methods, chosen by kind: 5 is SplashActivity::openDestination. */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SplashActivity) this.receiver).openDestination();
        return kotlin.Unit.INSTANCE;
    }
}
