/*
 * Shows all stored pets in a two-column grid, with an empty-state warning when there are none. The
 * add icon opens AddToPetsActivity through an activity-result launcher. onResume reloads every row
 * from the pets DAO each time, so a pet saved on the add screen appears on return without any use
 * of the returned result.
 */
package com.mivalio.translate03.ui.mime.archive;

import app.ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.axyc.cwdq.R;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.ActivityPetsBinding;
import com.mivalio.translate03.entitys.PetsEntity;
import com.mivalio.translate03.ui.adapter.PetsAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class PetsActivity extends WrapperBaseActivity<ActivityPetsBinding, BasePresenter> {

    private PetsAdapter adapter;
    /**
     * Working copy of the rows, refilled on every resume; the adapter is created with this same
     * list.
     */
    private List<PetsEntity> list;

    /**
     * Registered as a field initializer because AndroidX needs result launchers registered before
     * the activity is started. The callback reads the "result" extra but refreshing is left to
     * onResume.
     */
    private ActivityResultLauncher launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (result.getData() != null) {
                            String s = result.getData().getStringExtra("result");
                        }
                    }
                }
            });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("宠物档案");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));//设置标题颜色
        getImageViewLeft().setImageResource(R.mipmap.ic_back);//设置返回按钮
        setToolBarBg(null);

        list = new ArrayList<>();
        // Vertical grid with two pets per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new PetsAdapter(mContext, list, R.layout.item_pets);
        binding.recycler.setAdapter(adapter);


        // Notifies the ad manager once each time the view is set up.
        AdManager.getInstance().onChapterChange(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_01:
                Intent intent = new Intent(mContext, AddToPetsActivity.class);
                launcher.launch(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pets);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from duplicating rows. This step relies on list
        // and adapter already being created in initView.
        list.clear();
        List<PetsEntity> items = DatabaseManager.getInstance(mContext).getPetsDao().queryAll();
        list.addAll(items);
        adapter.addAllAndClear(list);
        // The warning is visible exactly when the query returned zero rows. For example, three
        // pets hide it.
        binding.tvWarn.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
