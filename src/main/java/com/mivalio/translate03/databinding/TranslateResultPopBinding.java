/*
 * Declares the data-binding holder for translate_result_pop, with two text views and a bindable
 * click listener variable. The subclass implements setOnClickListener, which stores into
 * mOnClickListener, while getOnClickListener reads that field directly. The static inflate and
 * bind overloads resolve this layout through the data binding library, using the default component
 * when none is given.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;
import com.mivalio.translate03.widget.view.AlimamaFangYuanTiFontView;

public abstract class TranslateResultPopBinding extends ViewDataBinding {
  @NonNull
  public final AlimamaFangYuanTiFontView textView1;

  @NonNull
  public final AlimamaFangYuanTiFontView textView2;

  /**
   * Assigning this field directly, rather than through setOnClickListener, marks nothing dirty and
   * requests no rebind. The view then keeps its old listener until some other rebind runs.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public TranslateResultPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlimamaFangYuanTiFontView textView1, AlimamaFangYuanTiFontView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * In TranslateResultPopBindingImpl this stores the listener, sets dirty bit 0x1, notifies
   * property id 1 and requests a rebind; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static TranslateResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateResultPopBinding>inflateInternal(inflater, R.layout.translate_result_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateResultPopBinding>inflateInternal(inflater, R.layout.translate_result_pop, null, false, component);
  }

  /**
   * Uses the default component; the cast assumes view belongs to translate_result_pop.
   */
  public static TranslateResultPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateResultPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateResultPopBinding)bind(component, view, R.layout.translate_result_pop);
  }
}
