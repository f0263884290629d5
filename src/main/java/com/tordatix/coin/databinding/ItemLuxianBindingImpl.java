/*
 * Binds a route row that has a Routes variable and three text views found by id. setRoutes, or
 * setVariable with id 22, stores the value in mRoutes and marks bit 0x1, while invalidateAll marks
 * bit 0x2. Each schedules executeBindings, which only clears the flags, so storing a Routes never
 * by itself changes what the row shows.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

/**
 * Binds a transit route row; LuXianVM fills its texts, so no expression reads the Routes variable.
 */
public class ItemLuxianBindingImpl extends ItemLuxianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the views with ids tv_detail, tv_use_time and tv_use_leng. Slot 0 is
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_detail, 1);
        sViewsWithIds.put(R.id.tv_use_time, 2);
        sViewsWithIds.put(R.id.tv_use_leng, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLuxianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLuxianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass as slots 1, 3, 2, so the second argument is the
        // tv_use_leng view and the third is the tv_use_time view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 22 is also what setRoutes reports to notifyPropertyChanged. Other ids return false.
        if (22 == variableId) {
            setRoutes((com.huawei.hms.navi.navibase.model.bus.Routes) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoutes(@Nullable com.huawei.hms.navi.navibase.model.bus.Routes Routes) {
        this.mRoutes = Routes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Zeroing the flags is the whole pass, so hasPendingBindings turns false right after
            // it.
            mDirtyFlags = 0;
        }
        // Nothing to bind: the view model sets the texts.
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
