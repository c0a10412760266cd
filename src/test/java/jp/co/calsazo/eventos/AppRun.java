package jp.co.calsazo.eventos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a person starts it: the backend stand-in on loopback, the app's HTTP layer pointed
 * at it, and the launcher activity that the manifest names.
 */
public class AppRun {

    public static BackendServer startServer() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("eventos.server", server.getUrl());
        return server;
    }

    /**
     * Starts the manifest's launcher activity.
     */
    public static ActivityController<? extends Activity> startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
        controller.setup();
        settle();
        return controller;
    }

    /**
     * Loads the current event's contents from the stand-in, as opening the event does.
     *
     * @return true when the loader completed
     */
    public static boolean loadEvent() {
        final boolean[] loaded = {false};
        EventAsyncInitContentsDB.load(new EventAsyncInitContentsDB.OnInitContentsListener() {
            @Override
            public void onComplete(boolean updated) {
                loaded[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        settle();
        return loaded[0];
    }

    /**
     * Lets the main looper run what background work (HTTP replies, database loads) posts to it.
     */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run until the condition holds (HTTP replies arrive on worker threads).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no reply within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The texts of every shown TextView under the view, in drawing order.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
