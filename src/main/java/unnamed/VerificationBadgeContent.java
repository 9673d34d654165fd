/*
 * Three composable functions share this class, chosen by kind. Kind 0 builds a pointer-input
 * modifier backed by a remembered coroutine scope, a state that starts null, the latest callback,
 * and an effect keyed on events. Kind 1 draws a local account row for a list. Any other kind shows
 * a progress spinner while busy, followed by the already_verified text with an optional count
 * suffix.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bridaren.app.R;

import java.util.ArrayList;

public final class VerificationBadgeContent implements ComposeFunction3 {
	public final byte kind;
	public final Object input;
	public final Object extra;

	public VerificationBadgeContent(Object input, Object extra, byte kind) {
		this.kind = kind;
		this.input = input;
		this.extra = extra;
	}

	@Override
    public final Object invoke(Object p1, Object p2, Object p3) {
		BaseModifier root = BaseModifier.INSTANCE;
		switch (kind) {
			case 0:
			{
				// In kind 0 the incoming modifier p1 is not used; the result is built on
				// BaseModifier.INSTANCE.
				final GestureCallback callback = (GestureCallback) this.input;
				final EventSender events = (EventSender) this.extra;
				Modifier3 modifier = (Modifier3) p1;
				Composer composerArg = (Composer) p2;
				((Integer) p3).getClass();
				ComposerImpl composer = (ComposerImpl) composerArg;
				composer.b0(-102778667);
				Object remembered = composer.P();
				EmptyMarker empty = ComposerConstants.EMPTY;
				// The scope and the state are created only when P returns the EMPTY marker;
				// otherwise the objects P returned are used.
				if (remembered == empty) {
					remembered = ComposeHelper2.rememberCoroutineScope(composer);
					composer.l0(remembered);
				}
				final CoroutineScope scope = (CoroutineScope) remembered;
				Object stateValue = composer.P();
				if (stateValue == empty) {
					stateValue = androidx.compose.runtime.e.g(null);
					composer.l0(stateValue);
				}
				final MutableLiveData2 state = (MutableLiveData2) stateValue;
				final MutableLiveData2 callbackState = androidx.compose.runtime.e.h(callback, composer);
				boolean eventsChanged = composer.g(events);
				Object effect = composer.P();
				// The effect step is rebuilt when g(events) is true, and launchedEffect is keyed
				// on events, so both follow the current event sender.
				if (eventsChanged || effect == empty) {
					effect = new CoroutineStep(state, events, (byte) 8);
					composer.l0(effect);
				}
				ComposeHelper2.launchedEffect(events, (Action1) effect, composer);
				// The non-short-circuit | runs all three checks every time, and the handler is
				// rebuilt if any of them is true.
				boolean handlerChanged = composer.i(scope) | composer.g(events) | composer.g(callbackState);
				Object handler = composer.P();
				if (handlerChanged || handler == empty) {
                    handler = new PointerInputLambda(scope, state, events, callbackState);
    				composer.l0(handler);
				}
				PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handler;
				Modifier3 pointerModifier = PointerInputUtils.pointerInput(root, events, pointerInputEventHandler);
				composer.q(false);
				return pointerModifier;
			}
			case 1:
			{
				ArrayList list = (ArrayList) this.input;
				Invokable onClick = (Invokable) this.extra;
				TabState _this = (TabState) p1;
				Composer composerArg = (Composer) p2;
				int intValue = (Integer) p3;
				_this.getClass();
				ComposerImpl composer = (ComposerImpl) composerArg;
				if (composer.S(intValue & 1, (intValue & 17) != 16)) {
					// The row receives whether the list is empty, not the list itself, along with
					// the click action.
					LocalAccountRowKt.LocalAccountRow(list.isEmpty(), onClick, composer, 6);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			default:
			{
				ReadableState busyState = (MutableLiveData2) this.input;
				IntStateHolder countState = (IntStateHolder) this.extra;
				LayoutNodeSetter rowScope = (LayoutNodeSetter) p1;
				Composer composerArg = (Composer) p2;
				int intValue = (Integer) p3;
				rowScope.getClass();
				ComposerImpl composer = (ComposerImpl) composerArg;
				if (composer.S(intValue & 1, (intValue & 17) != 16)) {
					String text = "";
					// The spinner is drawn only while busyState is true. Both paths call b0 with
					// their own key, followed by q(false).
					if ((Boolean) busyState.getValue()) {
						composer.b0(-2090004912);
						CircularProgressKt.CircularProgressIndicator(Effects.sized(PaddingFactory.paddingAll(root, IconDimensions.leadingIconPadding), IconDimensions.iconSpacing), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
						composer.q(false);
					} else {
						composer.b0(-2089696431);
						composer.q(false);
					}

					// For counts of 0 or below the suffix stays empty. Otherwise surround builds
					// it from the count, " (" and ")", and it is appended after the resource
					// string.
					if (countState.intValue() > 0) {
						text = ResourceStrings.surround(countState.intValue(), " (", ")");
					}
					TextComposable.Text(NameBuilder.plus(ComposeHelper2.stringResource(composer, R.string.already_verified), text), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
