/*
 * Text view that removes the extra font padding and sets a bundled bold typeface. Each of the
 * three constructors calls init after the superclass constructor, so the typeface applies whether
 * the view is built in code or inflated from layout XML.
 */
package com.mivalio.translate03.widget.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivalio.translate03.utils.FontCache;

public class AlimamaFangYuanTiFontView extends AppCompatTextView {

    public AlimamaFangYuanTiFontView(Context context) {
        super(context);
        init(context);
    }

    public AlimamaFangYuanTiFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlimamaFangYuanTiFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Without font padding, the text box follows the font's own ascent and descent, with no
        // extra space above or below.
        setIncludeFontPadding(false);
        // Asks FontCache for the asset font at this path with the bold style requested.
        setTypeface(FontCache.getTypeface("fonts/alimama_fan_yuantivf.ttf", context, Typeface.BOLD));
    }

}
