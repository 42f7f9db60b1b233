/*
 * Lists voice entries by name, binding each VoiceEntity's name to the textView of the layout
 * passed in.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.VoiceEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VoiceAdapter extends BaseRecylerAdapter<VoiceEntity> {
    private Context context;

    public VoiceAdapter(Context context, List<VoiceEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        // Reads the entity once and sets the TextView directly rather than through holder.setText.
        VoiceEntity entity = mDatas.get(position);

        TextView textView = holder.getTextView(R.id.textView);
        textView.setText(entity.getName());

    }

}
