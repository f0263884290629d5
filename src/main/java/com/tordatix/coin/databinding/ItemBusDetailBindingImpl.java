/*
 * Shows one Station in the item_bus_detail row. setStation stores it, sets dirty bit 0x1 and asks
 * for a rebind; executeBindings then reads the station's current flag, bus flag and name into the
 * row's views. Bit 0x2 comes from invalidateAll for a full refresh, and either bit (mask 0x3)
 * triggers the same update. The dirty word is read and cleared under the object's lock, so a
 * setter that races a pass leaves its bit for the next one.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ItemBusDetailBindingImpl extends ItemBusDetailBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fl is found by its resource id and lands in slot 4 of the bindings array.
    sViewsWithIds.put(R.id.fl, 4);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  public ItemBusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, an image at 1, a second image at 2, the text at 3 and fl at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemBusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.fl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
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
    // This is the only id accepted; it matches the id that setStation passes to
    // notifyPropertyChanged.
    if (26 == variableId) {
      setStation((com.tordatix.coin.bean.bus.detail.Station) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable com.tordatix.coin.bean.bus.detail.Station Station) {
    this.station = Station;
    synchronized(this) {
        // Bit 0x1 records a new station, and executeBindings treats it the same as a full
        // invalidation.
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners about the change before the rebind is scheduled.
    notifyPropertyChanged(26);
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
    com.tordatix.coin.bean.bus.detail.Station station = this.station;
    java.lang.String stationBusStaname = null;
    boolean stationIsCurrent = false;
    boolean stationIsHasBus = false;
    java.lang.String stationIsCurrentBOOLEANTRUEFF000000StringFF54564F = null;

    // Example: a station with isCurrent true, isHasBus false and name N gives visible(imgBus,
    // false), visible(mboundView2, true), the text N and the first colour string.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null station leaves the name null and both booleans false. That hides imgBus
                // and mboundView2, clears the text and uses the grey colour.
                if (station != null) {
                    // read station.isCurrent()
                    stationIsCurrent = station.isCurrent();
                    // read station.isHasBus()
                    stationIsHasBus = station.isHasBus();
                    // read station.bus_staname
                    stationBusStaname = station.getBus_staname();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(stationIsCurrent) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read station.isCurrent() ? "#FF000000" : "#ff54564f"
                stationIsCurrentBOOLEANTRUEFF000000StringFF54564F = ((stationIsCurrent) ? ("#FF000000") : ("#ff54564f"));
    }
    // Every pass that reaches this point writes all four view properties, so a null station also
    // overwrites whatever a previous station left.
    if ((dirtyFlags & 0x3L) != 0) {
        com.tordatix.databinding.view.ViewBindingAdapter.visible(this.imgBus, stationIsHasBus);
        com.tordatix.databinding.view.ViewBindingAdapter.visible(this.mboundView2, stationIsCurrent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stationBusStaname);
        // setBgColor receives a colour string, chosen above from the station's current flag.
        com.tordatix.databinding.textView.TextViewBindingAdapter.setBgColor(this.mboundView3, stationIsCurrentBOOLEANTRUEFF000000StringFF54564F);
    }
  }
}
