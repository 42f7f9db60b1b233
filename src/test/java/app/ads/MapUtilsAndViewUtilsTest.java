/*
 * Checks two helpers. getOrThrow returns a stored value even when that value is null, and for a
 * missing key it falls back to a MapWithDefault's own default. Otherwise it throws
 * NoSuchElementException. postCompat does not run its runnable at once, only after the main
 * looper's clock moves on.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MapUtilsAndViewUtilsTest {
    /**
     * A map whose missing keys resolve to "default", so getOrThrow on it yields that value instead
     * of throwing.
     */
    static class Defaulted extends HashMap<String, String> implements MapWithDefault<String, String> {
        @Override public String getOrImplicitDefault(String key) { return containsKey(key) ? get(key) : "default"; }
    }

    @Test
    public void getOrThrow() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        // A key mapped to null counts as present, so the lookup of "n" below returns null rather
        // than throwing.
        map.put("n", null);
        assertEquals("1", MapUtilsKt.getOrThrow(map, "a"));
        assertNull(MapUtilsKt.getOrThrow(map, "n"));
        assertEquals("default", MapUtilsKt.getOrThrow(new Defaulted(), "x"));
        assertThrows(NoSuchElementException.class, () -> MapUtilsKt.getOrThrow(map, "x"));
    }

    @Test
    public void postCompatRunsOnTheNextFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // Drains the work queued by activity setup and setContentView, so only the posted runnable
        // is left pending.
        shadowOf(getMainLooper()).idle();
        AtomicBoolean ran = new AtomicBoolean();
        ViewUtils.postCompat(view, () -> ran.set(true));
        // Still false here: postCompat did not run the runnable during the call.
        assertFalse(ran.get());
        // Advancing the paused main looper by 17 ms is what lets the posted runnable run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(17));
        assertTrue(ran.get());
    }
}
