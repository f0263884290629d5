/*
 * Shows a Returl's name and address in the two text views of item_local_search. setLocationInfo
 * stores it, sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets 0x2
 * instead. executeBindings takes and clears the bits under the lock. When either bit is set, it
 * reads both getters and writes the texts, so a null Returl clears both views.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLocalSearchBindingImpl extends ItemLocalSearchBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All three views are reached by slot, so no id table is used.
    sViewsWithIds = null;
  }
  /**
   * Starts fully set; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public ItemLocalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root FrameLayout at 0 and the two text views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemLocalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces the first pass to write the texts even before any Returl is set; with none set, they
    // receive null.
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
    // Returns false for any other id, so the caller knows this layout has no such variable.
    if (25 == variableId) {
      setLocationInfo((com.tordatix.coin.bean.tfrone.Returl) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setLocationInfo(@Nullable com.tordatix.coin.bean.tfrone.Returl LocationInfo) {
    this.mLocationInfo = LocationInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts.
    notifyPropertyChanged(25);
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
        // Taking and clearing the word together means a set that lands during this pass leaves its
        // bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.tordatix.coin.bean.tfrone.Returl locationInfo = this.mLocationInfo;
    java.lang.String locationInfoXyaddress = null;
    java.lang.String locationInfoXyname = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (locationInfo != null) {
                    // read locationInfo.xyname
                    locationInfoXyname = locationInfo.getXyname();
                    // read locationInfo.xyaddress
                    locationInfoXyaddress = locationInfo.getXyaddress();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // xyname goes to the first text view and xyaddress to the second.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, locationInfoXyname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationInfoXyaddress);
    }
  }
}
