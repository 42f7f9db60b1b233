/*
 * Declares the data-binding view holder for the pop_datetime_picker layout: a confirm button, a
 * close icon, date and time tab labels, and two picker groups. One group holds year, month and day
 * NumberPickers, the other hour and minute. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind for this layout resource, uses the default component
 * when none is given, and casts the result to this type. The binding work is left to a subclass,
 * which passes the views into the constructor.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public abstract class PopDatetimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDatePicker;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final TextView tvDateTab;

  @NonNull
  public final TextView tvTimeTab;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The views arrive already found and cast, and are stored as given.
   */
  public PopDatetimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView ivClose, LinearLayout llDatePicker, LinearLayout llTimePicker,
      NumberPicker npDay, NumberPicker npHour, NumberPicker npMinute, NumberPicker npMonth,
      NumberPicker npYear, TextView tvDateTab, TextView tvTimeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llDatePicker = llDatePicker;
    this.llTimePicker = llTimePicker;
    this.npDay = npDay;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.tvDateTab = tvDateTab;
    this.tvTimeTab = tvTimeTab;
  }

  @NonNull
  public static PopDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root should be non-null in
    // that case. With false, root only supplies layout params.
    return ViewDataBinding.<PopDatetimePickerBinding>inflateInternal(inflater, R.layout.pop_datetime_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDatetimePickerBinding>inflateInternal(inflater, R.layout.pop_datetime_picker, null, false, component);
  }

  public static PopDatetimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDatetimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from pop_datetime_picker.
    return (PopDatetimePickerBinding)bind(component, view, R.layout.pop_datetime_picker);
  }
}
