/*
 * Produces one of many unrelated default or fallback values, chosen by the kind byte fixed at
 * construction. Each invoke recomputes its value, so the random and UUID kinds yield a fresh
 * result on every call. Negative kinds and kinds above 27 return null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.tiktok.appevents.base.TTBaseEvent;

import java.util.UUID;

import okhttp3.android.AndroidDns;

public final class DefaultValueSupplier implements Invokable {
	public final byte kind;

	public DefaultValueSupplier(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0:
				return RandomSource2.instance.nextInt(2147418112) + 65536;
			case 1:
				// Kind 1 yields the UUID as a string, while kinds 14 and 17 return the UUID object
				// itself.
				return UUID.randomUUID().toString();
			case 2: {
				Handler handler = EventTracker.handler;
				// Kinds 2 and 3 exist for their side effects: they send an analytics event and
				// then return the unit value.
				TTBaseEvent event = TTBaseEvent.newBuilder("ViewContent").addProperty("content_id", "journey_upgrade")
						.addProperty("content_type", "product").build();
				EventTracker.track(event);
				return UnitValue.INSTANCE;
			}
			case 3: {
				Handler handler = EventTracker.handler;
				EventTracker.logEvent(Preconditions2.defaultEvent, null, null, null, null, 30);
				return UnitValue.INSTANCE;
			}
			// Kinds 4 through 7 give the same result from identical calls.
			case 4:
				return NameBuilder.build(6, "", 0L);
			case 5:
				return NameBuilder.build(6, "", 0L);
			case 6:
				return NameBuilder.build(6, "", 0L);
			case 7:
				return NameBuilder.build(6, "", 0L);
			case 8:
				PaddingValues2 paddingValues = PaddingDefaults.values;
				return EmptyContent.INSTANCE;
			case 9:
				// Kinds 9 to 13 report a missing local by name; if noLocalProvided returns
				// normally, throw null raises a NullPointerException, so these kinds never return
				// a value.
				LocalContextKey.noLocalProvided("LocalConfiguration");
				throw null;
			case 10:
				LocalContextKey.noLocalProvided("LocalContext");
				throw null;
			case 11:
				LocalContextKey.noLocalProvided("LocalImageVectorCache");
				throw null;
			case 12:
				LocalContextKey.noLocalProvided("LocalResourceIdCache");
				throw null;
			case 13:
				LocalContextKey.noLocalProvided("LocalView");
				throw null;
			case 14:
				return UUID.randomUUID();
			case 15:
				return AndroidDns.a();
			case 16:
				return "DEFAULT_TEST_TAG";
			case 17:
				return UUID.randomUUID();
			case 18: {
				Object mainDispatcher = UiDispatcher.main;
				Choreographer choreographer;
				// off the main thread the choreographer is fetched on the main dispatcher
				if (Looper.myLooper() == Looper.getMainLooper()) {
					choreographer = Choreographer.getInstance();
				} else {
					CoroutineDispatcher2 defaultDispatcher = Dispatchers2.defaultDispatcher;
					// Choreographer.getInstance is per thread, so here the instance is obtained
					// through the main context, blocking the calling thread until it is available.
					choreographer = (Choreographer) LockBase.blockOn(CoroutineDispatchers.mainContext, new ChoreographerSuspendAction(2, null, (byte) 1));
				}
				Handler mainHandler = PaddingFactory.handlerFor(Looper.getMainLooper());
				UiDispatcher dispatcher = new UiDispatcher(choreographer, mainHandler);
				// The result combines the dispatcher with its own frame clock.
				return dispatcher.plus(dispatcher.frameClock);
			}
			case 19:
			case 20:
			case 21:
				return UnitValue.INSTANCE;
			case 22:
				// The first argument is the most negative finite float.
				return new ProgressHolder(-Float.MAX_VALUE, 0 , 0);
			case 23:
				StateRecordFactory factory = ValueCalculator.instance;
				return PrimaryDefault.INSTANCE;
			case 24:
				StateRecordFactory state = ValueCalculator.instance;
				return SecondaryDefault.INSTANCE;
			case 25:
				return UnitValue.INSTANCE;
			case 26:
				return UnitValue.INSTANCE;
			case 27: {
				long packed = StreamCopier.toPackedValue(1308617531);
				return new PackedValueHolder(packed);
			}
			default:
				return null;
		}
	}
}
