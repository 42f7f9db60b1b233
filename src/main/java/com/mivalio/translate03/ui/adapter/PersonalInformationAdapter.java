/*
 * Binds each PersonalInformationEntity to a row of six text fields. The base adapter handles
 * inflation with the layout id passed in.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.PersonalInformationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationAdapter(Context mContext, List<PersonalInformationEntity> mDatas, int resId) {
        super(mContext, mDatas, resId);

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // getText1 through getText6 map in order onto tv_p_01 through tv_p_06, so the layout must
        // contain all six ids.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
        holder.setText(R.id.tv_p_05,mDatas.get(position).getText5());
        holder.setText(R.id.tv_p_06,mDatas.get(position).getText6());
    }

}
