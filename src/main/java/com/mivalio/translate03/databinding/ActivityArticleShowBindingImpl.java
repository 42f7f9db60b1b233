/*
 * Concrete binding for the article list layout. It maps three slots (root, back button and
 * RecyclerView), keeps a dirty bitmask, and on each binding pass sets the stored click listener on
 * the back button. Setters flag the change and request a rebind; executeBindings takes and clears
 * the flags under the lock before applying them.
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class ActivityArticleShowBindingImpl extends ActivityArticleShowBinding {
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by ID and gets no binding code, unlike the back button in
    // slot 1.
    sViewsWithIds.put(R.id.recycler, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityArticleShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root at 0, back button at 1, recycler at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityArticleShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivTitleBack.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means everything is invalid; the first pass sees it and attaches the listener even if
      // none was set, so null is applied.
      mDirtyFlags = 0x2L;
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
    // Only variable ID 1, onClickListener, is known here.
    if (1 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // This schedules a binding pass rather than running it, so setter calls made before the pass
    // are applied together.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The RecyclerView is not touched here; only the back button takes the listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivTitleBack.setOnClickListener(onClickListener);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
