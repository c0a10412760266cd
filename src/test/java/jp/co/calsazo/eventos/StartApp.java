package jp.co.calsazo.eventos;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The app's start (not a test; surefire runs it only when named):
 * {@code mvn -q test -Dtest=StartApp [-Dstart.png=FILE]}. Starts the backend stand-in, then the
 * launcher, prints the texts the screen shows and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppRun.startServer();
        try {
            ActivityController<? extends Activity> controller = AppRun.startLauncher();
            View screen = controller.get().getWindow().getDecorView();
            System.out.println("Screen: " + controller.get().getClass().getName());
            for (String text : AppRun.visibleTexts(screen)) {
                System.out.println("  " + text);
            }
            File png = new File(System.getProperty("start.png", "target/start.png"));
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG of the screen: " + png.getAbsolutePath());
            controller.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
