package unnamed;

import android.content.Context;

import com.bridaren.app.EditorActivity;

/**
 * Coroutine body that consumes the editor's one-shot pending action and opens the matching bottom
 * sheet or starts a location or weather flow.
 */
public final class EditorBottomSheetHandler extends Continuation2 implements TwoArgFunction {

    public final MutableStateHolder $activityFlag;
    public final MutableStateHolder $colorPickerFlag;
    public final Context $context;
    public final MutableStateHolder $insertSheetFlag;
    public final MutableStateHolder $locationSheetFlag;
    public final ActivityLauncher $permissionRequester;
    public final MutableStateHolder $sentimentFlag;
    public final MutableStateHolder $tagsFlag;
    public final MutableStateHolder $weatherSheetFlag;
    public final MutableStateHolder $multipleMediaFlag;
    public final MutableStateHolder $mediaSheetFlag;
    public final MutableStateHolder $paragraphStylesSheetFlag;
    public final EditorActivity editorActivity;

    public EditorBottomSheetHandler(EditorActivity editorActivity,
                                    MutableStateHolder startDestTag,
                                    Context opacityValue,
                                    ActivityLauncher mapTag,
                                    MutableStateHolder routeMap,
                                    MutableStateHolder transitionSpec,
                                    MutableStateHolder pendingRoute,
                                    MutableStateHolder activeRoutesByPolicy,
                                    MutableStateHolder onRouteSelected,
                                    MutableStateHolder onSelectionChange,
                                    MutableStateHolder onPolicyChanged,
                                    MutableStateHolder optionText,
                                    MutableStateHolder policy,
                                    Continuation3 child) {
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
    public final Continuation3 create(Object obj, Continuation3 completion) {
        MutableStateHolder $this$create_u24lambda_u245 = this.$tagsFlag;
        MutableStateHolder $this$create_u24lambda_u246 = this.$multipleMediaFlag;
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
        EditorBottomSheetHandler create = (EditorBottomSheetHandler) create((LaunchScope) p1, (Continuation3) p2);
        UnitResult unit = UnitResult.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultChecks.throwOnFailure(p1);
        EditorActivity $this$insideLambda_u240 = this.editorActivity;
        MutableStateHolder $this$collectAsState$iv = this.editorActivity.mediaListState;
        MutableStateHolder $this$state$iv$iv = this.editorActivity.pendingAction;
        String pendingAction = (String) $this$state$iv$iv.getValue();
        // Clears the pending action before dispatching so the same request is not handled again on
        // the next run; a blank value is left untouched and matches no case.
        if (!StringUtils.isBlank(pendingAction)) {
            $this$state$iv$iv.setValue("");
        }
        String pendingAction_u241 = pendingAction;
        // Switches on the string hash first and then confirms with equals, since different strings
        // can share a hash.
        switch (pendingAction.hashCode()) {
            case -1655966961:
                if (pendingAction_u241.equals("activity")) {
                    this.$activityFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case -1244948624:
                if (pendingAction_u241.equals("mediaBottomSheet")) {
                    this.$mediaSheetFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case -667343948:
                if (pendingAction_u241.equals("multipleMedia")) {
                    this.$multipleMediaFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case 3552281:
                if (pendingAction_u241.equals("tags")) {
                    this.$tagsFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case 493807791:
                if (pendingAction_u241.equals("sentiment")) {
                    this.$sentimentFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case 885706193:
                if (pendingAction_u241.equals("colorPicker")) {
                    this.$colorPickerFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case 1223440372:
                if (pendingAction_u241.equals("weather")) {
                    // Weather path: with weather already present the sheet opens; with only a
                    // location, weather is fetched; with neither, location is requested first.
                    MediaListState currentState_u242 = (MediaListState) $this$collectAsState$iv.getValue();
                    if (currentState_u242 == null || !currentState_u242.hasWeather()) {
                        MediaListState currentState_u243 = (MediaListState) $this$collectAsState$iv.getValue();
                        if (currentState_u243 == null || !currentState_u243.hasLocation()) {
                            Context $this$hasPermission$iv = this.$context;
                            ActivityLauncher permissionLauncher = this.$permissionRequester;
                            // A nonzero result means coarse location is not granted, so the
                            // launcher asks for fine location instead of requesting a fix.
                            if (FileIoUtils.checkSelfPermission($this$hasPermission$iv, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                            } else {
                                // Kept for its class-initialization side effect.
                                int classMarker = EditorActivity.classMarker;
                                $this$insideLambda_u240.requestLocation();
                            }
                        } else {
                            $this$insideLambda_u240.fetchWeather(false);
                        }
                    } else {
                        this.$weatherSheetFlag.setValue(Boolean.valueOf(true));
                    }
                }
                break;
            case 1840356731:
                if (pendingAction_u241.equals("insertBottomSheet")) {
                    this.$insertSheetFlag.setValue(Boolean.valueOf(true));
                }
                break;
            case 1901043637:
                if (pendingAction_u241.equals("location")) {
                    // The location sheet opens right away; a location fix is requested only when
                    // state exists and has no location, so a null state skips the request.
                    this.$locationSheetFlag.setValue(Boolean.valueOf(true));
                    MediaListState currentState_u244 = (MediaListState) $this$collectAsState$iv.getValue();
                    if (currentState_u244 != null && !currentState_u244.hasLocation()) {
                        Context $this$hasPermission_u2483 = this.$context;
                        ActivityLauncher permissionLauncher_u2483 = this.$permissionRequester;
                        if (FileIoUtils.checkSelfPermission($this$hasPermission_u2483, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                            permissionLauncher_u2483.launch("android.permission.ACCESS_FINE_LOCATION");
                        } else {
                            // Kept for its class-initialization side effect.
                            int classMarker = EditorActivity.classMarker;
                            $this$insideLambda_u240.requestLocation();
                        }
                    }
                }
                break;
            case 2102019044:
                if (pendingAction_u241.equals("paragraphStylesBottomSheet")) {
                    this.$paragraphStylesSheetFlag.setValue(Boolean.valueOf(true));
                }
                break;
            default:
        }
        return UnitResult.INSTANCE;
    }
}
