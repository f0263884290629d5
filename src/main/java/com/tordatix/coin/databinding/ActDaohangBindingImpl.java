/*
 * Ties the act_daohang route list to a LuXianVM. Setting the model, or a change in its data
 * LiveData, marks dirty bits, and requestRebind schedules executeBindings. That method reads the
 * rows and all item hooks from the model and hands them to
 * RecyclerViewBindAdapter.setItemDiffHandler. The data LiveData is observed in slot 0, so each new
 * value posted to it reruns the whole hand-off.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds act_daohang: the destination text, and the route list of a LuXianVM.
 */
public class ActDaohangBindingImpl extends ActDaohangBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views by the tags the layout gives them
        // rather than by R.id values.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActDaohangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActDaohangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used for the model's data LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 means the data LiveData changed, 0x2 the model was replaced, 0x4 a full
            // refresh. invalidateAll sets only 0x4, and executeBindings tests 0x7, so any of the
            // three rebinds the list.
            mDirtyFlags = 0x4L;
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
        // 30 is the only variable id this layout accepts; any other id returns false, so the
        // caller knows it was not set here.
        if (30 == variableId) {
            setVm((com.tordatix.coin.vm.LuXianVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.LuXianVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model bit before scheduling, so a rebind that is already pending also
            // picks up the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * LiveData changes arrive here only after a lifecycle owner is set on the binding; returning
     * true tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; any change of its value rebinds.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.vm.LuXianVM vm = mVm;
        androidx.lifecycle.MutableLiveData vmData = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder vmItemBinder = null;
        kotlin.jvm.functions.Function2 vmDiffItemHolder = null;
        kotlin.jvm.functions.Function2 vmDiffContentHolder = null;
        kotlin.jvm.functions.Function2 vmItemClick = null;
        kotlin.jvm.functions.Function2 vmItemLongClick = null;
        int vmIntervalTime = 0;
        kotlin.jvm.functions.Function4 vmItemBindViewHolder = null;
        kotlin.jvm.functions.Function3 vmItemChangePayload = null;
        kotlin.jvm.functions.Function5 vmItemChangeBindViewHolder = null;
        // With a null model every value stays null or 0, so the adapter gets null data and a 0
        // interval, and the slot-0 observer is dropped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmData = vm.getData();
                vmItemBinder = vm.itemBinder();
                vmDiffItemHolder = vm.getDiffItemHolder();
                vmDiffContentHolder = vm.getDiffContentHolder();
                vmItemClick = vm.getItemClick();
                vmItemLongClick = vm.getItemLongClick();
                vmIntervalTime = vm.getIntervalTime();
                vmItemBindViewHolder = vm.getItemBindViewHolder();
                vmItemChangePayload = vm.getItemChangePayload();
                vmItemChangeBindViewHolder = vm.getItemChangeBindViewHolder();
            }
            // Slot 0 follows the rows, so a new list rebinds the adapter.
            updateLiveDataRegistration(0, vmData);
            // The adapter receives the LiveData itself, not its current value. It also gets the
            // item binder, the two diff holders, the click and long-click handlers, the click
            // interval and the three bind hooks, all read again on every rebind.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.ry, vmData, vmItemBinder, vmDiffItemHolder, vmDiffContentHolder, vmItemClick, vmItemLongClick, vmIntervalTime, vmItemBindViewHolder, vmItemChangePayload, vmItemChangeBindViewHolder);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
