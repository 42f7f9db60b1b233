/*
 * Holds typed references to the article list screen's back button and RecyclerView, plus a
 * bindable click listener, and offers static factories that inflate or bind that layout. The
 * subclass attaches the listener only to the back button; the RecyclerView is filled by whoever
 * holds the binding.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;

/**
 * Binding for activity_article_show: the article list and the back button (iv_title_back).
 */
public abstract class ActivityArticleShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTitleBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Changed only through setOnClickListener, so that the change reaches the back button on the
   * next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast by the subclass from its slot array and are stored once.
   */
  protected ActivityArticleShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTitleBack, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Every factory ends in inflateInternal or bind with R.layout.activity_article_show; the
   * overloads only add the default component.
   */
  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleShowBinding>inflateInternal(inflater, R.layout.activity_article_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached, and the root's layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleShowBinding>inflateInternal(inflater, R.layout.activity_article_show, null, false, component);
  }

  public static ActivityArticleShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_article_show layout.
   */
  @Deprecated
  public static ActivityArticleShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleShowBinding)bind(component, view, R.layout.activity_article_show);
  }
}
