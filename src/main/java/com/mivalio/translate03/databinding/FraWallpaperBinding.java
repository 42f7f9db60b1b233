/*
 * Gives typed access to the fra_wallpaper layout. The layout binds no variables, so besides the
 * factory methods the only member is the RecyclerView. inflate and bind pass
 * R.layout.fra_wallpaper to ViewDataBinding, which builds the subclass and fills recycler once; it
 * is never reassigned.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for fra_wallpaper: the wallpaper grid.
 */
public abstract class FraWallpaperBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the view handed over by the subclass; there is no listener or other state to set up.
   */
  public FraWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraWallpaperBinding>inflateInternal(inflater, R.layout.fra_wallpaper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets layout parameters only when it is added to one.
   */
  @NonNull
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraWallpaperBinding>inflateInternal(inflater, R.layout.fra_wallpaper, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_wallpaper instead of inflating a new one.
   */
  public static FraWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraWallpaperBinding)bind(component, view, R.layout.fra_wallpaper);
  }
}
