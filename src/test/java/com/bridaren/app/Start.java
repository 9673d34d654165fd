package com.bridaren.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.bridaren.app.server.BackendServer;

import java.io.File;

/**
 * The program's start (README): `mvn -q test -Dtest=Start` starts the launcher activity; with
 * -Dstart.component=.EditorActivity (or a receiver or service), -Dstart.action=..., -Dstart.data=URI and
 * -Dstart.extras=key=value,key=value it sends that intent instead. -Dstart.wait=ms: how long the main looper runs.
 * Prints the text on the last screen and saves its PNG under target/screens/. The backend stand-in
 * (stubs/server) runs on this machine unless -Dbackend.url names another address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = System.getProperty("backend.url") == null ? BackendServer.startForApp() : null;
        String component = System.getProperty("start.component", "");
        String action = System.getProperty("start.action", "");
        String data = System.getProperty("start.data", "");
        Intent intent;
        if (component.isEmpty() && action.isEmpty()) {
            intent = Screen.launcherIntent();
        } else {
            intent = new Intent(action.isEmpty() ? null : action);
            if (!component.isEmpty()) {
                intent.setClassName(Screen.app().getPackageName(), component.startsWith(".") ? Screen.app().getPackageName() + component : component);
            }
        }
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = Screen.start(intent, Long.getLong("start.wait", 3000));
        if (activity == null) {
            System.out.println("[start] " + intent + " started no activity");
            return;
        }
        System.out.println("[start] screen: " + activity.getClass().getName());
        for (String text : Screen.texts(activity)) {
            System.out.println("[start] text: " + text);
        }
        File png = Screen.png(activity, "start-" + activity.getClass().getSimpleName());
        System.out.println("[start] png: " + png.getAbsolutePath());
        if (backend != null) {
            backend.stop();
        }
    }
}
