/*
 * Holds typed references to the pet entry form's views: three text inputs, four images, three
 * picker rows with their value texts, and a save button, plus one bindable click listener. Callers
 * inflate or bind the layout through the static factories, set the listener, and then read or
 * write the inputs and value texts directly.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_pets_add: the pet form; the cat/dog icons, the three picker rows and save_button take the click listener.
 */
public abstract class ActivityPetsAddBinding extends ViewDataBinding {
  /**
   * The EditTexts hold what the user typed; their contents are read back as text, including the
   * weight in etKg.
   */
  @NonNull
  public final EditText etKg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVarieties;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivSeCat;

  @NonNull
  public final ImageView ivSeDog;

  /**
   * The three LinearLayout rows pair with the TextViews tvBirthTime, tvGender and tvNogg below,
   * which show each row's current value.
   */
  @NonNull
  public final LinearLayout llBirthTime;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNogg;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNogg;

  /**
   * Set through setOnClickListener, so the implementation can schedule attaching it to the
   * clickable views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are plain positional arguments, so this order must match the order in which the
   * implementation passes its slots.
   */
  protected ActivityPetsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKg, EditText etName, EditText etVarieties, ImageView imageView4, ImageView imageView5, ImageView ivSeCat, ImageView ivSeDog, LinearLayout llBirthTime, LinearLayout llGender, LinearLayout llNogg, TextView saveButton, TextView tvBirthTime, TextView tvGender, TextView tvNogg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKg = etKg;
    this.etName = etName;
    this.etVarieties = etVarieties;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivSeCat = ivSeCat;
    this.ivSeDog = ivSeDog;
    this.llBirthTime = llBirthTime;
    this.llGender = llGender;
    this.llNogg = llNogg;
    this.saveButton = saveButton;
    this.tvBirthTime = tvBirthTime;
    this.tvGender = tvGender;
    this.tvNogg = tvNogg;
  }

  /**
   * Abstract so the layout's binding implementation can record the change and request a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPetsAddBinding>inflateInternal(inflater, R.layout.activity_pets_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the root's layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityPetsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPetsAddBinding>inflateInternal(inflater, R.layout.activity_pets_add, null, false, component);
  }

  public static ActivityPetsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind; the view must be the root of an inflated activity_pets_add
   * layout.
   */
  @Deprecated
  public static ActivityPetsAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPetsAddBinding)bind(component, view, R.layout.activity_pets_add);
  }
}
