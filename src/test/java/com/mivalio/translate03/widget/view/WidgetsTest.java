/*
 * Robolectric tests for four custom views, each built on the test application or an activity and
 * driven by hand with layout, measure or scroll calls. They check a colour and radius read from an
 * XML attribute set, a bitmap resized to the view's bounds, a bold typeface loaded from an assets
 * file, and scroll changes passed to a listener.
 */
package com.mivalio.translate03.widget.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.axyc.cwdq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cicleViewReadsColourAndRadiusFromXml() {
        CicleView view = new CicleView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.color_Cicle, "#FF0000").addAttribute(R.attr.radius_Cicle, "12px").build());
        // The hex string parses to opaque red, 0xFFFF0000, and a px dimension is taken as raw
        // pixels with no density scaling, so it stays 12.
        assertEquals(0xFFFF0000, view.color);
        assertEquals(12, view.radius);
    }

    @Test
    public void fullScreenImageViewScalesBitmapToItsSizeAtLayout() {
        FullScreenImageView view = new FullScreenImageView(app);
        view.setImageBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // A 40x20 bitmap laid out at 0,0 to 100,300 must come back as 100x300, so the 2:1 shape is
        // not kept.
        view.layout(0, 0, 100, 300);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(300, shown.getHeight());

        // Here the view gets its size from a real activity layout first and only then receives its
        // bitmap, so the width check covers a bitmap that arrives after layout.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FullScreenImageView laidOut = new FullScreenImageView(activity);
        activity.setContentView(laidOut);
        shadowOf(getMainLooper()).idle();
        laidOut.setImageBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        shadowOf(getMainLooper()).idle();
        assertEquals(laidOut.getWidth(), ((BitmapDrawable) laidOut.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void fontViewTakesItsBoldFontFromTheAssets() {
        AlimamaFangYuanTiFontView view = new AlimamaFangYuanTiFontView(app);
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        // Robolectric's shadow typeface records the asset path as its family name, which is how
        // this tells which font file was loaded.
        assertEquals("fonts/alimama_fan_yuantivf.ttf",
                shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void changeColorScrollviewPassesScrollsToItsListener() {
        ChangeColorScrollview scroll = new ChangeColorScrollview(app);
        View child = new View(app);
        child.setMinimumHeight(500);
        scroll.addView(child);
        // The child's 500 px minimum height against a 100 px viewport gives a scroll range of 0 to
        // 400, so scrollTo(0, 50) is not clamped.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        int[] seen = new int[4];
        scroll.setScrollViewListener((v, x, y, oldx, oldy) -> {
            seen[0] = x; seen[1] = y; seen[2] = oldx; seen[3] = oldy;
        });
        scroll.scrollTo(0, 50);
        assertArrayEquals(new int[] {0, 50, 0, 0}, seen);
    }
}
