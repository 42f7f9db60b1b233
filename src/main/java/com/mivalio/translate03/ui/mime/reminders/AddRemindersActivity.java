/*
 * Collects a reminder's title, date-time, repeat choice and remark, and stores it as a
 * RemindersEntity. The date-time text comes from a DateTimePickerPopup and the repeat text from a
 * SelectPopup, and both are written into the bound views. The save button first shows a completion
 * ad. Only in that ad's onComplete callback does save() read the views back, validate and convert
 * them, insert the row and close the screen.
 */
package com.mivalio.translate03.ui.mime.reminders;

import app.ads.AdManager;
import app.SelectPopup;

import android.os.Bundle;
import android.view.View;

import com.axyc.cwdq.R;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.ActivityRemindersAddBinding;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.utils.VTBTimeUtils;
import com.mivalio.translate03.widget.pop.DateTimePickerPopup;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AddRemindersActivity extends WrapperBaseActivity<ActivityRemindersAddBinding, BasePresenter> {

    private SelectPopup pop;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Created once and reused for every repeat-choice click in onClickCallback, which relies
        // on it being non-null.
        pop = new SelectPopup(this);
        initToolBar("添加事项");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        AdManager.getInstance().onChapterChange(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_time) {
            showDatePickerPopup();
        } else if (v.getId() == R.id.ll_repeat) {
            // 使用Entity类
            List<SingleSelectedEntity> list = new ArrayList<>();
            list.add(new SingleSelectedEntity("重复", "重复"));
            list.add(new SingleSelectedEntity("不重复", "不重复"));
            // Only the picked entry's display name reaches tvRepeat, and save() maps that text
            // back to a flag, so these names must keep matching the string it compares against.
            pop.show(v, "是否重复", list, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object data) {
                    SingleSelectedEntity en = (SingleSelectedEntity) data;
                    binding.tvRepeat.setText(en.getName());
                }
            });
        } else if (v.getId() == R.id.save_button) {
            // save() runs from the ad callback, so the form is read when the ad completes, not at
            // the moment of the click.
            AdManager.getInstance().showCompleteAd(this, new AdManager.AdCloseCallback() {
                @Override
                public void onComplete() {
                    save();
                }
            });
        }
    }

    private void save() {
        String title = binding.etName.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("标题不能为空");
            return;
        }
        String time = binding.tvTime.getText().toString().trim();
        if (StringUtils.isEmpty(time)) {
            ToastUtils.showShort("时间不能为空");
            return;
        }
        String repeat = binding.tvRepeat.getText().toString();
        RemindersEntity reminder = new RemindersEntity();
        reminder.setTitle(title);
        try {
            // Removing 日 and appending :00 turns the picker's "date clock" text into the
            // yyyy年MM月dd HH:mm:ss pattern. On a ParseException the trace is printed and saving
            // continues without a time being set.
            reminder.setTime(VTBTimeUtils.stringParserLong(time.replace("日", "") + ":00", "yyyy年MM月dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the exact text 不重复 yields N; any other label, including one never picked, is stored
        // as Y.
        reminder.setRepeat("不重复".equals(repeat) ? "N" : "Y");
        reminder.setCreateTime(VTBTimeUtils.currentDateParserLong());
        reminder.setRemark(binding.etText.getText().toString());
        // RemindersListActivity reloads from this DAO in onResume, so the new row shows up once
        // this screen finishes.
        DatabaseManager.getInstance(mContext).getRemindersDao().insert(reminder);
        finish();
    }

    // 日期时间选择
    private void showDatePickerPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        DateTimePickerPopup popup = new DateTimePickerPopup(this, (calendar, date, clock) -> {
            // The date and clock are joined by a single space, and save() relies on this layout
            // when it reformats the text for parsing.
            String selectedTime = date + " " + clock;
            binding.tvTime.setText(selectedTime);
        });
        builder.asCustom(popup).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_reminders_add);
    }
}
