/*
 * Shows each reminder's title, formatted time, optional remark and a day count relative to today.
 * The day count comes from DateUtils.daysFromToday on the formatted time. Its label depends on
 * whether the reminder's timestamp is still in the future. Parsing or counting failures are caught
 * and printed, and tv_day is then not set on that bind.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;
import android.view.View;

import com.axyc.cwdq.R;
import com.blankj.utilcode.util.StringUtils;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.utils.DateUtils;
import com.mivalio.translate03.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RemindersAdapter extends BaseRecylerAdapter<RemindersEntity> {

    public RemindersAdapter(Context mContext, List<RemindersEntity> mDatas, int resId) {
        super(mContext, mDatas, resId);

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getTitle());
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getTime()));


        // Visibility is set in both branches because a recycled row may have hidden or shown the
        // remark for an earlier item. An empty or null remark hides it.
        if(StringUtils.isEmpty(mDatas.get(position).getRemark())){
            holder.getView(R.id.tv_remark).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_remark, mDatas.get(position).getRemark());
        }


        String reminderTime = VTBTimeUtils.formatDateTime(mDatas.get(position).getTime());
        // This parses only the leading yyyy-MM-dd of reminderTime; SimpleDateFormat.parse ignores
        // any trailing time text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date beginTime = null;
        try {
            // The same number appears in both labels; only the 已经 prefix differs. A timestamp
            // equal to now counts as past, because after is strict.
            long dayBetween = DateUtils.daysFromToday(reminderTime);
            // 解析提醒的时间
            beginTime = sdf.parse(reminderTime);
            Date nowTime = new Date();
            if (beginTime != null) {
                // The reminder's own time is compared, so a reminder later today has no "已经".
                if (new Date(mDatas.get(position).getTime()).after(nowTime)) {
                    // 提醒的时间在现在的时间之后
                    holder.setText(R.id.tv_day, dayBetween+"天");
                } else {
                    holder.setText(R.id.tv_day, "已经" + dayBetween + "天");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
