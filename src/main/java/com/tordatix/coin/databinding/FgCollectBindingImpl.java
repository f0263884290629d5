/*
 * Binds a collection screen to a CollectVM: a RecyclerView list, a second panel shown in its place
 * when the list is empty, and a SwipeRefreshLayout. Each observed LiveData (empty, data,
 * refreshing) and each setViewModel call sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose bit
 * groups are set, and then pushes them to the views. A pull-to-refresh gesture goes through
 * mCallback1 to _internalCallbackOnRefresh, which calls the view model's onRefresh. The
 * constructor ends with invalidateAll so that the first pass applies every binding, including the
 * one-time styling.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.coin.R;
import com.tordatix.coin.db.BusCollectDB;
import com.tordatix.databinding.recyclerview.item.ItemBinder;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class FgCollectBindingImpl extends FgCollectBinding implements com.tordatix.coin.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by a binding tag go here; each maps a view id to
        // its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad_native view fills slot 4, which the second constructor casts to ScrollView and
        // passes to the superclass.
        sViewsWithIds.put(R.id.ad_native, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FgCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array (indices 0 to 4), which the next
        // constructor reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FgCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by onFieldChange and
        // updateLiveDataRegistration; slot 1 becomes the inherited swipeRefresh field.
        super(bindingComponent, root, 3
            , (ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each captured view's tag is reset to null once it is held in a field; setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordatix.coin.generated.callback.OnRefreshListener(this, 1);
        // Forces a full first pass; without it nothing would be bound until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings (0x1a, 0x19,
                // 0x1c, 0x10) contains 0x10, so this single bit makes the next pass refresh
                // everything.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the variable id that setVariable routes to setViewModel; any other id returns
        // false so the caller knows the variable was not taken.
        if (30 == variableId) {
            setViewModel((com.tordatix.coin.vm.CollectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.coin.vm.CollectVM ViewModel) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three value masks, so swapping the view model re-reads every
            // LiveData and moves each observer to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 empty, 1 data, 2
        // refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeList((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.BusCollectDB>>) object, fieldId);
            case 2 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Field id 0 signals that the LiveData value itself changed; any other id returns false
        // and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.BusCollectDB>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model even if
        // setViewModel runs concurrently.
        com.tordatix.coin.vm.CollectVM viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyGetValue = null;
        LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValueBoolean = false;
        boolean viewModelEmptyGetValueNot = false;
        ItemBinder viewModelItemBinder = null;
        MutableLiveData<List<BusCollectDB>> viewModelList = null;
        int viewModelIntervalTime = 0;
        Function2 viewModelItemClick = null;
        Function2 viewModelItemLongClick = null;
        Function3 viewModelItemChangePayload = null;
        Function4 viewModelItemBindViewHolder = null;
        Function5 viewModelItemChangeBindViewHolder = null;
        Function2 viewModelDiffItemHolder = null;
        Function2 viewModelDiffContentHolder = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        LiveData<java.lang.Boolean> viewModelRefreshing = null;
        boolean viewModelRefreshingGetValueBooleanFalse = false;

        // 0x1a is data (0x2), view model (0x8) or invalidate-all (0x10); for example, when only
        // refreshing changes (0x4) this whole block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinder()
                    viewModelItemBinder = viewModel.itemBinder();
                    // read Function3 ViewModel.itemChangePayload
                    viewModelItemChangePayload = viewModel.getItemChangePayload();
                    // read Function2 ViewModel.itemClick
                    viewModelItemClick = viewModel.getItemClick();
                    // read ViewModel.getIntervalTime()
                    viewModelIntervalTime = viewModel.getIntervalTime();
                    // read Function4 ViewModel.itemBindViewHolder
                    viewModelItemBindViewHolder = viewModel.getItemBindViewHolder();
                    // read Function2 ViewModel.itemLongClick
                    viewModelItemLongClick = viewModel.getItemLongClick();
                    // read Function5 ViewModel.itemChangeBindViewHolder
                    viewModelItemChangeBindViewHolder = viewModel.getItemChangeBindViewHolder();
                    // read ViewModel.data
                    viewModelList = viewModel.getData();
                    // read Function2 ViewModel.diffContentHolder
                    viewModelDiffContentHolder = viewModel.getDiffContentHolder();
                    // read Function2 ViewModel.diffItemHolder
                    viewModelDiffItemHolder = viewModel.getDiffItemHolder();
                }
                // Moves the slot-1 observer to the current data LiveData; with no view model it
                // gets null, and the previous observer is dropped.
                updateLiveDataRegistration(1, viewModelList);

                // The value is read but not kept; the adapter below receives the LiveData itself.
                if (viewModelList != null) {
                    // read viewModel.data.getValue()
                    viewModelList.getValue();
                }
        }
        // 0x19 is empty (0x1), view model or invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // read viewModel.empty.getValue()
                viewModelEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                // read !viewModel.empty.getValue()
                viewModelEmptyGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelEmptyGetValueBoolean));
        }
        // 0x1c is refreshing (0x4), view model or invalidate-all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.refreshing
                    viewModelRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }

                // read viewModel.refreshing.getValue() != false
                viewModelRefreshingGetValueBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue)) != false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list view gets the empty flag and mboundView3 gets its negation.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView2, viewModelEmptyGetValueBoolean);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView3, viewModelEmptyGetValueNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands over the list LiveData and all item callbacks at once; with no view model
            // every argument is null and the interval is 0.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.mboundView2, viewModelList, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemBindViewHolder, viewModelItemChangePayload, viewModelItemChangeBindViewHolder);
        }
        // Runs only when 0x10 is set, after construction or an explicit invalidateAll, so a new
        // view model does not repeat this setup.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefresh.setOnRefreshListener(mCallback1);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.swipeRefresh, "#ffffff", 20f, 20f, 0f, 0f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefresh.setRefreshing(viewModelRefreshingGetValueBooleanFalse);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.tordatix.coin.vm.CollectVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // With no view model set, the refresh gesture does nothing.
            viewModel.onRefresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
