/*
 * Gives typed access to the fra_main_03 views and holds the click listener that the subclass hands
 * to the three entry buttons. inflate and bind pass the layout id to ViewDataBinding, which builds
 * the subclass and fills the final view fields once. The listener field is protected, so code
 * outside this package and its subclasses can change it only through setOnClickListener. That
 * setter also marks the listener for the next rebind.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for fra_main_03 (home tab): the pet count, the three entry buttons, the feed ad container and the article cards.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  /**
   * iv01, iv02 and iv03 are TextViews, and they are the only views the listener is set on.
   */
  @NonNull
  public final TextView iv01;

  @NonNull
  public final TextView iv02;

  @NonNull
  public final TextView iv03;

  /**
   * llIn, textView8 and container5 are found by id only; no binding expression writes to them.
   */
  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final TextView textView8;

  /**
   * Holds the last value passed to setOnClickListener, or null if none has been passed.
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view arguments must arrive in the order the subclass reads them from its bindings array.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TextView iv01, TextView iv02, TextView iv03, LinearLayout llIn, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.llIn = llIn;
    this.textView8 = textView8;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the ScrollView root gets layout parameters only once it is added
   * somewhere.
   */
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_main_03 instead of inflating a new one.
   */
  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
