/*
 * Holds typed references to the views of the age calculation layout and one bindable click
 * listener, and offers static factories that inflate or bind that layout. The concrete subclass
 * stores the listener and attaches it to the clickable views on each binding pass. Screens call
 * inflate or bind, then setOnClickListener, and read or write the text views directly.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for activity_age_calculation: the cat/dog images, the age and size rows, save_button and the result text.
 */
public abstract class ActivityAgeCalculationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the slot the subclass maps for it,
   * and is never reassigned.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llKg;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvResult;

  /**
   * Set only through the subclass's setOnClickListener, which also schedules the pass that
   * attaches it; assigning the field directly would not reach the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityAgeCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageView4, LinearLayout llAge, LinearLayout llKg, TextView saveButton, TextView tv01, TextView tv02, TextView tvAge, TextView tvKg, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.llAge = llAge;
    this.llKg = llKg;
    this.saveButton = saveButton;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAge = tvAge;
    this.tvKg = tvKg;
    this.tvResult = tvResult;
  }

  /**
   * The subclass marks the listener as changed and attaches it to the views on the next binding
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAgeCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own component; the other inflate overloads lead here or
   * to the detached form below.
   */
  @NonNull
  @Deprecated
  public static ActivityAgeCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeCalculationBinding>inflateInternal(inflater, R.layout.activity_age_calculation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgeCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached, so the root's layout params from the XML are
   * not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityAgeCalculationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgeCalculationBinding>inflateInternal(inflater, R.layout.activity_age_calculation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_age_calculation layout.
   */
  public static ActivityAgeCalculationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgeCalculationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgeCalculationBinding)bind(component, view, R.layout.activity_age_calculation);
  }
}
