/*
 * Binds a string key and a case index into a one-argument function; on invoke it sends the key and
 * the argument to one static target chosen by the index. Indices 0 to 27 cast the argument to
 * DaoQueryContext, pass it to a method of one of four DAO implementation classes and return
 * whatever that call returns. Index 28 and every other value cast it to WeatherSlot2, apply the
 * key through TextSetter and return UnitResult.INSTANCE. Key and index are fixed at construction,
 * so one instance always calls the same target.
 */
package unnamed;

import com.bridaren.app.mvvm.models.dao.JournalDao_Impl;
import com.bridaren.app.mvvm.models.dao.LinkedAccountDao_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDaoV2_Impl;
import com.bridaren.app.mvvm.models.dao.MediaDao_Impl;

public final class DaoQueryAction implements OneArgFunction {

    /**
     * Case selector read by invoke: 0–8 go to JournalDao_Impl, 9–21 to LinkedAccountDao_Impl,
     * 22–24 to MediaDaoV2_Impl and 25–27 to MediaDao_Impl; 28 and every other value take the
     * WeatherSlot2 paths.
     */
    public final byte daoIndex;

    /**
     * Passed unchanged as the first argument of every target.
     */
    public final String key;

    public DaoQueryAction(String key, byte daoIndex) {
        this.daoIndex = daoIndex;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {

        UnitResult unit = UnitResult.INSTANCE;
        String key = this.key;

        // Example: daoIndex 10 calls LinkedAccountDao_Impl.A(key, obj); an obj of the wrong type
        // for the chosen case raises ClassCastException.
        switch (daoIndex) {

            case 0:

                return JournalDao_Impl.l(key, (DaoQueryContext) obj);
            case 1:

                return JournalDao_Impl.B(key, (DaoQueryContext) obj);
            case 2:

                return JournalDao_Impl.l0(key, (DaoQueryContext) obj);
            case 3:

                return JournalDao_Impl.q(key, (DaoQueryContext) obj);
            case 4:

                return JournalDao_Impl.d(key, (DaoQueryContext) obj);
            case 5:

                return JournalDao_Impl.Z(key, (DaoQueryContext) obj);
            case 6:

                return JournalDao_Impl.T(key, (DaoQueryContext) obj);
            case 7:

                return JournalDao_Impl.e(key, (DaoQueryContext) obj);
            case 8:

                return JournalDao_Impl.I(key, (DaoQueryContext) obj);
            case 9:

                return LinkedAccountDao_Impl.n(key, (DaoQueryContext) obj);
            case 10:

                return LinkedAccountDao_Impl.A(key, (DaoQueryContext) obj);
            case 11:

                return LinkedAccountDao_Impl.B(key, (DaoQueryContext) obj);
            case 12:

                return LinkedAccountDao_Impl.x(key, (DaoQueryContext) obj);
            case 13:

                return LinkedAccountDao_Impl.j(key, (DaoQueryContext) obj);
            case 14:

                return LinkedAccountDao_Impl.y(key, (DaoQueryContext) obj);
            case 15:

                return LinkedAccountDao_Impl.k(key, (DaoQueryContext) obj);
            case 16:

                return LinkedAccountDao_Impl.a(key, (DaoQueryContext) obj);
            case 17:

                return LinkedAccountDao_Impl.w(key, (DaoQueryContext) obj);
            case 18:

                return LinkedAccountDao_Impl.b(key, (DaoQueryContext) obj);
            case 19:

                return LinkedAccountDao_Impl.C(key, (DaoQueryContext) obj);
            case 20:

                return LinkedAccountDao_Impl.G(key, (DaoQueryContext) obj);
            case 21:

                return LinkedAccountDao_Impl.D(key, (DaoQueryContext) obj);
            case 22:

                return MediaDaoV2_Impl.getUploadedMediaFilesWithoutExternalId2(key, (DaoQueryContext) obj);
            case 23:

                return MediaDaoV2_Impl.updateDefaultMediaLinkedAccountId2(key, (DaoQueryContext) obj);
            case 24:

                return MediaDaoV2_Impl.getExtMediaFilesAsFlow2(key, (DaoQueryContext) obj);
            case 25:

                return MediaDao_Impl.e(key, (DaoQueryContext) obj);
            case 26:

                return MediaDao_Impl.g(key, (DaoQueryContext) obj);
            case 27:

                return MediaDao_Impl.d(key, (DaoQueryContext) obj);
            case 28:

                // Sets the key as text and also zeroes the float value, unlike the default path,
                // which only sets the label.
                WeatherSlot2 weatherSlot2 = (WeatherSlot2) obj;

                TextSetter.setText(weatherSlot2, key);
                TextSetter.setFloatValue(weatherSlot2, 0.0f);

                return unit;
            default:

                // Any index not matched above, including 29 and negative bytes, ends up here.
                WeatherSlot2 weatherSlot22 = (WeatherSlot2) obj;

                TextSetter.setLabel(weatherSlot22, key);

                return unit;
        }
    }
}
