/*
 * Writes a CityDto's name into the row's text view and colours that view's background by isSide.
 * setCityDto, or setVariable with id 2, stores the record and marks bit 0x1, while invalidateAll
 * marks bit 0x2. Each schedules executeBindings, which swaps the flags out under the lock and
 * rebinds when either bit is set and a record is present.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a row of the city list: a city, or a letter header (grey).
 */
public class ItemCityBindingImpl extends ItemCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a first pass from the constructor before any CityDto is set. That
            // pass binds nothing while mCityDto is null.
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
        // Id 2 matches the id setCityDto passes to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (2 == variableId) {
            setCityDto((com.tordatix.coin.dto.CityDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCityDto(@Nullable com.tordatix.coin.dto.CityDto CityDto) {
        this.mCityDto = CityDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        com.tordatix.coin.dto.CityDto cityDto = mCityDto;
        // The name and the colour are set in the same pass, so the text and background of a row
        // come from the same record.
        if ((dirtyFlags & 0x3L) != 0 && cityDto != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cityDto.getName());
            // These are ARGB values. 0xFFEEEEEE is an opaque light grey for a header, and
            // 0x00000000 has alpha 0, which is fully transparent, so a reused row that was a
            // header loses its grey.
            this.mboundView1.setBackgroundColor(cityDto.isSide() ? 0xFFEEEEEE : 0x00000000);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
