package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity with a title bar (a back icon and a title) above the layout it binds with
 * setDataBindingLayout, which then runs initView and bindEvent.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected Context mContext;
    protected VDB binding;
    private LinearLayout toolBar;
    private ImageView imageViewLeft;
    private TextView topicTitle;

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setOnClickListener(v -> onBackPressed());
        toolBar.addView(imageViewLeft, (int) (48 * density), (int) (48 * density));
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar.addView(topicTitle);
        root.addView(toolBar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    public void skipAct(Class<?> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }
}
