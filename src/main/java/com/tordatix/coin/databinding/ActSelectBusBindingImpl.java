/*
 * Connects a bus search screen's views to a BusSelectVM: the search field is two-way bound to the
 * model's searchInfo, the search button calls search(), an empty flag chooses between an
 * empty-state layout and the list, and the list receives the model's data and item callbacks.
 * Observers on three LiveData fields and setVm set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and reapplies only the views whose
 * bits were set. Bit 0x10, set by invalidateAll from the constructor, makes the first pass apply
 * everything, including one-time listeners and styling.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.bean.bus.search.BusSearchDetail;
import com.tordatix.coin.vm.BusSelectVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import com.tordatix.coin.generated.callback.OnClickListener;

/**
 * Implements the click callback so the search button, routed through OnClickListener with id 1,
 * reaches the view model.
 */
public class ActSelectBusBindingImpl extends ActSelectBusBinding implements OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds maps the two views found by id rather than by tag to
     * slots 6 and 7 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.img_back, 7);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Inverse half of the two-way text binding: copies the edit text into vm.searchInfo on each
     * change, dropping it when there is no vm or searchInfo is null. Setting the LiveData fires
     * onChangeSearchInfo, which marks bit 0x4.
     */
    public InverseBindingListener textWatcherListener =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchEdit);
            BusSelectVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> temp = vm.getSearchInfo();
                if (temp != null){
                    temp.setValue(textString);
                }
            }

        }
    };

    // Search button click
    @Override
    public final void _internalCallbackOnClick(int positions, View itemView) {
        // positions is not checked, so any click routed here runs search; mVm is read at click
        // time, so a model set later is used, and a click with no model does nothing.
        BusSelectVM vm = mVm;
        if (vm != null) {
            vm.search();
        }
    }
    public ActSelectBusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 searchBox, 2 searchEdit, 3 btnSearch, 4 emptyLayout, 5
        // recyclerView, then the id-mapped actionBar and imgBack at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActSelectBusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[6]
            , (EditText) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            );
        this.searchEdit.setTag(null);
        this.btnSearch.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayoutCompat) bindings[4];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchBox.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with bit 0x10
                // alone; every mask tested in executeBindings includes 0x10, so the next pass
                // rebuilds all views.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including one set by a LiveData change, is still waiting for
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vm; any other id returns false and changes nothing.
        if (1 == variableId) {
            setVm((BusSelectVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BusSelectVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads data, empty and
            // searchInfo and re-registers their observers, but skips the 0x10 one-time setup.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the slots given to updateLiveDataRegistration: 0 data, 1 empty, 2 searchInfo;
        // returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((MutableLiveData<List<BusSearchDetail>>) object, fieldId);
            case 1 :
                return onChangeEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchInfo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataList(MutableLiveData<List<BusSearchDetail>> DataList, int fieldId) {
        // fieldId 0 is what a LiveData observer reports when the held value changes; anything else
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(MutableLiveData<Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchInfo(MutableLiveData<String> SearchInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside the lock means a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusSelectVM vm = mVm;
        boolean emptyGet = false;
        boolean notEmpty = false;
        int vmIntervalTime = 0;
        String vmSearchInfoGetValue = null;
        ItemBinder vmItemBinder = null;
        MutableLiveData vmDataList = null;
        Function3 vmItemChangePayload = null;
        Function4 vmItemBindViewHolder = null;
        Function2 vmDiffItemHolder = null;
        Function2 vmItemClick = null;
        Function2 vmItemLongClick = null;
        Function2 vmDiffContentHolder = null;
        Function5 vmItemChangeBindViewHolder = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1 together. With no vm, vmDataList stays null, and
            // registering null in slot 0 removes any earlier observer.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmItemBinder = vm.itemBinder();
                    vmItemChangePayload = vm.getItemChangePayload();
                    vmItemBindViewHolder = vm.getItemBindViewHolder();
                    vmDataList = vm.getData();
                    vmIntervalTime = vm.getIntervalTime();
                    vmDiffItemHolder = vm.getDiffItemHolder();
                    vmItemClick = vm.getItemClick();
                    vmItemLongClick = vm.getItemLongClick();
                    vmDiffContentHolder = vm.getDiffContentHolder();
                    vmItemChangeBindViewHolder = vm.getItemChangeBindViewHolder();
                }
                updateLiveDataRegistration(0, vmDataList);

                if (vmDataList != null) {
                    // read vm.data.getValue()
                    vmDataList.getValue();
                }
            }
            // 0x1a covers full invalidate, new vm or an empty change. When vm or the value is
            // null, safeUnbox yields false, so emptyGet is false and notEmpty true, the same as a
            // non-empty list.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> vmEmpty = null;
                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.isEmpty();
                }
                updateLiveDataRegistration(1, vmEmpty);

                // read empty
                emptyGet = ViewDataBinding.safeUnbox(vmEmpty != null ? vmEmpty.getValue() : null);
                // read !empty
                notEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!emptyGet));
            }
            // 0x1c covers full invalidate, new vm or a searchInfo change; re-registering slot 2
            // keeps the observer on the current model's LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> vmSearchInfo = null;
                if (vm != null) {
                    // read vm.searchInfo
                    vmSearchInfo = vm.getSearchInfo();
                }
                updateLiveDataRegistration(2, vmSearchInfo);

                if (vmSearchInfo != null) {
                    // read vm.searchInfo.getValue()
                    vmSearchInfoGetValue = vmSearchInfo.getValue();
                }
            }
        }
        // Uses the same 0x1c mask, so text typed into the field comes back here after the watcher
        // stores it, and a model change also replaces the field's text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, vmSearchInfoGetValue);
        }
        // Applied only on full invalidate, as the watcher, click listener and stroke style do not
        // depend on vm.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
            ViewBindingAdapter.setOnClickAnim(this.btnSearch, clickListener);
            ViewBindingAdapter.stroke(this.searchBox, "#ffffff", 8.0f, 2, "#FF34E3E6");
        }
        // emptyLayout and recyclerView always receive opposite values, derived from the same
        // emptyGet.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the empty view shows only when the list is empty
            ViewBindingAdapter.gone(this.emptyLayout, notEmpty);
            ViewBindingAdapter.gone(this.recyclerView, emptyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All eleven arguments come from one vm read; with no vm they are null or 0, and the
            // adapter receives that empty configuration.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, vmDataList, vmItemBinder, vmDiffItemHolder, vmDiffContentHolder, vmItemClick, vmItemLongClick, vmIntervalTime, vmItemBindViewHolder, vmItemChangePayload, vmItemChangeBindViewHolder);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm.empty
        flag 2 (0x4L): vm.searchInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
