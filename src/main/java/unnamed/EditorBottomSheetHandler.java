package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.bridaren.app.EditorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that consumes the editor's one-shot pending action and opens the matching bottom
 * sheet or starts a location or weather flow.
 */
public final class EditorBottomSheetHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState $activityFlag;
    public final MutableState $colorPickerFlag;
    public final Context $context;
    public final MutableState $insertSheetFlag;
    public final MutableState $locationSheetFlag;
    public final ManagedActivityResultLauncher $permissionRequester;
    public final MutableState $sentimentFlag;
    public final MutableState $tagsFlag;
    public final MutableState $weatherSheetFlag;
    public final MutableState $multipleMediaFlag;
    public final MutableState $mediaSheetFlag;
    public final MutableState $paragraphStylesSheetFlag;
    public final EditorActivity editorActivity;

    public EditorBottomSheetHandler(EditorActivity editorActivity,
                                    MutableState startDestTag,
                                    Context opacityValue,
                                    ManagedActivityResultLauncher mapTag,
                                    MutableState routeMap,
                                    MutableState transitionSpec,
                                    MutableState pendingRoute,
                                    MutableState activeRoutesByPolicy,
                                    MutableState onRouteSelected,
                                    MutableState onSelectionChange,
                                    MutableState onPolicyChanged,
                                    MutableState optionText,
                                    MutableState policy,
                                    Continuation child) {
        super(2, child);
        this.editorActivity = editorActivity;
        this.$weatherSheetFlag = startDestTag;
        this.$context = opacityValue;
        this.$permissionRequester = mapTag;
        this.$locationSheetFlag = routeMap;
        this.$mediaSheetFlag = transitionSpec;
        this.$paragraphStylesSheetFlag = pendingRoute;
        this.$insertSheetFlag = activeRoutesByPolicy;
        this.$colorPickerFlag = onRouteSelected;
        this.$sentimentFlag = onSelectionChange;
        this.$activityFlag = onPolicyChanged;
        this.$tagsFlag = optionText;
        this.$multipleMediaFlag = policy;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState $this$create_u24lambda_u245 = this.$tagsFlag;
        MutableState $this$create_u24lambda_u246 = this.$multipleMediaFlag;
        EditorBottomSheetHandler result = new EditorBottomSheetHandler(this.editorActivity,
                this.$weatherSheetFlag, this.$context, this.$permissionRequester,
                this.$locationSheetFlag, this.$mediaSheetFlag, this.$paragraphStylesSheetFlag,
                this.$insertSheetFlag, this.$colorPickerFlag, this.$sentimentFlag,
                this.$activityFlag, $this$create_u24lambda_u245, $this$create_u24lambda_u246,
                completion);
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body once with a unit result; the value returned by invokeSuspend is discarded.
        EditorBottomSheetHandler create = (EditorBottomSheetHandler) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        EditorActivity $this$insideLambda_u240 = this.editorActivity;
        MutableState $this$collectAsState$iv = this.editorActivity.editorState;
        MutableState $this$state$iv$iv = this.editorActivity.command;
        String pendingAction = (String) $this$state$iv$iv.getValue();
        // Clears the pending action before dispatching so the same request is not handled again on
        // the next run; a blank value is left untouched and matches no case.
        if (!StringsKt.isBlank(pendingAction)) {
            $this$state$iv$iv.setValue("");
        }
        String pendingAction_u241 = pendingAction;
        // Switches on the string hash first and then confirms with equals, since different strings
        // can share a hash.
        switch (pendingAction.hashCode()) {
            case -1655966961:
                if (pendingAction_u241.equals("activity")) {
                    this.$activityFlag.setValue(Boolean.TRUE);
                }
                break;
            case -1244948624:
                if (pendingAction_u241.equals("mediaBottomSheet")) {
                    this.$mediaSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            case -667343948:
                if (pendingAction_u241.equals("multipleMedia")) {
                    this.$multipleMediaFlag.setValue(Boolean.TRUE);
                }
                break;
            case 3552281:
                if (pendingAction_u241.equals("tags")) {
                    this.$tagsFlag.setValue(Boolean.TRUE);
                }
                break;
            case 493807791:
                if (pendingAction_u241.equals("sentiment")) {
                    this.$sentimentFlag.setValue(Boolean.TRUE);
                }
                break;
            case 885706193:
                if (pendingAction_u241.equals("colorPicker")) {
                    this.$colorPickerFlag.setValue(Boolean.TRUE);
                }
                break;
            case 1223440372:
                if (pendingAction_u241.equals("weather")) {
                    // Weather path: with weather already present the sheet opens; with only a
                    // location, weather is fetched; with neither, location is requested first.
                    EditorContent currentState_u242 = (EditorContent) $this$collectAsState$iv.getValue();
                    if (currentState_u242 == null || !currentState_u242.isTemperatureValid()) {
                        EditorContent currentState_u243 = (EditorContent) $this$collectAsState$iv.getValue();
                        if (currentState_u243 == null || !currentState_u243.isLocationValid()) {
                            Context $this$hasPermission$iv = this.$context;
                            ManagedActivityResultLauncher permissionLauncher = this.$permissionRequester;
                            // Without coarse location the launcher asks for fine location
                            // instead of requesting a fix.
                            if (ContextCompat.checkSelfPermission($this$hasPermission$iv, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                            } else {
                                $this$insideLambda_u240.startLocationUpdates();
                            }
                        } else {
                            $this$insideLambda_u240.refreshWeather(false);
                        }
                    } else {
                        this.$weatherSheetFlag.setValue(Boolean.TRUE);
                    }
                }
                break;
            case 1840356731:
                if (pendingAction_u241.equals("insertBottomSheet")) {
                    this.$insertSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            case 1901043637:
                if (pendingAction_u241.equals("location")) {
                    // The location sheet opens right away; a location fix is requested only when
                    // state exists and has no location, so a null state skips the request.
                    this.$locationSheetFlag.setValue(Boolean.TRUE);
                    EditorContent currentState_u244 = (EditorContent) $this$collectAsState$iv.getValue();
                    if (currentState_u244 != null && !currentState_u244.isLocationValid()) {
                        Context $this$hasPermission_u2483 = this.$context;
                        ManagedActivityResultLauncher permissionLauncher_u2483 = this.$permissionRequester;
                        if (ContextCompat.checkSelfPermission($this$hasPermission_u2483, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            permissionLauncher_u2483.launch("android.permission.ACCESS_FINE_LOCATION");
                        } else {
                            $this$insideLambda_u240.startLocationUpdates();
                        }
                    }
                }
                break;
            case 2102019044:
                if (pendingAction_u241.equals("paragraphStylesBottomSheet")) {
                    this.$paragraphStylesSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
