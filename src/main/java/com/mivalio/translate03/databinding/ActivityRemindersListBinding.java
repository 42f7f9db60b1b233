/*
 * Holds the four views of the reminder list screen as final fields, plus the listener that the
 * subclass applies. Instances come from inflate, which builds a new tree from
 * R.layout.activity_reminders_list, or from bind, which wraps an existing one. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * pass the component on to ViewDataBinding. setOnClickListener is abstract so the subclass can
 * mark itself dirty and rebind, while getOnClickListener only reads the field.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;

/**
 * Binding for activity_reminders_list: the reminder list, the empty text, the add button (iv_add) and the banner container.
 */
public abstract class ActivityRemindersListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView12;

  /**
   * Null until setOnClickListener is called; the subclass hands this value to ivAdd during each
   * binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order, and the
   * fields never change afterwards.
   */
  protected ActivityRemindersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivAdd, RecyclerView recycler, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.recycler = recycler;
    this.textView12 = textView12;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, only layout parameters are
    // taken from root.
    return ViewDataBinding.<ActivityRemindersListBinding>inflateInternal(inflater, R.layout.activity_reminders_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityRemindersListBinding>inflateInternal(inflater, R.layout.activity_reminders_list, null, false, component);
  }

  public static ActivityRemindersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this existing tree.
    return (ActivityRemindersListBinding)bind(component, view, R.layout.activity_reminders_list);
  }
}
