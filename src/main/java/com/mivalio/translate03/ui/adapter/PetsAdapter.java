/*
 * Shows each pet's name, variety and birthday, a gender icon, and a background chosen by pet type.
 * The base adapter handles inflation.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.PetsEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PetsAdapter extends BaseRecylerAdapter<PetsEntity> {

    public PetsAdapter(Context mContext, List<PetsEntity> mDatas, int resId) {
        super(mContext, mDatas, resId);

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        holder.setText(R.id.tv_varieties,mDatas.get(position).getVarieties());
        // The birth time string is reformatted: 年 and 月 become colons and 日 is dropped, so
        // 2020年5月3日 shows as 生日 : 2020:5:3.
        holder.setText(R.id.tv_time,"生日 : "+mDatas.get(position).getBirthTime()
                .replace("年",":")
        .replace("月",":")
        .replace("日",""));


        // Only the exact string 公 gives ic_26; any other value, null included, gives ic_25. The
        // same rule picks ic_22 or ic_21 from the type below.
        holder.setImageResource(R.id.iv_gender,
                "公".equals(mDatas.get(position).getGender())?R.mipmap.ic_26:R.mipmap.ic_25);

        boolean dog = "狗".equals(mDatas.get(position).getType());
        holder.getView(R.id.con_bg).setBackgroundResource(dog ? R.mipmap.ic_22 : R.mipmap.ic_21);
    }

}
