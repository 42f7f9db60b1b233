/*
 * Implements the fra_wallpaper binding, which has no variables or expressions. The dirty flag uses
 * a single bit: invalidateAll sets it and executeBindings clears it. A rebind therefore does no
 * view work and only makes hasPendingBindings false again.
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class FraWallpaperBindingImpl extends FraWallpaperBinding {
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
   */
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView is found by its id and placed in slot 1.
    sViewsWithIds.put(R.id.recycler, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FraWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 2 slots: 0 is the FrameLayout root and 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FraWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1L is the only bit in use; no setter adds any other.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses; there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
