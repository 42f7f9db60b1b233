package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Reports a tapped row with its position and entity.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object object);
}
