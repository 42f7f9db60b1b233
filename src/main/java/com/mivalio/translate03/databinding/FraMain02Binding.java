/*
 * Gives typed access to the fra_main_02 views and carries one bindable click listener. Callers get
 * an instance through inflate or bind, which pass the layout id to ViewDataBinding. The library
 * then builds the subclass, which fills these fields and applies the listener to the views. The
 * view fields are set once in the constructor and never change, while the listener can be replaced
 * at any time through setOnClickListener.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for fra_main_02: the dog/cat tabs (bound to the click listener), the clip grid's
 * container and the banner container.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  /**
   * This is read by the subclass on each rebind. Change it only through setOnClickListener: a
   * direct write marks nothing dirty, so no view sees it until the next setter call or
   * invalidateAll.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The view arguments must arrive in the order the subclass takes them from its bindings array.
   * Each one is stored once and never reassigned.
   */
  public FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      FrameLayout container5,
      ImageView iv01,
      ImageView iv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.iv01 = iv01;
    this.iv02 = iv02;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates fra_main_02 with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to one.
   */
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_main_02 instead of inflating a new one.
   */
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
