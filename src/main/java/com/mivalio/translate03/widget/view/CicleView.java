/*
 * Plain view that fills a circle of a set radius at its center. The color and radius are read from
 * the Cicle_View styleable attributes, and setColor can change the color at runtime and trigger a
 * redraw. Each draw pass builds its paint from the current fields, so any change to color or
 * radius shows on the next pass.
 */
package com.mivalio.translate03.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.axyc.cwdq.R;

public class CicleView extends View {
    //填充的颜色值
    public int color = Color.WHITE;
    public Paint paint;
    /**
     * Radius in pixels, used as the default when the layout gives no radius_Cicle value.
     */
    public int radius = 10;

    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view draws in a software layer instead of using hardware acceleration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Each getter below falls back to the current field value when the attribute is missing,
        // so the field initializers act as the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = typedArray.getColor(R.styleable.Cicle_View_color_Cicle, color);
        // getDimensionPixelOffset truncates to whole pixels, so 10.7px becomes 10.
        radius =  typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_radius_Cicle, radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A fresh paint is built on every draw from the current color, so a setColor change
        // appears on the next pass.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8f);
        int imgWidth = getWidth();
        int imgHeight = getHeight();
        //计算圆形坐标，默认居中
        int cx = imgWidth / 2;
        // Integer halving puts the center in the middle, rounded down: a view 101 pixels tall
        // gives y 50.
        int cy = imgHeight / 2;
        //开始画圆
        canvas.drawCircle(cx, cy, radius, paint);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a redraw so the new color gets painted.
        invalidate();
    }
}
