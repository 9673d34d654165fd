/*
 * A coroutine body that reads a one-shot string command from the editor activity and turns it into
 * a UI effect. Most commands simply set one of the captured MutableState flags to true. The
 * weather and location commands also inspect the editor content and may then open a sheet, launch
 * a location permission request, start location updates or refresh the weather. create copies all
 * captured state into a fresh instance bound to the new continuation. invoke builds that instance
 * and runs invokeSuspend once; the body has no suspension points, so it completes in that single
 * call.
 */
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

public final class EditorBottomSheetHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This class only ever writes Boolean.TRUE into these flags and never sets them back to false.
     */
    public final MutableState activityFlag;
    public final MutableState colorPickerFlag;
    public final Context context;
    public final MutableState insertSheetFlag;
    public final MutableState locationSheetFlag;
    /**
     * Launched with the fine-location permission string whenever coarse location has not been
     * granted.
     */
    public final ManagedActivityResultLauncher permissionRequester;
    public final MutableState sentimentFlag;
    public final MutableState tagsFlag;
    public final MutableState weatherSheetFlag;
    public final MutableState multipleMediaFlag;
    public final MutableState mediaSheetFlag;
    public final MutableState paragraphStylesSheetFlag;
    public final EditorActivity editorActivity;

    public EditorBottomSheetHandler(EditorActivity editorActivity,
                                    MutableState weatherSheetFlag,
                                    Context context,
                                    ManagedActivityResultLauncher permissionRequester,
                                    MutableState locationSheetFlag,
                                    MutableState mediaSheetFlag,
                                    MutableState paragraphStylesSheetFlag,
                                    MutableState insertSheetFlag,
                                    MutableState colorPickerFlag,
                                    MutableState sentimentFlag,
                                    MutableState activityFlag,
                                    MutableState tagsFlag,
                                    MutableState multipleMediaFlag,
                                    Continuation completion) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.editorActivity = editorActivity;
        this.weatherSheetFlag = weatherSheetFlag;
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.locationSheetFlag = locationSheetFlag;
        this.mediaSheetFlag = mediaSheetFlag;
        this.paragraphStylesSheetFlag = paragraphStylesSheetFlag;
        this.insertSheetFlag = insertSheetFlag;
        this.colorPickerFlag = colorPickerFlag;
        this.sentimentFlag = sentimentFlag;
        this.activityFlag = activityFlag;
        this.tagsFlag = tagsFlag;
        this.multipleMediaFlag = multipleMediaFlag;
    }

    /**
     * The scope argument obj is not stored. Only the completion differs from the captured state of
     * this instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EditorBottomSheetHandler result = new EditorBottomSheetHandler(this.editorActivity,
                this.weatherSheetFlag, this.context, this.permissionRequester,
                this.locationSheetFlag, this.mediaSheetFlag, this.paragraphStylesSheetFlag,
                this.insertSheetFlag, this.colorPickerFlag, this.sentimentFlag,
                this.activityFlag, this.tagsFlag, this.multipleMediaFlag,
                completion);
        return result;
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts fail. Whatever invokeSuspend
     * returns is discarded, and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        EditorBottomSheetHandler create = (EditorBottomSheetHandler) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // If the resumed value is a failure result, its exception is rethrown before any command
        // is handled.
        ResultKt.throwOnFailure(p1);
        EditorActivity activity = this.editorActivity;
        MutableState editorState = this.editorActivity.editorState;
        MutableState command = this.editorActivity.command;
        String pendingAction = (String) command.getValue();
        // Clearing the command to an empty string stops the same action from being handled again
        // on a later run. A blank command is left as it is, matches no case below, and does
        // nothing.
        if (!StringsKt.isBlank(pendingAction)) {
            command.setValue("");
        }
        // The hash only picks a candidate case. Each case then confirms the command with equals,
        // because different strings can share a hash. Any unrecognised command reaches default and
        // has no effect.
        switch (pendingAction.hashCode()) {
            case -1655966961:
                if (pendingAction.equals("activity")) {
                    this.activityFlag.setValue(Boolean.TRUE);
                }
                break;
            case -1244948624:
                if (pendingAction.equals("mediaBottomSheet")) {
                    this.mediaSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            case -667343948:
                if (pendingAction.equals("multipleMedia")) {
                    this.multipleMediaFlag.setValue(Boolean.TRUE);
                }
                break;
            case 3552281:
                if (pendingAction.equals("tags")) {
                    this.tagsFlag.setValue(Boolean.TRUE);
                }
                break;
            case 493807791:
                if (pendingAction.equals("sentiment")) {
                    this.sentimentFlag.setValue(Boolean.TRUE);
                }
                break;
            case 885706193:
                if (pendingAction.equals("colorPicker")) {
                    this.colorPickerFlag.setValue(Boolean.TRUE);
                }
                break;
            case 1223440372:
                if (pendingAction.equals("weather")) {
                    // If the content exists and its temperature is valid, only the weather sheet
                    // opens. Otherwise the weather data has to be fetched first. For example, null
                    // content skips the temperature check and falls through to the location check
                    // below.
                    EditorContent content = (EditorContent) editorState.getValue();
                    if (content == null || !content.isTemperatureValid()) {
                        EditorContent latestContent = (EditorContent) editorState.getValue();
                        // If the location is valid, the weather is refreshed without touching
                        // permissions. If the content is null or its location is invalid, a
                        // location fix or a permission grant is needed first.
                        if (latestContent == null || !latestContent.isLocationValid()) {
                            ManagedActivityResultLauncher permissionLauncher = this.permissionRequester;
                            // Without coarse location the launcher asks for fine location
                            // instead of requesting a fix.
                            if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                                permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                            } else {
                                activity.startLocationUpdates();
                            }
                        } else {
                            activity.refreshWeather(false);
                        }
                    } else {
                        this.weatherSheetFlag.setValue(Boolean.TRUE);
                    }
                }
                break;
            case 1840356731:
                if (pendingAction.equals("insertBottomSheet")) {
                    this.insertSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            case 1901043637:
                // The location sheet opens before any check. Permission or update work follows
                // only when content exists and its location is invalid. Null content therefore
                // skips that work here, whereas in the weather branch null content leads into the
                // permission path.
                if (pendingAction.equals("location")) {
                    this.locationSheetFlag.setValue(Boolean.TRUE);
                    EditorContent content = (EditorContent) editorState.getValue();
                    if (content != null && !content.isLocationValid()) {
                        ManagedActivityResultLauncher permissionLauncher = this.permissionRequester;
                        // This is the same coarse-location check as in the weather branch. It
                        // either requests fine location or starts updates directly.
                        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                        } else {
                            activity.startLocationUpdates();
                        }
                    }
                }
                break;
            case 2102019044:
                if (pendingAction.equals("paragraphStylesBottomSheet")) {
                    this.paragraphStylesSheetFlag.setValue(Boolean.TRUE);
                }
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
