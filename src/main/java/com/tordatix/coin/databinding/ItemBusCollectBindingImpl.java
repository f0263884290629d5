/*
 * Shows a BusCollectDB's bus_staname in the row's single text view. setDb, or setVariable with id
 * 7, stores the record and marks bit 0x1, while invalidateAll marks bit 0x2. requestRebind
 * schedules executeBindings, which takes and clears the flags under the lock and writes the text
 * when either bit is set.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a favourite line: its name.
 */
public class ItemBusCollectBindingImpl extends ItemBusCollectBinding {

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

    public ItemBusCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemBusCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Bit 0x2 means everything is stale. setDb uses 0x1, so the two can be told apart
            // while both still lead to the text being written.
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
        // Id 7 is the same id that setDb reports through notifyPropertyChanged. Any other id is
        // refused with false.
        if (7 == variableId) {
            setDb((com.tordatix.coin.db.BusCollectDB) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDb(@Nullable com.tordatix.coin.db.BusCollectDB Db) {
        this.mDb = Db;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and then zeroing under the lock means a setDb arriving during the pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.db.BusCollectDB db = mDb;
        // The mask 0x3 covers both bits; for example, flags 0x2 from the constructor alone still
        // bind. A null db leaves the text as it was.
        if ((dirtyFlags & 0x3L) != 0 && db != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, db.getBus_staname());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
