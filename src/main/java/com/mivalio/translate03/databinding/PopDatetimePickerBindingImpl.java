/*
 * Completes the date-time picker binding: the constructor gathers the layout's views into an array
 * by ID and passes them to the parent. The dirty-flag methods run a rebind cycle that has no
 * expressions to apply. mDirtyFlags is guarded by the instance lock; invalidateAll raises it and
 * schedules a rebind, and executeBindings lowers it back to zero.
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

public class PopDatetimePickerBindingImpl extends PopDatetimePickerBinding {
  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each child view ID to its slot in the bindings array. Slot 0 is the root, so the eleven
   * entries plus the root need the array length of 12 used below.
   */
  private static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_date_tab, 1);
    sViewsWithIds.put(R.id.tv_time_tab, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.ll_date_picker, 4);
    sViewsWithIds.put(R.id.np_year, 5);
    sViewsWithIds.put(R.id.np_month, 6);
    sViewsWithIds.put(R.id.np_day, 7);
    sViewsWithIds.put(R.id.ll_time_picker, 8);
    sViewsWithIds.put(R.id.np_hour, 9);
    sViewsWithIds.put(R.id.np_minute, 10);
    sViewsWithIds.put(R.id.btn_confirm, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PopDatetimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PopDatetimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.NumberPicker) bindings[7]
        , (android.widget.NumberPicker) bindings[9]
        , (android.widget.NumberPicker) bindings[10]
        , (android.widget.NumberPicker) bindings[6]
        , (android.widget.NumberPicker) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the library find this binding again
    // from the root view.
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
      // Stores nothing and reports success for every id.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
