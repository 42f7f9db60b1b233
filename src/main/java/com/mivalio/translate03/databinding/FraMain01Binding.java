/*
 * Exposes the five images and the hint text of the fra_main_01 layout as final fields, and stores
 * the listener that the subclass applies to iv05 and iv06. inflate builds a fresh tree from
 * R.layout.fra_main_01, and bind wraps an existing one. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates. mOnClickListener is public, but
 * only setOnClickListener marks the binding dirty and requests a rebind.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for fra_main_01: the cat/dog background, the two record buttons, the cat/dog toggles
 * (bound to the click listener) and the scrolling hint.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final TextView tvWarn;

  /**
   * Null until setOnClickListener runs; the subclass's executeBindings reads it for iv05 and iv06.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The images come in numeric order here, while the subclass fetches iv05 and iv06 from slots 1
   * and 2 and iv02 to iv04 from slots 3 to 5.
   */
  public FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv02,
      ImageView iv03,
      ImageView iv04,
      ImageView iv05,
      ImageView iv06,
      TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree stays detached and gets no parent layout parameters.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this existing tree.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
