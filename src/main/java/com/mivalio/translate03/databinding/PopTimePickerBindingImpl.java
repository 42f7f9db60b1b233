/*
 * Completes the time picker binding by collecting the five child views and the root LinearLayout
 * into a six-slot array and handing them to the parent constructor. invalidateAll sets the dirty
 * flag under the instance lock and requests a rebind. executeBindings clears the flag, with no
 * expressions to apply.
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class PopTimePickerBindingImpl extends PopTimePickerBinding {
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers decide the array index each view gets, and the constructor reads the same
    // indices. Changing one side alone casts the wrong view.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.np_year, 2);
    sViewsWithIds.put(R.id.np_month, 3);
    sViewsWithIds.put(R.id.np_day, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PopTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the five mapped IDs plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopTimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.NumberPicker) bindings[4]
        , (android.widget.NumberPicker) bindings[3]
        , (android.widget.NumberPicker) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Accepts any variable id and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
