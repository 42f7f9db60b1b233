/*
 * Declares the data-binding holder for the pop_time_picker layout, exposing a confirm button, a
 * close icon and year, month and day NumberPickers. Every static factory routes to
 * ViewDataBinding.inflateInternal or bind with this layout resource and the default component
 * unless one is passed, then casts to this type. A subclass supplies the views through the
 * constructor.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public abstract class PopTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  /**
   * The picker parameters come in the order day, month, year, while the subclass reads them from
   * array slots 4, 3 and 2. Argument position, not array index, decides which field each view
   * lands in.
   */
  public PopTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivClose, NumberPicker npDay, NumberPicker npMonth,
      NumberPicker npYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTimePickerBinding>inflateInternal(inflater, R.layout.pop_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the root's layout attributes get no container to build
    // layout params from.
    return ViewDataBinding.<PopTimePickerBinding>inflateInternal(inflater, R.layout.pop_time_picker, null, false, component);
  }

  public static PopTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopTimePickerBinding)bind(component, view, R.layout.pop_time_picker);
  }
}
