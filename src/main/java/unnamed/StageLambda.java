/*
 * One function object that runs one of many small callbacks, chosen by the kind byte fixed at
 * construction. invoke casts its single argument to the type that callback expects. Most branches
 * act on the argument (text setup, animation, gradient drawing, fade edges) and return the shared
 * unit value. A few branches compute a result instead: a template id, a boolean, an interceptor
 * element or null, the result of a CreationExtrasKt call, or a display string.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StageLambda implements qa3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to default, which animates to 1 just like cases 2, 10, 12, 14
     * and 16.
     */
    public final byte kind;

    public StageLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        LayoutNodeFactory scopeStrategy = null;
        Object boundsRef = null;
        // Shared return value for the branches that run only for their side effect.
        ie9 unit = ie9.a;
        switch (kind) {
            case 0:
                WeatherSlot weatherSlot = (WeatherSlot) obj;
                TextSetter.configure(weatherSlot, 1);
                return unit;
            case 1:
                WeatherSlot weatherSlot2 = (WeatherSlot) obj;
                TextSetter.configure(weatherSlot2, 0);
                return unit;
            case 2:
                AnimationState2 data = (AnimationState2) obj;
                // Calling getClass on the cast argument throws NullPointerException for null, so
                // these branches reject null before using it; an argument of the wrong type
                // already fails at the cast.
                data.getClass();
                data.animateTo(1);
                return unit;
            case 3:
                AnimationState2 bounds = (AnimationState2) obj;
                bounds.getClass();
                bounds.snapTo(0.99f);
                return unit;
            case 4:
                ki4 transform = (ki4) obj;
                transform.getClass();
                // The colour list holds three BASE entries followed by one ACCENT, in that order,
                // and is passed on as a List.
                ItemKey[] selected = {new ItemKey(ItemKey.BASE), new ItemKey(ItemKey.BASE), new ItemKey(ItemKey.BASE), new ItemKey(ItemKey.ACCENT)};
                List selectedKeys = ComposableHelpers.toList(selected);
                transform.a();
                bd2.R(transform, ComposeHelper.radialGradient(selectedKeys, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 6, 62);
                return unit;
            case 5:
                ki4 onSave = (ki4) obj;
                onSave.getClass();
                onSave.a();
                SettingsUiKt.drawFadeEdge(onSave, 16.0f, true);
                SettingsUiKt.drawFadeEdge(onSave, 16.0f, false);
                return unit;
            case 6:
                eo0 onClick = (eo0) obj;
                onClick.getClass();
                long secondary = ItemKey.blend(0.3f, ItemKey.BASE);
                long tertiary = ItemKey.blend(0.4f, ItemKey.BASE);
                ItemKey[] gradientColors = {new ItemKey(ItemKey.ACCENT), new ItemKey(secondary), new ItemKey(tertiary)};
                List colorList = ComposableHelpers.toList(gradientColors);
                // The packed long holds two floats: the high 32 bits, divided by 3, give cx, and
                // the low 32 bits give cy unchanged. For example, a high half encoding 300f yields
                // a cx of 100f.
                float cx = Float.intBitsToFloat((int) (onClick.a.f() >> 32)) / 3.0f;
                float cy = Float.intBitsToFloat((int) (0xFFFFFFFFL & onClick.a.f()));
                return onClick.a(new GradientDrawer(ComposeHelper.radialGradient(colorList, cx, cy, 8), (byte) 1));
            case 7:
                CoachGson.TemplatesCategory template = (CoachGson.TemplatesCategory) obj;
                template.getClass();
                return template.getId();
            case 8:
                View site = (View) obj;
                // Cases 8, 9 and 18 only null-check the argument and return unit; cases 21 and 28
                // only cast it, so there an argument of the wrong type throws ClassCastException.
                site.getClass();
                return unit;
            case 9:
                String link = (String) obj;
                link.getClass();
                return unit;
            case 10:
                AnimationState2 bounds2 = (AnimationState2) obj;
                bounds2.getClass();
                bounds2.animateTo(1);
                return unit;
            case 11:
                ki4 onSave2 = (ki4) obj;
                onSave2.getClass();
                onSave2.a();
                SettingsUiKt.drawFadeEdge(onSave2, 16.0f, true);
                SettingsUiKt.drawFadeEdge(onSave2, 16.0f, false);
                return unit;
            case 12:
                AnimationState2 bounds3 = (AnimationState2) obj;
                bounds3.getClass();
                bounds3.animateTo(1);
                return unit;
            case 13:
                ki4 onSave3 = (ki4) obj;
                onSave3.getClass();
                onSave3.a();
                SettingsUiKt.drawFadeEdge(onSave3, 16.0f, true);
                SettingsUiKt.drawFadeEdge(onSave3, 16.0f, false);
                return unit;
            case 14:
                AnimationState2 bounds4 = (AnimationState2) obj;
                bounds4.getClass();
                bounds4.animateTo(1);
                return unit;
            case 15:
                ki4 onSave4 = (ki4) obj;
                onSave4.getClass();
                onSave4.a();
                SettingsUiKt.drawFadeEdge(onSave4, 16.0f, true);
                SettingsUiKt.drawFadeEdge(onSave4, 16.0f, false);
                return unit;
            case 16:
                AnimationState2 point = (AnimationState2) obj;
                point.getClass();
                point.animateTo(1);
                return unit;
            case 17:
                ki4 onEnd = (ki4) obj;
                onEnd.getClass();
                onEnd.a();
                Pair2[] stops = {new Pair2(Float.valueOf(0.46f), new ItemKey(ItemKey.BASE)), new Pair2(Float.valueOf(0.61f), new ItemKey(ItemKey.blend(0.6f, ItemKey.BASE))), new Pair2(Float.valueOf(0.78f), new ItemKey(ItemKey.ACCENT))};
                // The radius is the high-half float divided by the square root of 2, so 200f gives
                // about 141.4f; the stops place BASE at 0.46, a 0.6 blend of BASE at 0.61 and
                // ACCENT at 0.78.
                float radius = Float.intBitsToFloat((int) (onEnd.a.f() >> 32)) / ((float) Math.sqrt(2.0d));
                bd2.R(onEnd, ComposeHelper.buildGradientStops(stops, radius, 10), 0L, 0L, 0.0f, null, 6, 62);
                return unit;
            case 18:
                ((Long) obj).getClass();
                return unit;
            case 19:
                ThemeHolder2 node = (ThemeHolder2) obj;
                // boundsRef is set only when the node is a LayoutNodeFactory, so the deactivated
                // flag is read only for that type; any other node passes with no check.
                if (node instanceof LayoutNodeFactory) {
                    scopeStrategy = (LayoutNodeFactory) node;
                    boundsRef = scopeStrategy;
                }
                if (boundsRef != null && scopeStrategy.deactivated) {
                    h14.c("Apply is called on deactivated node " + node);
                }
                return unit;
            case 20:
                si5 anchor = (si5) obj;
                // Returns a boxed boolean: false for a ContentWrapper, and true for anything else,
                // null included, since instanceof is false for null.
                return !(anchor instanceof ContentWrapper);
            case 21:
                SlotEntry target = (SlotEntry) obj;
                return unit;
            case 22:
                CoroutineContextElement coroutineInterceptor = (CoroutineContextElement) obj;
                // Narrows a context element to its interceptor subtype, or yields null when it is
                // some other element.
                return coroutineInterceptor instanceof ContinuationInterceptorElement ? (ContinuationInterceptorElement) coroutineInterceptor : null;
            case 23:
                WeatherSlot weatherSlot23 = (WeatherSlot) obj;
                weatherSlot23.getClass();
                TextSetter.setTitle(weatherSlot23, "End-to-end encryption");
                return unit;
            case 24:
                return CreationExtrasKt.a((MutableCreationExtras) obj);
            case 25:
                Map.Entry anchor2 = (Map.Entry) obj;
                anchor2.getClass();
                String anchorKey = (String) anchor2.getKey();
                Object anchorVal = anchor2.getValue();
                if (anchorVal instanceof Object[]) {
                    // Object arrays print their elements instead of an identity string, so key ids
                    // with value {1, 2} yields "ids : [1, 2]"; other values, primitive arrays
                    // included, go through string concatenation as they are.
                    anchorVal = Arrays.toString((Object[]) anchorVal);
                    anchorVal.getClass();
                }
                return anchorKey + " : " + anchorVal;
            case 26:
                ApiGson.CloudService provider = (ApiGson.CloudService) obj;
                provider.getClass();
                String linkedAccountId = provider.getLinkedAccountId();
                // A null linked account id becomes an empty string, so this branch never returns
                // null.
                return linkedAccountId == null ? "" : linkedAccountId;
            case 27:
                LinkedAccount entity = (LinkedAccount) obj;
                entity.getClass();
                return NameBuilder.buildName(entity.getId(), entity.getLinkedAccountId());
            case 28:
                WeatherSlot statusSlot = (WeatherSlot) obj;
                return unit;
            // The default branch casts to AnimationState2, so an unexpected kind paired with
            // another argument type throws ClassCastException here.
            default:
                AnimationState2 bounds5 = (AnimationState2) obj;
                bounds5.getClass();
                bounds5.animateTo(1);
                return unit;
        }
    }
}
