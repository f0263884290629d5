/*
 * Binds the fg_near_sta layout to its views. The constructor sorts the located views into fields,
 * and executeBindings applies fixed corner radii: 50 to the first text view and 20 to the list. No
 * expression here reads the view model, so only a full invalidation (bit 0x2) gives
 * executeBindings work to do.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class FgNearStaBindingImpl extends FgNearStaBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by resource id rather than by binding tag, each keyed to its slot in
    // the bindings array: tv_size to 3 and img_refresh to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_size, 3);
    sViewsWithIds.put(R.id.img_refresh, 4);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
   * the first pass.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public FgNearStaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy into an array of 5 slots, one for each view this binding
    // keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FgNearStaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ExpandableListView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Removes the binding tag that mapBindings used to find this view; the two id-mapped views are
    // not touched here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first scheduled pass sets the radii.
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
    // Any other id leaves the variable unset and returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (30 == variableId) {
      setViewModel((com.tordatix.coin.vm.NearStaVM) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tordatix.coin.vm.NearStaVM ViewModel) {
    // Only stores the model. executeBindings reads nothing from it, so no dirty bit is set and no
    // rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a change made while this pass
    // runs sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView1, 50.0f);
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.listView, 20.0f);
    }
  }
}
