/*
 * Checks that starting the manifest's launcher activity against a running BackendServer opens
 * PortalRootActivity. It also checks that Robolectric's application, ApplicationController's
 * singleton and the activity's application are one and the same object.
 */
package jp.co.calsazo.eventos;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.ui.portal.activity.PortalRootActivity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsThroughTheManifestsApplication() throws Exception {
        BackendServer server = AppRun.startServer();
        Activity launcher;
        try {
            launcher = AppRun.startLauncher().get();
        } finally {
            // Only the launch needs the server, and stopping it in finally still runs when setup
            // throws.
            server.stop();
        }

        assertTrue(launcher instanceof PortalRootActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationController);
        assertSame(RuntimeEnvironment.getApplication(), ApplicationController.getInstance());
        assertSame(ApplicationController.getInstance(), launcher.getApplication());
    }
}
