package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.viterbi.basecore.view.SplashSkipButton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ResourceServer;

/** AdManager with the CSJ (type 1) and KS (type 3) adapters over the SDK stand-ins and the config server. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ResourceServer server;
    private Activity activity;
    private AdManager manager;

    @Before
    public void setUp() throws Exception {
        tmp.newFolder("config");
        System.setProperty("resource.server.root", tmp.getRoot().getPath());
        server = ResourceServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjAdManager.getInstance().platformConfig = null;
        KuaishouAdManager.getInstance().platformConfig = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("resource.server.root");
    }

    /**
     * Serves the shipped default config changed by edit (none: no config, so the request fails) and
     * starts a fresh AdManager on it, as a new process would (CSJ SDK not yet started); true once
     * the init callback completed.
     */
    private boolean start(Consumer<JsonObject> edit) throws Exception {
        Field started = TTAdSdk.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(null, false);
        if (edit != null) {
            JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/server/config/default.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            edit.accept(json);
            Files.write(tmp.getRoot().toPath().resolve("config/k.json"), json.toString().getBytes(StandardCharsets.UTF_8));
        }
        manager = new AdManager();
        AtomicBoolean done = new AtomicBoolean();
        manager.preInit(activity, "k", () -> done.set(true));
        for (int i = 0; i < 1000 && !done.get(); i++) {
            idle();
            Thread.sleep(10);
        }
        return done.get();
    }

    private static JsonObject part(JsonObject o, String name) {
        return name.equals("slots") ? part(o, "adConfig").getAsJsonObject("slots") : o.getAsJsonObject(name);
    }

    private static void confirm(JsonObject o, boolean on) {
        part(o, "adConfig").getAsJsonObject("confirmSwitch").addProperty("enabled", on);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private boolean inBox(BiConsumer<Activity, FrameLayout> show) {
        FrameLayout box = new FrameLayout(activity);
        show.accept(activity, box);
        idle();
        return box.getChildCount() > 0;
    }

    /** Whether run shows a full-screen stand-in ad (a dialog other than the confirm dialog). */
    private static boolean shownAd(Runnable run) {
        long before = ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof AlertDialog)).count();
        run.run();
        idle();
        return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof AlertDialog)).count() > before;
    }

    private static String seven(BooleanSupplier call) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            s.append(call.getAsBoolean() ? 'x' : '.');
        }
        return s.toString();
    }

    @Test
    public void configTypeStartsItsAdapterAndEveryOutcomeCompletesInit() throws Exception {
        assertTrue(start(o -> { }));
        assertNotNull(CsjAdManager.getInstance().platformConfig);
        assertNull(KuaishouAdManager.getInstance().platformConfig);
        assertTrue(manager.isSdkReady(activity));

        CsjAdManager.getInstance().platformConfig = null;
        assertTrue(start(o -> o.addProperty("type", 3)));
        assertNotNull(KuaishouAdManager.getInstance().platformConfig);
        assertNull(CsjAdManager.getInstance().platformConfig);

        assertTrue(start(o -> part(o, "csjConfig").addProperty("appId", "")));

        Files.delete(tmp.getRoot().toPath().resolve("config/k.json"));
        assertTrue(start(null));
        assertFalse(manager.isSdkReady(activity));
    }

    @Test
    public void slotsShowOnFirstFourthSeventhCallOrEveryCallAtIntervalZero() throws Exception {
        for (int interval : new int[] {3, 0}) {
            assertTrue(start(o -> {
                o.addProperty("type", interval == 3 ? 1 : 3);
                part(o, "slots").entrySet().forEach(e -> {
                    e.getValue().getAsJsonObject().addProperty("interval", interval);
                    e.getValue().getAsJsonObject().addProperty("type", 2);
                });
            }));
            String want = interval == 3 ? "x..x..x" : "xxxxxxx";
            assertEquals(want, seven(() -> inBox(manager::showFeedAd)));
            assertEquals(want, seven(() -> inBox(manager::showBottomBannerAd)));
            assertEquals(want, seven(() -> shownAd(() -> manager.showTimedAd(activity, 1))));
            assertEquals(want, seven(() -> shownAd(() -> manager.showCompleteAd(activity, () -> { }))));
        }
    }

    @Test
    public void chapinShowsOnEveryIntervalthChapterChange() throws Exception {
        assertTrue(start(o -> o.addProperty("chapinInterval", 2)));
        assertEquals("x.x.x.x", seven(() -> shownAd(() -> manager.onChapterChange(activity))));
    }

    @Test
    public void showAdByTypeCompletesWhenTheAdClosesAndAsksFirstWithConfirmOn() throws Exception {
        for (int network : new int[] {1, 3}) {
            assertTrue(start(o -> { o.addProperty("type", network); confirm(o, false); }));
            for (int type : new int[] {2, 3}) {
                AtomicInteger closed = new AtomicInteger();
                assertTrue(shownAd(() -> {
                    manager.showAdByType(activity, type, closed::incrementAndGet);
                    assertEquals(0, closed.get());
                }));
                assertEquals(1, closed.get());
            }
        }

        assertTrue(start(o -> confirm(o, true)));
        AtomicInteger closed = new AtomicInteger();
        assertFalse(shownAd(() -> manager.showAdByType(activity, 3, closed::incrementAndGet)));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertTrue(shownAd(() -> ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertEquals(1, closed.get());
        manager.showAdByType(activity, 3, closed::incrementAndGet);
        assertFalse(shownAd(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()));
        assertEquals(2, closed.get());
    }

    @Test
    public void blockedFlagOrSwitchZeroStopsEachAdaptersFormats() throws Exception {
        List<Consumer<JsonObject>> gates = Arrays.asList(
                o -> o.addProperty("blocked", true), o -> o.addProperty("interstitialSwitch", 0));
        for (int network : new int[] {1, 3}) {
            for (Consumer<JsonObject> gate : gates) {
                assertTrue(start(o -> { o.addProperty("type", network); confirm(o, false); gate.accept(o); }));
                assertFalse(inBox(manager::showFeedAd));
                assertFalse(inBox(manager::showBottomBannerAd));
                for (int type : new int[] {1, 2, 3}) {
                    AtomicInteger closed = new AtomicInteger();
                    assertFalse(shownAd(() -> manager.showAdByType(activity, type, closed::incrementAndGet)));
                    assertEquals(1, closed.get());
                }
            }
        }
    }

    @Test
    public void emptyAdUnitIdFailsThatFormatOnly() throws Exception {
        assertTrue(start(o -> part(o, "csjConfig").addProperty("expressId", "")));
        assertFalse(inBox(manager::showFeedAd));
        assertTrue(inBox(manager::showBottomBannerAd));

        assertTrue(start(o -> { o.addProperty("type", 3); confirm(o, false); part(o, "ksConfig").addProperty("rewardId", ""); }));
        AtomicInteger closed = new AtomicInteger();
        assertFalse(shownAd(() -> manager.showAdByType(activity, 3, closed::incrementAndGet)));
        assertEquals(1, closed.get());
        assertTrue(shownAd(() -> manager.showAdByType(activity, 2, () -> { })));
    }

    @Test
    public void splashShowsInItsContainerUntilItEndsAndTheSkipButtonCountsDown() throws Exception {
        for (int network : new int[] {3, 1}) {
            assertTrue(start(o -> o.addProperty("type", network)));
            AtomicInteger ended = new AtomicInteger();
            FrameLayout box = new FrameLayout(activity);
            activity.setContentView(box);
            manager.showNativeAd(activity, box, ended::incrementAndGet);
            idle();
            assertTrue(box.getChildCount() > 0);
            assertEquals(0, ended.get());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(ended.get() > 0);

            Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
            finishing.finish();
            AtomicInteger failed = new AtomicInteger();
            manager.showNativeAd(finishing, new FrameLayout(finishing), failed::incrementAndGet);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(1, failed.get());
        }

        SplashSkipButton skip = new SplashSkipButton(activity);
        FrameLayout box = new FrameLayout(activity);
        box.addView(skip);
        activity.setContentView(box);
        AtomicInteger left = new AtomicInteger();
        CsjAdManager.getInstance().loadSplash(activity, box, "951000006", left::incrementAndGet, skip);
        idle();
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("跳过 5", skip.getText().toString());
        skip.performClick();
        assertEquals(1, left.get());
    }

    @Test
    public void personalAdsOptionIsStoredAndReadBack() throws Exception {
        for (int network : new int[] {1, 3}) {
            assertTrue(start(o -> o.addProperty("type", network)));
            assertTrue(manager.isSdkReady(activity));
            manager.setSdkOption(activity, false);
            assertFalse(manager.isSdkReady(activity));
            assertTrue(start(o -> o.addProperty("type", network)));
            assertFalse(manager.isSdkReady(activity));
            manager.setSdkOption(activity, true);
            assertTrue(manager.isSdkReady(activity));
        }
    }
}
