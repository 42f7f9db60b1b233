/*
 * Lists SingleSelectedEntity items by name. The base adapter handles inflation and holders, using
 * the layout id given to the constructor.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;

import com.axyc.cwdq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

public class GGAdapter extends BaseRecylerAdapter<SingleSelectedEntity> {

    public GGAdapter(Context mContext, List<SingleSelectedEntity> mDatas, int resId) {
        super(mContext, mDatas, resId);

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // Only the name is bound, so the layout must contain tv_name.
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
    }

}
