/*
 * Implements a single-argument function whose behaviour is fixed by actionType at construction and
 * chosen in one switch. Each case casts the input to the type it expects, so an argument of the
 * wrong type fails with ClassCastException. Many cases only check the input and return
 * UnitValue.INSTANCE. The others unwrap a field, format a value, build a keyframe timeline, update
 * a slot, filter text-processing activities, or restore a saved state value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.pipeline.Stage;
import com.bridaren.app.PublishActivity;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.viewModel.PalViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ConversionAction implements SingleArgFunction {
    /**
     * Selects the branch of invoke; any value not matched by cases 0 to 28 falls to the default
     * branch.
     */
    public final byte actionType;

    public ConversionAction(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object input) {
        int index = 0;
        UnitValue unit = UnitValue.INSTANCE;
        byte actionType = this.actionType;
        switch (actionType) {
            case 0:
                Long value0 = (Long) input;
                // The unboxing call rejects a null input with NullPointerException, and the boxed
                // value is returned unchanged.
                value0.longValue();
                return value0;
            case 1:
                Integer value1 = (Integer) input;
                value1.intValue();
                return value1;
            case 2:
                ((Double) input).getClass();
                return unit;
            case 3:
                ((WeatherSlot) input).getClass();
                return unit;
            case 4:
                ((ItemRecord) input).getClass();
                return unit;
            case 5:
                ((Double) input).getClass();
                return unit;
            case 6:
                ((Long) input).getClass();
                return unit;
            case 7:
                ((WeatherSlot) input).getClass();
                return unit;
            case 8:
                ((WeatherSlot) input).getClass();
                return unit;
            case 9:
                ((WeatherSlot) input).getClass();
                return unit;
            case 10:
                ((Long) input).getClass();
                return unit;
            case 11:
                ValueHolder holder = (ValueHolder) input;
                holder.getClass();
                // Returns the holder's value field once getClass has shown that the holder is
                // non-null.
                return holder.value;
            case 12:
                ((String) input).getClass();
                return unit;
            case 13:
                AnimationState2 animationState13 = (AnimationState2) input;
                animationState13.getClass();
                animationState13.update(1);
                return unit;
            case 14:
                PalMessage palMessage = (PalMessage) input;
                palMessage.getClass();
                return palMessage.id;
            case 15:
                ((Long) input).getClass();
                return unit;
            case 16:
                ((Long) input).getClass();
                return unit;
            case 17:
                return PalViewModel.onInsertTotem((TotemInstance) input);
            case 18:
                ParticleState particleState = (ParticleState) input;
                particleState.getClass();
                // index is still 0 here, so the result is true exactly when alpha is zero or
                // negative: alpha 0 gives true and 0.5 gives false.
                return particleState.alpha <= 0 ? true : index != 0;
            case 19:
                Integer value2 = (Integer) input;
                return String.valueOf(value2.intValue());
            case 20:
                AnimationState2 animationState20 = (AnimationState2) input;
                // Only the cast checks the input, so null passes and unit is returned.
                return unit;
            case 21:
                Integer value3 = (Integer) input;
                value3.intValue();
                return value3;
            case 22:
                AttachedView view22 = (AttachedView) input;
                // Refreshes only while the view is attached to a window; a detached view is left
                // alone, and unit is still returned.
                if (view22.isAttachedToWindow()) {
                    view22.refresh();
                }
                return unit;
            case 23:
                Context context = (Context) input;
                // Queries every activity that resolves an ACTION_PROCESS_TEXT intent for
                // text/plain.
                List<ResolveInfo> list23 = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList filtered = new ArrayList<>(list23.size());
                int size = list23.size();
                // keep own activities and other apps' exported ones we may start
                while (index < size) {
                    ResolveInfo info = list23.get(index);
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            index++;
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so an activity
                        // guarded by a permission this app lacks is skipped, while one with no
                        // permission is kept.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            index++;
                            continue;
                        }
                    }
                    filtered.add(info);
                    index++;
                }
                return filtered;
            case 24:
                KeyframeTimeline builder24 = (KeyframeTimeline) input;
                // Builds a 6000 ms cycle of four quarter turns, each reached 300 ms after the
                // previous hold ends and then held for 1200 ms: 90 at 300 and 1500, 180 at 1800
                // and 3000, and so on up to 360 at 6000.
                builder24.durationMillis = 6000;
                Float angle90 = 90.0f;
                builder24.at(angle90, 300).easing = EasingSet.defaultEasing;
                builder24.at(angle90, 1500);
                Float angle180 = 180.0f;
                builder24.at(angle180, 1800);
                builder24.at(angle180, 3000);
                Float angle270 = 270.0f;
                builder24.at(angle270, 3300);
                builder24.at(angle270, 4500);
                Float angle360 = 360.0f;
                builder24.at(angle360, 4800);
                builder24.at(angle360, 6000);
                return unit;
            case 25:
                WeatherSlot slot25 = (WeatherSlot) input;
                slot25.put(SlotKeys.primaryKey, SlotState.selected);
                return unit;
            case 26:
                ApiGson.PublishService service = (ApiGson.PublishService) input;
                int publishLimit = PublishActivity.publishLimit;
                service.getClass();
                String id = service.getId();
                // A missing id is replaced by the current date's string form, and a missing url
                // adds nothing, so id "a" with a null url yields "a".
                if (id == null) {
                    id = String.valueOf(new Date());
                }
                String url = service.getUrl();
                return id.concat(url == null ? "" : url);
            case 27:
                return RealtimePipeline.c((Stage) input);
            case 28:
                MutableLiveData2 liveData2 = (MutableLiveData2) input;
                // Only a state that is also a StateHolderProvider can be restored. Any other input
                // is reported through ErrorLogger.illegalArgument, and if that call returns,
                // result stays null.
                boolean isHolder = liveData2 instanceof StateHolderProvider;
                Object result = null;
                if (isHolder) {
                    StateHolderProvider provider = (StateHolderProvider) liveData2;
                    if (provider.getValue() != null) {
                        Object value = provider.getValue();
                        value.getClass();
                        // A non-null stored value goes through the restorer of ScopeHolder.SAVER;
                        // when the stored value is null, result stays null before the policy step.
                        result = ((SingleArgFunction) ScopeHolder.SAVER.restorer).invoke(value);
                    }
                    MutationPolicy policy = provider.getHolder();
                    policy.getClass();
                    result = androidx.compose.runtime.e.f(result, policy);
                } else {
                    ErrorLogger.illegalArgument("Failed requirement.");
                }
                return result;
            default:
                // Every actionType outside 0 to 28 expects a ListenerEvent; the cast is the only
                // check, so null passes and unit is returned.
                ListenerEvent event = (ListenerEvent) input;
                return unit;
        }
    }
}
