/*
 * Gives typed access to the fra_voice layout, whose only named view is the RecyclerView, and holds
 * a bindable click listener. inflate and bind pass the layout id to ViewDataBinding, which builds
 * the subclass and fills recyclerList once. setOnClickListener, implemented in the subclass,
 * stores the listener and flags it for rebinding. getOnClickListener returns whatever was last
 * stored.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for fra_voice: the clip grid. The click listener has no view to go to.
 */
public abstract class FraVoiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Write it only through setOnClickListener. A direct write skips the dirty flag and the
   * property-change notice.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Takes the view from the subclass; the field is final and never replaced.
   */
  public FraVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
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
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraVoiceBinding>inflateInternal(inflater, R.layout.fra_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets layout parameters only when it is added to one.
   */
  @NonNull
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraVoiceBinding>inflateInternal(inflater, R.layout.fra_voice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_voice instead of inflating a new one.
   */
  public static FraVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraVoiceBinding)bind(component, view, R.layout.fra_voice);
  }
}
