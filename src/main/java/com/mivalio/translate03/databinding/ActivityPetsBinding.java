/*
 * Declares the typed handle for the activity_pets layout: three final views supplied by the
 * subclass's constructor, plus the listener field the subclass binds to them. Callers get an
 * instance from inflate, which builds a new view tree from R.layout.activity_pets, or from bind,
 * which wraps a tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. setOnClickListener stays abstract so the
 * implementation can also mark the binding dirty.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;

/**
 * Binding for activity_pets: the pet grid, the empty-list warning and the add button (iv_01).
 */
public abstract class ActivityPetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView iv01;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWarn;

  /**
   * Backing storage for the listener. It is null until setOnClickListener runs, and
   * getOnClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iv01, RecyclerView recycler, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.recycler = recycler;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPetsBinding>inflateInternal(inflater, R.layout.activity_pets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the tree detached, and its root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPetsBinding>inflateInternal(inflater, R.layout.activity_pets, null, false, component);
  }

  public static ActivityPetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this existing tree.
    return (ActivityPetsBinding)bind(component, view, R.layout.activity_pets);
  }
}
