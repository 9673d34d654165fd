package unnamed;

import androidx.compose.runtime.MutableState;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.custom.ScopedImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The editor's one-argument callbacks, by kind: 0 the weather menu ("remove" clears the weather),
 * 1 removing a media item, 2 closing the file-too-big dialog, 3 the photo metadata dialog (true
 * takes the photo's date and place for the entry).
 */
public final class EditorCallback implements Function1 {
    public final EditorActivity activity;
    public final byte kind;

    public EditorCallback(EditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                if ("remove".equals(((MenuItem) arg).name)) {
                    EditorActivity.updateEditorState(activity, entry -> {
                        EditorContent content = (EditorContent) entry;
                        content.weatherDegreeC = null;
                        content.weatherDescription = null;
                        content.weatherPlace = null;
                        content.weatherId = null;
                        content.weatherIcon = null;
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            case 1: {
                ScopedImage image = (ScopedImage) arg;
                EditorActivity.updateEditorState(activity, entry -> {
                    ((EditorContent) entry).scopedImages.remove(image);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 2:
                activity.tooBigFileSize.setValue(-1L);
                return Unit.INSTANCE;
            default: {
                MutableState metadataState = activity.mediaMetadata;
                PhotoMetadata metadata = (PhotoMetadata) metadataState.getValue();
                metadataState.setValue(null);
                if (Boolean.TRUE.equals(arg) && metadata != null) {
                    Date date = metadata.date;
                    EditorActivity.updateEditorState(activity, entry -> {
                        EditorContent content = (EditorContent) entry;
                        if (date != null) {
                            content.dateOfJournal = date;
                        }
                        if (metadata.location.isValid()) {
                            content.location = new Pair(metadata.location.latitude, metadata.location.longitude);
                        }
                        return Unit.INSTANCE;
                    });
                    if (metadata.location.isValid()) {
                        activity.reverseGeocode();
                        activity.refreshWeather(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
