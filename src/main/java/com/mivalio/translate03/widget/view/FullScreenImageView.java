/*
 * Image view that stretches any bitmap given to setImageBitmap to exactly the view's width and
 * height. setImageBitmap stores the bitmap and requests layout; onLayout then builds a scaled copy
 * once and hands it to the superclass. Width and height are scaled by separate factors, so the
 * aspect ratio is not kept.
 */
package com.mivalio.translate03.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {

    public static final String TAG = FullScreenImageView.class.getSimpleName();

    /**
     * Last bitmap passed in, kept unscaled so onLayout can resize it from the source.
     */
    private Bitmap mBitmap;
    /**
     * True from setImageBitmap until onLayout has scaled the bitmap, so each bitmap is resized
     * once rather than on every layout pass.
     */
    private boolean mScalePending;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // scale the pending bitmap once, after the view size is known
        if (mBitmap != null && mScalePending) {
            mScalePending = false;
            float newWidth = getWidth();
            float newHeight = getHeight();
            float width = mBitmap.getWidth();
            float height = mBitmap.getHeight();
            // Each axis gets its own factor: a 200x100 bitmap in a 400x400 view gets 2 across and
            // 4 down, so it stretches more vertically.
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // The matrix is applied with filtering on, giving a new bitmap of about the view's
            // size with smoother resampling.
            Bitmap resizedBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            // The superclass setter is called directly, because this class's override would store
            // the scaled copy as the new source and request another layout.
            super.setImageBitmap(resizedBitmap);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mScalePending = true;
        // A view that is already laid out is laid out again, so the bitmap is scaled and shown.
        requestLayout();
    }
}
