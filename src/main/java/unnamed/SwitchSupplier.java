/*
 * Supplies initial or default values, chosen by a kind byte fixed at construction. The values
 * include view-model initial states, empty holders, zero-valued numbers, serializer holders, a
 * compose state starting at false, and the shared Unit. Several kinds give the same result. Kinds
 * 5 to 9 build the same text range, and 11, 12, 15 and 17 return Unit. Kinds 2, 24 and 25 return
 * null, and 28, any higher kind and any negative kind return a zero PackedLong.
 */
package unnamed;

import com.google.firebase.sessions.SessionData;
import com.bridaren.app.mvvm.viewModel.SearchViewModel;
import com.bridaren.app.mvvm.viewModel.StoriesViewModel;

public final class SwitchSupplier implements Invokable {
    public final byte kind;

    public SwitchSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return SearchViewModel.initialState();
            case 1:
                return new LongValue(1L);
            case 2:
                return null;
            case 3:
                return new EmptyValue();
            case 4:
                return SessionData.a();
            case 5:
                return TextRange.build(6, "", 0L);
            case 6:
                return TextRange.build(6, "", 0L);
            case 7:
                return TextRange.build(6, "", 0L);
            case 8:
                return TextRange.build(6, "", 0L);
            case 9:
                return TextRange.build(6, "", 0L);
            case 10:
                return androidx.compose.runtime.e.g(Boolean.FALSE);
            case 11:
                return u;
            case 12:
                return u;
            case 13:
                // Kinds 13, 14 and 23 construct a new object on every call, unlike the shared
                // constants returned for kinds 26 and 27.
                return new StateHolder();
            case 14:
                return new ListHolder();
            case 15:
                return u;
            case 16:
                return new ValueHolder(NullSentinel.INSTANCE);
            case 17:
                return u;
            case 18:
                return StoriesViewModel.initialState();
            case 19:
                return StoriesViewModel.initialValue();
            case 20:
                // Pairs the String class reference with the default serializer.
                return new SerializerHolder(ClassReferences.of(String.class), DefaultSerializer.INSTANCE);
            case 21:
                return new ValueHolder(DefaultSerializer.INSTANCE);
            case 22:
                return new FloatValue(0.0f);
            case 23:
                return new SyncCompressScheduler();
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                return EmptyObject.INSTANCE;
            case 27:
                return NoneObject.INSTANCE;
            case 28:
                return new PackedLong(0L);
            default:
                return new PackedLong(0L);
        }
    }
}
