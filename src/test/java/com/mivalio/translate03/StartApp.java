package com.mivalio.translate03;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.axyc.cwdq.R;
import com.mivalio.translate03.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.ResourceServerRule;

/**
 * The app's start in its host here (README: mvn -B test -Dtest=StartApp): with the resource and ad-config
 * stand-in server running and the proxy pointing at it, it launches the launcher activity, opens each of
 * the four tabs and writes a picture of each screen to target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public ResourceServerRule server = new ResourceServerRule();

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResourceServerRule.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        File dir = new File("target/screens");
        dir.mkdirs();
        int[] tabs = {R.id.tab_translate, R.id.tab_voice, R.id.tab_home, R.id.tab_wallpaper};
        String[] names = {"1-translate", "2-voice", "3-home", "4-wallpaper"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File(dir, names[i] + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
            System.out.println("START screen " + file.getAbsolutePath());
        }
    }

    /** Lets the tab's requests, database reads and image loads land. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }
}
