/*
 * Exposes the wallpaper screen's clDownload, ivTitleBack and wallImg as final fields and keeps the
 * listener that the subclass applies. inflate creates a new tree from
 * R.layout.activity_wallpaper_show, and bind wraps an existing one. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The listener
 * field and the constructor are public, so other code can read mOnClickListener directly as well
 * as through getOnClickListener.
 */
package com.mivalio.translate03.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

/**
 * Binding for activity_wallpaper_show: the wallpaper, and the back and download buttons
 * (bound to the click listener).
 */
public abstract class ActivityWallpaperShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView wallImg;

  /**
   * Only setOnClickListener marks the binding dirty. Assigning this field directly leaves the
   * views with their old listener until some other change triggers a pass.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameters follow alphabetical field order, which differs from the slot order the subclass
   * uses.
   */
  public ActivityWallpaperShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDownload,
      ImageView ivTitleBack,
      ImageView wallImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDownload = clDownload;
    this.ivTitleBack = ivTitleBack;
    this.wallImg = wallImg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityWallpaperShowBinding>inflateInternal(inflater, R.layout.activity_wallpaper_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityWallpaperShowBinding>inflateInternal(inflater, R.layout.activity_wallpaper_show, null, false, component);
  }

  public static ActivityWallpaperShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds for this existing tree.
    return (ActivityWallpaperShowBinding)bind(component, view, R.layout.activity_wallpaper_show);
  }
}
