/*
 * Groups static throw helpers with one id-switched object that serves as a value callback, a
 * double transform, a no-op cancellable and a component registrar processor. accept writes a
 * remote value into one CacheHelper field and logs it, and apply maps a double through the curve
 * or lookup table picked by the id.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class CacheUpdater implements ValueCallback2, DoubleTransform, Cancellable, ComponentRegistrarProcessor {
    public final byte id;
    public CacheUpdater(byte b) {
        id = b;
    }
    /**
     * The checked EOFException escapes through sneakyThrow, so this method needs no throws clause.
     */
    public static void throwEofException() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends i to the caller's builder, changing it, and uses the result as the message: "bad tag
     * " with 5 gives "bad tag 5".
     */
    public static void throwIoException(int i, StringBuilder sb) {
        try {
            sb.append(i);
            throw new IOException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwIllegalArgument(Object obj, String str, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * The message order is str, i, obj, i2, so the object sits between the two numbers.
     */
    public static void throwIllegalArgumentWithIndex(String str, int i, int i2, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
    }

    /**
     * i is printed as a character, so 65 appears as 'A'.
     */
    public static void throwIllegalArgumentWithChar(String str, int i, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append((char) i).append(obj).toString());
    }

    public static void throwIllegalArgumentWithBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void accept(Object obj) {
        // Each id writes one field. A value of the wrong type throws ClassCastException at the
        // cast.
        switch (id) {
            case 9:
                CacheHelper.showUpsellLaunch = (Boolean) obj;
                Log.d("CacheHelper", "_showUpsellLaunch: " + CacheHelper.showUpsellLaunch);
                return;
            case 10:
                CacheHelper.bannerType = (Long) obj;
                CacheHelper.bannerTypeLiveData.setValue(CacheHelper.bannerType);
                Log.d("CacheHelper", "_bannerType: " + CacheHelper.bannerType);
                return;
            case 11:
                CacheHelper.buyReminderType = (Long) obj;
                CacheHelper.buyReminderTypeLiveData.setValue(CacheHelper.buyReminderType);
                Log.d("CacheHelper", "_buyReminderType: " + CacheHelper.buyReminderType);
                return;
            case 12:
                Boolean bool = (Boolean) obj;
                // Throws NullPointerException on null; the value itself is only logged.
                bool.getClass();
                Log.d("CacheHelper", "_hideNonEnglish: " + bool);
                return;
            case 13:
                CacheHelper.buyOther = (Long) obj;
                CacheHelper.buyOtherLiveData.setValue(CacheHelper.buyOther);
                Log.d("CacheHelper", "buyOther: " + CacheHelper.buyOther);
                return;
            case 14:
                CacheHelper.journeyPr = (Boolean) obj;
                Log.d("CacheHelper", "journeyPr: " + CacheHelper.journeyPr);
                return;
            case 15:
                Log.d("CacheHelper", "upsellTnC: " + ((String) obj));
                return;
            default:
                // Only values from 1 to 100 are stored: 25 is kept, while 0, 150 or null are
                // ignored and leave the previous percentage.
                Long l = (Long) obj;
                if (l != null && l > 0 && l <= 100) {
                    CacheHelper.premiumDiscPercent = l;
                    Log.d("CacheHelper", "premiumDiscPercent: " + CacheHelper.premiumDiscPercent);
                    return;
                }
                return;
        }
    }
    @Override
    public void cancel() {
    }
    @Override
    public double apply(double d) {
        switch (id) {
            case 23: {
                // sRGB encoding: linear to gamma-compressed
                double abs;
                // The curve is applied to the magnitude, and copySign restores the sign, so
                // negative inputs mirror positive ones: -0.001 lies below the threshold and gives
                // -0.001/0.07739938, about -0.0129.
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            case 24: {
                // sRGB decoding: gamma-compressed to linear
                double abs;
                if (d < 0.0) {
                    abs = -d;
                } else {
                    abs = d;
                }
                // For example, 0.02 is below 0.04045 and takes the linear branch: 0.02 ×
                // 0.07739938 ≈ 0.00155.
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : abs * 0.07739938080495357, d);
            }
            case 25: {
                float[] table = TransferLut.tableA;
                // Cases 25 to 27 and the default pass d to a TransferLut interpolation routine
                // over tableC or tableD.
                return TransferLut.interpolateB(TransferLut.tableC, d);
            }
            case 26: {
                float[] table = TransferLut.tableA;
                return TransferLut.interpolateA(TransferLut.tableC, d);
            }
            case 27: {
                float[] table = TransferLut.tableA;
                return TransferLut.interpolateD(TransferLut.tableD, d);
            }
            default: {
                float[] table = TransferLut.tableA;
                return TransferLut.interpolateC(TransferLut.tableD, d);
            }
        }
    }
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's components as they are.
        return componentRegistrar.getComponents();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
