/*
 * Drives MainActivity from launch: once the translate tab's fragment is shown, each bottom tab
 * must swap the fragment in R.id.container and leave it resumed. Whether the ad SDK reports ready
 * depends on the config type the resource server returns. ResourceServerRule supplies the default
 * server and a polling await. The second test starts its own server on an edited config and hands
 * its port to the rule's proxy. An @After hook clears AdManager's static instance so each test
 * begins without one.
 */
package com.mivalio.translate03.ui.mime.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.axyc.cwdq.R;
import com.mivalio.translate03.ui.mime.main.fra.OneMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.ThreeMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.TwoMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.WallpaperFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.ads.AdManager;
import server.ResourceServer;
import server.ResourceServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ResourceServerRule server = new ResourceServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void launcherReachesTheTranslateTabAndEachTabButtonShowsItsFragment() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment appears only after start-up work completes, so the test polls instead
        // of asserting right away.
        ResourceServerRule.await(() -> shown(activity) instanceof OneMainFragment);
        assertTrue(AdManager.getInstance().isSdkReady(activity));
        // tabs and fragments are parallel arrays: clicking tabs[i] must show fragments[i].
        // Translate comes last, so the loop ends back on the start fragment.
        int[] tabs = {R.id.tab_voice, R.id.tab_home, R.id.tab_wallpaper, R.id.tab_translate};
        Class<?>[] fragments = {TwoMainFragment.class, ThreeMainFragment.class, WallpaperFragment.class,
                OneMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Copying the class into a local gives the lambda an effectively final value, which
            // the loop counter i is not.
            Class<?> expected = fragments[i];
            ResourceServerRule.await(() -> expected.isInstance(shown(activity)));
            // Resumed, not just added, proves the transaction finished and the fragment is the
            // live one.
            assertTrue(shown(activity).isResumed());
        }
    }

    @Test
    public void aConfigTypeThatStartsNoAdNetworkStillReachesTheTranslateTab() throws Exception {
        Path config = tmp.newFolder("config").toPath().resolve("default.json");
        // Reads the stub config, replaces every exact "type": 1 text with "type": 2, and writes
        // the result into a fresh temp folder.
        Files.write(config, new String(Files.readAllBytes(Paths.get("stubs/server/config/default.json")),
                StandardCharsets.UTF_8).replace("\"type\": 1", "\"type\": 2").getBytes(StandardCharsets.UTF_8));
        // The property is cleared in finally, together with stopping the server, so neither leaks
        // into later tests even when an assertion fails.
        System.setProperty("resource.server.root", tmp.getRoot().getPath());
        // Port 0 lets the OS choose a free port, which is then handed to ResourceServerRule.proxy.
        ResourceServer typeTwo = ResourceServer.start(0);
        try {
            ResourceServerRule.proxy(typeTwo.port());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ResourceServerRule.await(() -> shown(activity) instanceof OneMainFragment);
            // With type 2 the launch still reaches the translate tab, but the SDK must not report
            // ready.
            assertFalse(AdManager.getInstance().isSdkReady(activity));
        } finally {
            typeTwo.stop();
            System.clearProperty("resource.server.root");
        }
    }

    /** The start loads the ad config into AdManager's singleton; later tests expect none. */
    @After
    public void forgetTheStartedAdManager() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Fragment shown(MainActivity activity) {
        // Returns the fragment currently in R.id.container, or null before the first one is added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
