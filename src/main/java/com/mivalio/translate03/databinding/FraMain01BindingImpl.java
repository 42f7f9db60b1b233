/*
 * Applies one click listener to iv05 and iv06 of fra_main_01. mapBindings fills seven slots: the
 * root at 0, iv05 and iv06 at 1 and 2 by binding tag, and iv02 to iv04 and tvWarn at 3 to 6 by id.
 * The constructor clears the tags, stores the binding on the root and calls invalidateAll.
 * setOnClickListener, or setVariable with id 1, stores the listener, sets bit 0 and requests a
 * rebind. executeBindings then clears the flags under the lock before reassigning both images.
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class FraMain01BindingImpl extends FraMain01Binding {
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled by the static block that follows. Static initializers run in order, so the map is
   * complete before any instance is built.
   */
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_02, 3);
    sViewsWithIds.put(R.id.iv_03, 4);
    sViewsWithIds.put(R.id.iv_04, 5);
    sViewsWithIds.put(R.id.tv_warn, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, and it must exceed the highest index used, here 6 for tvWarn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must line up with the base parameters iv02, iv03, iv04, iv05, iv06 and tvWarn; a
    // mismatched type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iv05.setTag(null);
    this.iv06.setTag(null);
    setRootTag(root);
    // A first pass then runs even if no listener is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites any pending bits; 0x2 on its own triggers the full reassignment anyway.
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
    // Id 1 is the only variable accepted, and any other id returns false.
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
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever reaches this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The reset happens inside the lock, so a listener set during the pass raises a fresh bit
      // for another pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Example: right after construction the flags are 0x2, and 2 & 3 = 2, so iv05 and iv06 get the
    // stored listener, or null if none has been set.
    if ((dirtyFlags & 0x3L) != 0) {
        this.iv05.setOnClickListener(onClickListener);
        this.iv06.setOnClickListener(onClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
