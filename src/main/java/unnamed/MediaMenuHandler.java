package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;

import com.bridaren.app.EditorActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media menu: the app's gallery (after the media permissions), the system photo picker, a
 * file, a photo or a video from the camera (into the activity's media file), or a voice note
 * (after the record permission).
 */
public final class MediaMenuHandler implements Function1 {
    public final Context context;
    public final ManagedActivityResultLauncher permissionsLauncher;
    public final ManagedActivityResultLauncher pickerLauncher;
    public final ManagedActivityResultLauncher fileLauncher;
    public final EditorActivity activity;
    public final ManagedActivityResultLauncher audioLauncher;
    public final ManagedActivityResultLauncher galleryLauncher;
    public final ManagedActivityResultLauncher cameraLauncher;
    public final State access;

    public MediaMenuHandler(Context context, ManagedActivityResultLauncher permissionsLauncher,
            ManagedActivityResultLauncher pickerLauncher, ManagedActivityResultLauncher fileLauncher, EditorActivity activity,
            ManagedActivityResultLauncher audioLauncher, ManagedActivityResultLauncher galleryLauncher,
            ManagedActivityResultLauncher cameraLauncher, State access) {
        this.context = context;
        this.permissionsLauncher = permissionsLauncher;
        this.pickerLauncher = pickerLauncher;
        this.fileLauncher = fileLauncher;
        this.activity = activity;
        this.audioLauncher = audioLauncher;
        this.galleryLauncher = galleryLauncher;
        this.cameraLauncher = cameraLauncher;
        this.access = access;
    }

    /** A new file for the camera to write into, shared with it through the app's file provider. */
    private Uri newCaptureUri(String extension) {
        File folder = new File(AppUtils.mediaFolder(activity, "URI_PHOTOS"));
        folder.mkdirs();
        activity.mediaFile = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + extension);
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", activity.mediaFile);
    }

    @Override
    public final Object invoke(Object item) {
        switch (((MenuItem) item).name) {
            case "gallery":
                permissionsLauncher.launch(AppUtils.isAndroid13OrNewer()
                        ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                        : new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                break;
            case "photoPicker":
                pickerLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
                break;
            case "file":
                fileLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"));
                break;
            case "picture":
                cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, newCaptureUri(".jpg"))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                break;
            case "video":
                cameraLauncher.launch(new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, newCaptureUri(".mp4"))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                break;
            case "mic":
                audioLauncher.launch("android.permission.RECORD_AUDIO");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
