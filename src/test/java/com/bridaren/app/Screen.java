package com.bridaren.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app's components under Robolectric the way a phone does, and reads what the screen shows. */
public final class Screen {
    private Screen() {}

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run for the given time, a frame at a time. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's launcher intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().queryIntentActivities(intent, 0).get(0);
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts the activity, receiver or service that the intent names or resolves to, lets the main looper run for
     * {@code waitMillis}, and follows each activity that the started one starts in turn. Returns the last activity
     * started, or null when the intent started none.
     */
    public static Activity start(Intent intent, long waitMillis) throws Exception {
        Context app = app();
        ComponentName component = resolve(intent);
        PackageManager pm = app.getPackageManager();
        Class<?> cls = Class.forName(component.getClassName());
        Activity last = null;
        if (Activity.class.isAssignableFrom(cls)) {
            last = follow(intent.setComponent(component), waitMillis);
        } else if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            app.sendBroadcast(intent.setComponent(component));
            idle(waitMillis);
        } else if (Service.class.isAssignableFrom(cls)) {
            Robolectric.buildService(cls.asSubclass(Service.class), intent.setComponent(component)).create().startCommand(0, 1);
            idle(waitMillis);
        } else {
            throw new IllegalArgumentException("not an activity, receiver or service: " + component);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? follow(next, waitMillis) : last;
    }

    private static Activity follow(Intent intent, long waitMillis) throws Exception {
        Activity activity = null;
        for (int hops = 0; intent != null && hops < 8; hops++) {
            ComponentName component = resolve(intent);
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                if (activity == null) {
                    throw e;
                }
                // the screen that this one opens is not in the build yet: the start stops here
                System.out.println("[start] next: " + component.getClassName() + " (not in the build yet)");
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent.setComponent(component)).setup();
            idle(waitMillis);
            activity = controller.get();
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        return activity;
    }

    private static ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        PackageManager pm = app().getPackageManager();
        List<ResolveInfo> found = new ArrayList<>(pm.queryIntentActivities(intent, 0));
        found.addAll(pm.queryBroadcastReceivers(intent, 0));
        found.addAll(pm.queryIntentServices(intent, 0));
        if (found.isEmpty()) {
            throw new IllegalArgumentException("nothing in the manifest takes " + intent);
        }
        ResolveInfo info = found.get(0);
        if (info.activityInfo != null) {
            return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
    }

    /** The texts that the activity's window shows: its text views' and its Compose content's. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            // Compose places what changed only as a frame is drawn, and Robolectric's window draws none.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                out.add(((TextView) view).getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** Draws the activity's window into target/screens/{name}.png. */
    public static File png(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
