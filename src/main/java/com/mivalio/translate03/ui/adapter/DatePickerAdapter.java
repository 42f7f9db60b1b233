/*
 * Shows a list of DateItem rows, each with year, month and day text, and lets the user pick one.
 * The selection lives in the DateItem objects themselves. onBindViewHolder styles each row from
 * isSelected, and a tap clears every item's flag, sets the tapped one, redraws the whole list and
 * then tells the listener. The list passed to the constructor is stored as is, not copied, so
 * later changes the caller makes to it show up here after the next notify.
 */
package com.mivalio.translate03.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.DateItem;

import java.util.List;

public class DatePickerAdapter extends RecyclerView.Adapter<DatePickerAdapter.DateViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private List<DateItem> mDateList;
    private Context mContext;
    /**
     * Optional; with a null listener the selection still changes on screen.
     */
    private DateSelectListener mListener;

    // 日期选择监听器
    public interface DateSelectListener {
        void onDateSelected(DateItem dateItem);
    }

    public DatePickerAdapter(Context context, List<DateItem> dateList, DateSelectListener listener) {
        this.mContext = context;
        this.mDateList = dateList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDateList != null ? mDateList.size() : 0;
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_date_picker, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull DateViewHolder holder, int position) {
        DateItem item = mDateList.get(position);

        // 设置日期文本
        holder.tvYear.setText(item.getYear());
        holder.tvMonth.setText(item.getMonth());
        holder.tvDay.setText(item.getDay());

        // 设置选中状态
        if (item.isSelected()) {
            holder.llDate.setBackgroundResource(R.drawable.shape_date_selected);
            holder.tvYear.setTextColor(mContext.getColor(R.color.colorWhiteFFF));
            holder.tvMonth.setTextColor(mContext.getColor(R.color.colorWhiteFFF));
            holder.tvDay.setTextColor(mContext.getColor(R.color.colorWhiteFFF));
        } else {
            holder.llDate.setBackgroundResource(R.drawable.shape_date_unselected);
            holder.tvYear.setTextColor(mContext.getColor(R.color.colorBrown572));
            holder.tvMonth.setTextColor(mContext.getColor(R.color.colorBrown572));
            holder.tvDay.setTextColor(mContext.getColor(R.color.colorBrown572));
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // 更新所有项的选中状态
            for (DateItem dateItem : mDateList) {
                dateItem.setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();

            // 回调选中的日期
            if (mListener != null) {
                mListener.onDateSelected(item);
            }
        });
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llDate;
        public TextView tvYear;
        public TextView tvMonth;
        public TextView tvDay;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            llDate = itemView.findViewById(R.id.ll_date);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvMonth = itemView.findViewById(R.id.tv_month);
            tvDay = itemView.findViewById(R.id.tv_day);
        }
    }
}
