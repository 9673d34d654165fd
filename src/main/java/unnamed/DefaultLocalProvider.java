/*
 * Returns a default value chosen by the variant byte given at construction. Some variants pass a
 * name to le1.b and then throw. Variant 7 calls md1.b and throws a TextBuffer. All other variants
 * return a fixed value: null, unit, a boxed float, a boolean, the int 2001, or a value produced by
 * another class.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.bridaren.app.mvvm.viewModel.DetailedTimelineViewModel;

public final class DefaultLocalProvider implements Invokable {
    public final byte variant;

    public DefaultLocalProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ie9 unit = ie9.a;
        switch (variant) {
            case 0:
                // The throw null after le1.b means these named branches never return a value.
                le1.b("LocalInputManager");
                throw null;
            case 1:
                le1.b("LocalLayoutDirection");
                throw null;
            case 2:
                le1.b("LocalProvidableLocaleList");
                throw null;
            case 3:
            case 4:
            case 27:
                // Variants 3, 4 and 27 return null.
                return null;
            case 5:
                le1.b("LocalTextToolbar");
                throw null;
            case 6:
                le1.b("LocalUriHandler");
                throw null;
            case 7:
                md1.b("Unexpected call to default provider");
                // This is the only branch that throws a TextBuffer rather than null.
                throw new TextBuffer((byte) 4);
            case 8:
                return Float.valueOf(1.0f);
            case 9:
                // Variants 9, 10 and 11 each return a different CrashlyticsWorkers.Companion
                // accessor: c, a and b.
                return CrashlyticsWorkers.Companion.c();
            case 10:
                return CrashlyticsWorkers.Companion.a();
            case 11:
                return CrashlyticsWorkers.Companion.b();
            case 12:
                // Variants 12, 13 and 14 make the same call with 6, "" and 0L. Variant 16 uses 7
                // and null instead.
                return ProgressFormatKt.j(6, "", 0L);
            case 13:
                return ProgressFormatKt.j(6, "", 0L);
            case 14:
                return ProgressFormatKt.j(6, "", 0L);
            case 15:
            case 23:
            case 25:
            case 26:
                return unit;
            case 16:
                return ProgressFormatKt.j(7, null, 0L);
            case 17:
                return 2001;
            case 18:
                // Variant 18 returns the result of androidx.compose.runtime.e.g applied to
                // Boolean.FALSE.
                return androidx.compose.runtime.e.g(Boolean.FALSE);
            case 19:
                return Float.valueOf(0.0f);
            case 20:
                return Float.valueOf(0.0f);
            case 21:
                return Float.valueOf(1.0f);
            case 22:
                return DetailedTimelineViewModel.h();
            case 24:
                return Boolean.TRUE;
            // Any unlisted variant, such as 28 or a negative byte, returns unit, the same as
            // variants 15, 23, 25 and 26.
            default:
                return unit;
        }
    }
}
