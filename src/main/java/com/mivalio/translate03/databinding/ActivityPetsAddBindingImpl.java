/*
 * Connects the pet-adding form's views to one shared click listener. The constructor uses
 * mapBindings to collect fifteen views, passes them to the base class and calls invalidateAll,
 * which schedules a first executeBindings pass. setOnClickListener, or setVariable with id 1,
 * stores the listener, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears the flags under the lock and attaches the current listener to the six views at slots
 * 1 to 6. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.mivalio.translate03.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.axyc.cwdq.R;

public class ActivityPetsAddBindingImpl extends ActivityPetsAddBinding {
  /**
   * Starting at -1 sets every bit, but the constructor's invalidateAll replaces that with 0x2
   * before any pass runs.
   */
  private long mDirtyFlags = -1L;

  private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final @Nullable SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views without a binding tag are found by id and placed at slots 7 to 14. Each slot must
    // agree with the index cast for that view in the private constructor.
    sViewsWithIds.put(R.id.imageView4, 7);
    sViewsWithIds.put(R.id.imageView5, 8);
    sViewsWithIds.put(R.id.et_name, 9);
    sViewsWithIds.put(R.id.et_varieties, 10);
    sViewsWithIds.put(R.id.tv_gender, 11);
    sViewsWithIds.put(R.id.tv_birth_time, 12);
    sViewsWithIds.put(R.id.tv_nogg, 13);
    sViewsWithIds.put(R.id.et_kg, 14);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityPetsAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: slot 0 is the root, slots 1 to 6 are the tagged views and slots 7 to
    // 14 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityPetsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, and a view of another type at one
    // of these slots throws ClassCastException here. The 0 is the count of observed local fields,
    // which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tags that mapBindings read, so each view's tag is free again; setRootTag then
    // stores this binding on the root view so it can be looked up from there.
    this.mboundView0.setTag(null);
    this.ivSeCat.setTag(null);
    this.ivSeDog.setTag(null);
    this.llGender.setTag(null);
    this.llBirthTime.setTag(null);
    this.llNogg.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // Makes the first pass run even if setOnClickListener is never called, in which case the six
    // views get a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2
      // alone passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true whenever any bit is set, including the 0x2 left by the constructor before the
      // first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable accepted, and any other id returns false. A non-null value that is
    // not an OnClickListener throws ClassCastException at the cast.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a listener set during this pass
      // raises a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: 0x2 from invalidateAll gives 2 & 3 = 2, and 0x1 from a listener change gives 1, so
    // either one reassigns all six views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivSeCat.setOnClickListener(onClickListener);
        this.ivSeDog.setOnClickListener(onClickListener);
        this.llGender.setOnClickListener(onClickListener);
        this.llBirthTime.setOnClickListener(onClickListener);
        this.llNogg.setOnClickListener(onClickListener);
        this.saveButton.setOnClickListener(onClickListener);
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
