/*
 * Applies the single click-listener variable of translate_result_pop to textView1 using a two-bit
 * dirty mask: 0x1 marks a new listener and 0x2 a full invalidation. Setters and invalidateAll
 * raise bits under the instance lock and request a rebind. executeBindings later takes and clears
 * the mask, and reapplies the listener when either bit was set.
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class TranslateResultPopBindingImpl extends TranslateResultPopBinding {
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only textView2 is found by ID. textView1 has no entry here, so mapBindings fills slot 1 from
    // that view's binding tag, which the constructor then clears.
    sViewsWithIds.put(R.id.textView2, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TranslateResultPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TranslateResultPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mivalio.translate03.widget.view.AlimamaFangYuanTiFontView) bindings[1]
        , (com.mivalio.translate03.widget.view.AlimamaFangYuanTiFontView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the only variable id accepted; any other id leaves state alone and returns false.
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
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask in one locked step means a setter that runs during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Example: right after construction the mask is 0x2, so textView1 receives the listener, which
    // is still null. After setOnClickListener(l) the mask is 0x1, and 0x1 & 0x3 is non-zero, so l
    // is applied.
    if ((dirtyFlags & 0x3L) != 0) {
        this.textView1.setOnClickListener(onClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
