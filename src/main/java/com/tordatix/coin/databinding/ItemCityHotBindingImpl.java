/*
 * Puts a HotCityDto's image resource and name into the tile's image view and text view.
 * setHotCityDto, or setVariable with id 13, stores the record and marks bit 0x1, while
 * invalidateAll marks bit 0x2. executeBindings runs when either bit is set, reading and clearing
 * the flags in one locked step.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a hot city: its picture and name.
 */
public class ItemCityHotBindingImpl extends ItemCityHotBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemCityHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The views come from slots 0 to 2 of the three-slot array: the root layout, the image view
     * and the text view. Each view's tag is cleared after the cast.
     */
    public ItemCityHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Id 13 is the id setHotCityDto reports via notifyPropertyChanged. Other ids are refused.
        if (13 == variableId) {
            setHotCityDto((com.tordatix.coin.dto.HotCityDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotCityDto(@Nullable com.tordatix.coin.dto.HotCityDto HotCityDto) {
        this.mHotCityDto = HotCityDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules the pass instead of running it, so several sets before the next
        // frame collapse into one executeBindings.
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
        com.tordatix.coin.dto.HotCityDto hotCityDto = mHotCityDto;
        // With flags 0x2 from the constructor and no record yet, the null check skips the pass.
        // The first setHotCityDto then sets 0x1 and triggers the real bind.
        if ((dirtyFlags & 0x3L) != 0 && hotCityDto != null) {
            // getRes is used as a resource id, not as a bitmap.
            this.mboundView1.setImageResource(hotCityDto.getRes());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hotCityDto.getName());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
