/*
 * Shows one article in a vertical list built by ArticleAdapter. Callers open it through start(),
 * which passes the serializable ArticleEntity in the intent extras under the key "title".
 */
package com.mivalio.translate03.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.axyc.cwdq.R;
import com.mivalio.translate03.databinding.ActivityArticleShowBinding;
import com.mivalio.translate03.entitys.ArticleEntity;
import com.mivalio.translate03.ui.adapter.ArticleAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class ArticleShowActivity extends WrapperBaseActivity<ActivityArticleShowBinding, BasePresenter> {

    private ArticleAdapter adapter;

    private Bundle bundle;

    /**
     * Overwritten in initView by whatever the extras hold, which may be null.
     */
    private ArticleEntity data = new ArticleEntity();

    /**
     * Stores the entity under "title", the same key initView reads, so both places must change
     * together.
     */
    public static void start(Context context, ArticleEntity entity) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("title", entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        data = (ArticleEntity) bundle.getSerializable("title");
        // A missing entity only skips the toolbar setup; the adapter below is still created with
        // the null value.
        if (data != null) {
            initToolBar("宠物百科");
            getTopicTitle().setTextColor(getColor(R.color.colorBrown572));
            getImageViewLeft().setImageResource(R.mipmap.ic_back);
            setToolBarBg(null);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        adapter = new ArticleAdapter(data);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The title back icon closes the screen.
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }
}
