package jp.co.calsazo.eventos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import jp.co.calsazo.eventos.api.base.ApiV2Manager;
import jp.co.calsazo.eventos.api.base.LoginAccountAuthorizationApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApi;
import jp.co.calsazo.eventos.api.base.LoginAccountRegisterApprovalApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.LoginAccount;
import jp.co.calsazo.eventos.db.DbReset;
import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.EventAsyncInitContentsDB;
import jp.co.calsazo.eventos.ui.base.fragment.BaseFragment;
import jp.co.calsazo.eventos.ui.base.fragment.RootFragment;
import jp.co.calsazo.eventos.ui.event.activity.EventRootActivity;

import static org.junit.Assert.assertEquals;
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
     * Stops the stand-in, clears the app's server setting and empties the databases.
     */
    public static void stopServer(BackendServer server) throws Exception {
        server.stop();
        System.clearProperty("eventos.server");
        DbReset.reset();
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
     * Opens the event's root screen on the loaded contents.
     */
    public static EventRootActivity startEvent() {
        EventRootActivity activity = Robolectric.buildActivity(EventRootActivity.class, new Intent()).setup().get();
        settle();
        return activity;
    }

    /**
     * Registers the mail's account on the stand-in with the passcode it mailed, authorizes it and
     * stores it as the app's login (the portal's when isPortal).
     */
    public static LoginAccount logIn(BackendServer server, String mail, boolean isPortal) throws Exception {
        call(new LoginAccountRegisterApi(isPortal, "Eventos", mail, "harbor-pass"));
        String passcode;
        try (InputStream in = new URL(server.getUrl() + "/stub/passcode?mail=" + mail).openStream()) {
            passcode = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("passcode").getAsString();
        }
        call(new LoginAccountRegisterApprovalApi(isPortal, "Eventos", mail, passcode));
        LoginAccountAuthorizationApi.ResponseData tokens = call(new LoginAccountAuthorizationApi(isPortal, "Eventos", mail, "harbor-pass"));
        LoginAccount account = LoginAccount.getInstance(ApplicationController.getInstance(), isPortal);
        account.setAccount(mail, tokens.access_token, tokens.refresh_token, LoginEntity.MethodType.Eventos);
        return account;
    }

    /**
     * Fetches the account's data from the stand-in and waits for it.
     */
    public static void fetchAccountData(LoginAccount account) {
        final boolean[] fetched = {false};
        account.getAccountData(new LoginAccount.GetAccountDataListener() {
            @Override
            public void onSuccess() {
                fetched[0] = true;
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void reLogin() {
            }
        });
        await(() -> fetched[0]);
    }

    /**
     * Sends and returns what the success listener got; a failure reply fails the test.
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(ApiV2Manager<T> api) {
        final Object[] result = {null, null};
        api.setSuccessListener(reply -> {
            result[0] = reply;
            result[1] = "success";
        });
        api.setFailureListener(error -> result[1] = "failure");
        api.send();
        await(() -> result[1] != null);
        assertEquals("success", result[1]);
        return (T) result[0];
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
     * The shown root (tab) fragment of the root screen.
     */
    public static RootFragment shownRoot(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RootFragment && !f.isHidden()) {
                return (RootFragment) f;
            }
        }
        throw new AssertionError("no root shown");
    }

    /**
     * The class names of the root's page stack, bottom first.
     */
    public static List<String> stack(RootFragment root) {
        List<String> names = new ArrayList<>();
        for (Fragment f : root.getChildFragmentManager().getFragments()) {
            names.add(f.getClass().getSimpleName());
        }
        return names;
    }

    /**
     * The top page of the root's stack.
     */
    public static BaseFragment top(RootFragment root) {
        List<Fragment> fragments = root.getChildFragmentManager().getFragments();
        return (BaseFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * Every view of the type under the view (the view included), in drawing order.
     */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * The first shown TextView under the view (the view included) whose trimmed text reads so, or
     * null.
     */
    public static View shownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
