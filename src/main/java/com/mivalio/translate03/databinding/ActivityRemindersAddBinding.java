/*
 * Defines the typed view handle for the reminder form: two text inputs, two rows with their value
 * labels and a save control, all final and fixed at construction. A subclass supplies the concrete
 * views and implements setOnClickListener, which must also schedule a rebind; the inherited
 * getOnClickListener only reads the stored field. The static inflate and bind overloads either
 * build a view tree for R.layout.activity_reminders_add or wrap an existing one. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for activity_reminders_add: the reminder form; the time and repeat rows and save_button take the click listener.
 */
public abstract class ActivityRemindersAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by the subclass's executeBindings; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters follow alphabetical field order, so views must be passed in exactly this order.
   * Swapping two views of the same type would still compile but store the wrong view.
   */
  protected ActivityRemindersAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etText, LinearLayout llRepeat, LinearLayout llTime, TextView saveButton, TextView tvRepeat, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etText = etText;
    this.llRepeat = llRepeat;
    this.llTime = llTime;
    this.saveButton = saveButton;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemindersAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityRemindersAddBinding>inflateInternal(inflater, R.layout.activity_reminders_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindersAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree stays detached and its root gets no parent layout parameters.
    return ViewDataBinding.<ActivityRemindersAddBinding>inflateInternal(inflater, R.layout.activity_reminders_add, null, false, component);
  }

  public static ActivityRemindersAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindersAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the layout id selects which binding class the library builds.
    return (ActivityRemindersAddBinding)bind(component, view, R.layout.activity_reminders_add);
  }
}
