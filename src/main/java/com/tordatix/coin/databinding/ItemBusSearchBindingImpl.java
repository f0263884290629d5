/*
 * Shows a BusSearchDetail in the item_bus_search row, putting its name and two station strings
 * into three text views. setSearchDetail stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock; if either bit is set, it reads the item's getters and writes the texts. A null item writes
 * null into all three views.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBusSearchBindingImpl extends ItemBusSearchBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view here is reached by slot index, so no id table is needed.
    sViewsWithIds = null;
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  public ItemBusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root FrameLayout, and slots 1 to 3 are the three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (24 == variableId) {
      setSearchDetail((com.tordatix.coin.bean.bus.search.BusSearchDetail) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setSearchDetail(@Nullable com.tordatix.coin.bean.bus.search.BusSearchDetail SearchDetail) {
    this.searchDetail = SearchDetail;
    synchronized(this) {
        // Setting the bit under the lock means it cannot be lost to a concurrent executeBindings
        // clearing the word.
        mDirtyFlags |= 0x1L;
    }
    // setVariable accepts this same id.
    notifyPropertyChanged(24);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tordatix.coin.bean.bus.search.BusSearchDetail searchDetail = this.searchDetail;
    java.lang.String searchDetailBusStaname = null;
    java.lang.String searchDetailBusEndstan = null;
    java.lang.String searchDetailBusStastan = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, which clears the texts below.
                if (searchDetail != null) {
                    // read searchDetail.bus_staname
                    searchDetailBusStaname = searchDetail.getBus_staname();
                    // read searchDetail.bus_endstan
                    searchDetailBusEndstan = searchDetail.getBus_endstan();
                    // read searchDetail.bus_stastan
                    searchDetailBusStastan = searchDetail.getBus_stastan();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // bus_staname goes to the first view, bus_stastan to the second and bus_endstan to the
        // third, which is not the order the getters are read in above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchDetailBusStaname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchDetailBusStastan);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchDetailBusEndstan);
    }
  }
}
