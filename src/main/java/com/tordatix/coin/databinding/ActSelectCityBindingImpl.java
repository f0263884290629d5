/*
 * Binds the city selection screen to three view models: one feeding a hot-city grid, one feeding
 * the main city list, and one holding the search text, which is bound two-way to the search field.
 * Setters and LiveData callbacks only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock and reruns just the blocks whose
 * mask overlaps them. LiveData slots 0, 1 and 2 observe the city list data, the hot-city data and
 * the search text, and each is re-registered when its view model may have changed.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.R;

public class ActSelectCityBindingImpl extends ActSelectCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 10 in the bindings
        // array. Slots 0 to 4 hold the root and the four expression-bound views, so mapBindings
        // needs 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_search, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.side_bar, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener searchChangeListener = new InverseBindingListener() {

        // Inverse half of the two-way search binding, called after the field's text changes. It
        // copies the current text into the view model's searchInfo. If the view model or its
        // LiveData is null, the edit is dropped without error. Writing the value flags bit 0x4
        // through the slot 2 observer. The resulting setText in executeBindings leaves a field
        // whose text is unchanged alone, so the round trip does not loop.
        @Override
        public void onChange() {
            // Writes the edited text back into citySelectVM.getSearchInfo()
            String searchText = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // citySelectVM != null
            boolean citySelectVMJavaLangObjectNull = false;
            // citySelectVM.getSearchInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> citySelectVMSearchInfo = null;
            // citySelectVM
            com.tordatix.coin.vm.CitySelectVM citySelectVM = mCitySelectVM;
            // citySelectVM.getSearchInfo() != null
            boolean citySelectVMSearchInfoJavaLangObjectNull = false;



            citySelectVMJavaLangObjectNull = (citySelectVM) != (null);
            if (citySelectVMJavaLangObjectNull) {


                citySelectVMSearchInfo = citySelectVM.getSearchInfo();

                citySelectVMSearchInfoJavaLangObjectNull = (citySelectVMSearchInfo) != (null);
                if (citySelectVMSearchInfoJavaLangObjectNull) {




                    citySelectVMSearchInfo.setValue(((java.lang.String) (searchText)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated root and fill an 11-slot array, using sViewsWithIds for
     * id-only views, before the array-based constructor unpacks it.
     */
    public ActSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of LiveData slots this binding observes, matching the three
        // updateLiveDataRegistration indices. Each cast must agree with the slot that view was
        // given by mapBindings, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.tordatix.coin.ui.view.WaveSideBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no binding tag afterwards.
        this.cityRecycler.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.hotCityRecycler.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags is -1, so every bit reads as dirty. invalidateAll narrows it
        // to the single 0x40 bit, which is part of every mask in executeBindings, so the first
        // pass binds everything and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, a LiveData change or invalidateAll has happened since
            // the last executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three view model variable ids are accepted; an unknown id leaves every field
        // untouched and returns false.
        boolean variableSet = true;
        if (23 == variableId) {
            setRyCityHotVM((com.tordatix.coin.vm.RyCityHotVM) variable);
        }
        else if (3 == variableId) {
            setCitySelectVM((com.tordatix.coin.vm.CitySelectVM) variable);
        }
        else if (4 == variableId) {
            setRyCityVM((com.tordatix.coin.vm.RyCityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCitySelectVM(@Nullable com.tordatix.coin.vm.CitySelectVM CitySelectVM) {
        // Only stores the reference and marks bit 0x10. Reading the new view model's searchInfo
        // and moving the slot 2 observer to it both happen in the next executeBindings. Bits 0x8
        // and 0x20 play the same role for the hot-city and city-list setters below.
        this.mCitySelectVM = CitySelectVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRyCityHotVM(@Nullable com.tordatix.coin.vm.RyCityHotVM RyCityHotVM) {
        this.mRyCityHotVM = RyCityHotVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setRyCityVM(@Nullable com.tordatix.coin.vm.RyCityVM RyCityVM) {
        this.mRyCityVM = RyCityVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case number must
        // match the slot used for that LiveData in executeBindings. Returning true tells the base
        // class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCityListCityInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.CityDto>>) object, fieldId);
            case 1 :
                return onChangeHotCityListHotCityInfo((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.HotCityDto>>) object, fieldId);
            case 2 :
                return onChangeCitySelectVMSearchInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCityListCityInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.CityDto>> CityListCityInfo, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a new value. The change maps to bit
        // 0x1 here, 0x2 for the hot-city data and 0x4 for the search text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHotCityListHotCityInfo(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.HotCityDto>> HotCityListHotCityInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCitySelectVMSearchInfo(androidx.lifecycle.MutableLiveData<java.lang.String> CitySelectVMSearchInfo, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a setter or LiveData change
        // arriving during the pass sets fresh bits and triggers another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.viewmodel.RecyclerAndroidViewModel ryCityHotVM = mRyCityHotVM;
        com.tordatix.coin.vm.CitySelectVM citySelectVM = mCitySelectVM;
        com.tordatix.viewmodel.RecyclerAndroidViewModel ryCityVM = mRyCityVM;
        int hotCityListIntervalTime = 0;
        androidx.lifecycle.MutableLiveData hotCityListHotCityInfo = null;
        java.util.List hotCityListHotCityInfoGetValue = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder hotCityListItemBinding = null;
        kotlin.jvm.functions.Function2 hotCityListDiffItemHolder = null;
        kotlin.jvm.functions.Function2 hotCityListDiffContentHolder = null;
        kotlin.jvm.functions.Function2 hotCityListItemClick = null;
        kotlin.jvm.functions.Function2 hotCityListItemLongClick = null;
        kotlin.jvm.functions.Function4 hotCityListItemBindViewHolder = null;
        kotlin.jvm.functions.Function3 hotCityListItemChangePayload = null;
        kotlin.jvm.functions.Function5 hotCityListItemChangeBindViewHolder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> citySelectVMSearchInfo = null;
        java.lang.String citySelectVMSearchInfoGetValue = null;
        int cityListIntervalTime = 0;
        androidx.lifecycle.MutableLiveData cityListCityInfo = null;
        java.util.List cityListCityInfoGetValue = null;
        com.tordatix.databinding.recyclerview.item.ItemBinder cityListItemBinding = null;
        kotlin.jvm.functions.Function2 cityListDiffItemHolder = null;
        kotlin.jvm.functions.Function2 cityListDiffContentHolder = null;
        kotlin.jvm.functions.Function2 cityListItemClick = null;
        kotlin.jvm.functions.Function2 cityListItemLongClick = null;
        kotlin.jvm.functions.Function4 cityListItemBindViewHolder = null;
        kotlin.jvm.functions.Function3 cityListItemChangePayload = null;
        kotlin.jvm.functions.Function5 cityListItemChangeBindViewHolder = null;

        // Mask 0x4a is 0x40 | 0x8 | 0x2: full invalidation, a new hot-city view model, or new
        // hot-city data. For example, when only the hot-city data posts a value, dirtyFlags is
        // 0x2. This block and its adapter call at the end then run, while the search and city-list
        // blocks are skipped.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (ryCityHotVM != null) {
                    // read ryCityHotVM.intervalTime
                    hotCityListIntervalTime = ryCityHotVM.getIntervalTime();
                    // read ryCityHotVM.itemBinder()
                    hotCityListItemBinding = ryCityHotVM.itemBinder();
                    // read ryCityHotVM.diffItemHolder
                    hotCityListDiffItemHolder = ryCityHotVM.getDiffItemHolder();
                    // read ryCityHotVM.itemChangeBindViewHolder
                    hotCityListItemChangeBindViewHolder = ryCityHotVM.getItemChangeBindViewHolder();
                    // read ryCityHotVM.itemClick
                    hotCityListItemClick = ryCityHotVM.getItemClick();
                    // read ryCityHotVM.itemLongClick
                    hotCityListItemLongClick = ryCityHotVM.getItemLongClick();
                    // read ryCityHotVM.data
                    hotCityListHotCityInfo = ryCityHotVM.getData();
                    // read ryCityHotVM.diffContentHolder
                    hotCityListDiffContentHolder = ryCityHotVM.getDiffContentHolder();
                    // read ryCityHotVM.itemChangePayload
                    hotCityListItemChangePayload = ryCityHotVM.getItemChangePayload();
                    // read ryCityHotVM.itemBindViewHolder
                    hotCityListItemBindViewHolder = ryCityHotVM.getItemBindViewHolder();
                }


                // Moves the slot 1 observer to the current data LiveData, or drops it when the
                // view model is null, so changes from a replaced view model no longer mark this
                // binding dirty.
                updateLiveDataRegistration(1, hotCityListHotCityInfo);


                if (hotCityListHotCityInfo != null) {
                    // read ryCityHotVM.data.getValue()
                    hotCityListHotCityInfoGetValue = (java.util.List) hotCityListHotCityInfo.getValue();
                }
        }
        // Mask 0x54 is 0x40 | 0x10 | 0x4. A null view model or LiveData leaves the value null, so
        // the field ends up empty.
        if ((dirtyFlags & 0x54L) != 0) {



                if (citySelectVM != null) {
                    // read citySelectVM.searchInfo
                    citySelectVMSearchInfo = citySelectVM.getSearchInfo();
                }


                updateLiveDataRegistration(2, citySelectVMSearchInfo);


                if (citySelectVMSearchInfo != null) {
                    // read citySelectVM.searchInfo.getValue()
                    citySelectVMSearchInfoGetValue = citySelectVMSearchInfo.getValue();
                }
        }
        // Mask 0x61 is 0x40 | 0x20 | 0x1, the city-list counterpart of the hot-city block,
        // observed through slot 0.
        if ((dirtyFlags & 0x61L) != 0) {



                if (ryCityVM != null) {
                    // read ryCityVM.itemLongClick
                    cityListItemLongClick = ryCityVM.getItemLongClick();
                    // read ryCityVM.itemBindViewHolder
                    cityListItemBindViewHolder = ryCityVM.getItemBindViewHolder();
                    // read ryCityVM.data
                    cityListCityInfo = ryCityVM.getData();
                    // read ryCityVM.itemBinder()
                    cityListItemBinding = ryCityVM.itemBinder();
                    // read ryCityVM.intervalTime
                    cityListIntervalTime = ryCityVM.getIntervalTime();
                    // read ryCityVM.diffContentHolder
                    cityListDiffContentHolder = ryCityVM.getDiffContentHolder();
                    // read ryCityVM.diffItemHolder
                    cityListDiffItemHolder = ryCityVM.getDiffItemHolder();
                    // read ryCityVM.itemChangeBindViewHolder
                    cityListItemChangeBindViewHolder = ryCityVM.getItemChangeBindViewHolder();
                    // read ryCityVM.itemClick
                    cityListItemClick = ryCityVM.getItemClick();
                    // read ryCityVM.itemChangePayload
                    cityListItemChangePayload = ryCityVM.getItemChangePayload();
                }


                updateLiveDataRegistration(0, cityListCityInfo);


                if (cityListCityInfo != null) {
                    // read ryCityVM.data.getValue()
                    cityListCityInfoGetValue = (java.util.List) cityListCityInfo.getValue();
                }
        }

        // Bit 0x40 is set only by invalidateAll. The border, the text watcher and the four-column
        // grid layout manager are therefore applied on the first pass and after any later
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.linearLayout, "#ffffff", 8f, 2, "#FF000000");
            // Registering searchChangeListener as the text-change listener is what carries edits
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchChangeListener);
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setGridLayoutManager(this.hotCityRecycler, 4);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The LiveData itself, not its current value, goes to the adapter together with the
            // view model's item binder, diff callbacks, click handlers and interval time. When the
            // view model is null, all of these are null or 0.
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.cityRecycler, cityListCityInfo, cityListItemBinding, cityListDiffItemHolder, cityListDiffContentHolder, cityListItemClick, cityListItemLongClick, cityListIntervalTime, cityListItemBindViewHolder, cityListItemChangePayload, cityListItemChangeBindViewHolder);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, citySelectVMSearchInfoGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter.setItemDiffHandler(this.hotCityRecycler, hotCityListHotCityInfo, hotCityListItemBinding, hotCityListDiffItemHolder, hotCityListDiffContentHolder, hotCityListItemClick, hotCityListItemLongClick, hotCityListIntervalTime, hotCityListItemBindViewHolder, hotCityListItemChangePayload, hotCityListItemChangeBindViewHolder);
        }
    }
}
