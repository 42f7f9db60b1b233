/*
 * Binds PersonalInformationEntity rows like the full personal information list, but shows only the
 * first four text fields.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.PersonalInformationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseRecylerAdapter<PersonalInformationEntity> {

    public PersonalInformationDetailAdapter(Context mContext, List<PersonalInformationEntity> mDatas, int resId) {
        super(mContext, mDatas, resId);

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // text1 to text4 go to tv_p_01 to tv_p_04; text5 and text6 are not shown by this adapter.
        holder.setText(R.id.tv_p_01,mDatas.get(position).getText1());
        holder.setText(R.id.tv_p_02,mDatas.get(position).getText2());
        holder.setText(R.id.tv_p_03,mDatas.get(position).getText3());
        holder.setText(R.id.tv_p_04,mDatas.get(position).getText4());
    }

}
