/*
 * Lists all stored reminders in a vertical RecyclerView and opens AddRemindersActivity from the
 * add icon. The list is rebuilt from the database in onResume rather than once in initView, so a
 * reminder inserted on the add screen appears when the user returns. textView12 is shown only when
 * no reminders exist.
 */
package com.mivalio.translate03.ui.mime.reminders;

import app.ads.AdManager;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.axyc.cwdq.R;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.ActivityRemindersListBinding;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.ui.adapter.RemindersAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class RemindersListActivity extends WrapperBaseActivity<ActivityRemindersListBinding, BasePresenter> {

    private RemindersAdapter adapter;
    private List<RemindersEntity> list;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("提醒事项");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        // The adapter is built over the same list instance that onResume later clears and refills.
        adapter = new RemindersAdapter(mContext, list, R.layout.item_reminders);
        binding.recycler.setAdapter(adapter);
        AdManager.getInstance().showBottomBannerAd(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
          skipAct(AddRemindersActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_reminders_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from appending the same rows again.
        list.clear();
        List<RemindersEntity> all = DatabaseManager.getInstance(mContext).getRemindersDao().getAllReminders();
        list.addAll(all);
        adapter.addAllAndClear(list);
        // textView12 is hidden once at least one reminder is loaded and shown again when the query
        // returns none.
        if (list.size() > 0) {
            binding.textView12.setVisibility(View.GONE);
        }else {
            binding.textView12.setVisibility(View.VISIBLE);
        }
    }
}
