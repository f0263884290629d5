/*
 * Keeps the select-local screen in step with SelectLocalVM. The view model's empty flag, search
 * text and item list are LiveData registered in observer slots 0, 1 and 2. Each change sets a
 * dirty bit and asks for a rebind. executeBindings then reads the dirty mask and updates only the
 * views those bits feed, while invalidateAll forces every step, including the one-time watcher,
 * click and stroke setup. Edits in the search field flow back into searchInfo through the inverse
 * listener, and a tap on the search image calls the view model's search.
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
import com.tordatix.coin.bean.tfrone.Returl;
import com.tordatix.coin.vm.SelectLocalVM;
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
 * Binds the select-local screen to SelectLocalVM: search text both ways, the search click, the
 * empty-state toggle and the list adapter. It implements Listener so the listener created
 * with id 1 calls back here.
 */
public class ActSelectLocalBindingImpl extends ActSelectLocalBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array: the
     * action bar goes to 6 and the back image to 7, after the tagged views at 0 to 5.
     */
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
    public final LinearLayoutCompat mboundView0;
    /**
     * Empty-state container, toggled with the flag opposite to the one the list gets.
     */
    @NonNull
    public final LinearLayoutCompat mboundView4;
    // click listener of the search image
    @Nullable
    public final View.OnClickListener mCallback1;
    // inverse binding: writes the edited text back to viewModel.searchInfo
    public InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String so it can be stored in the LiveData.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            SelectLocalVM viewModel = mViewModel;
            // With no view model or no searchInfo yet, the edit is dropped instead of throwing.
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchInfo = viewModel.getSearchInfo();
                if (viewModelSearchInfo != null) {
                    viewModelSearchInfo.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 empty, 0x2 searchInfo, 0x4 data, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = -1L;
    /**
     * The array size 8 covers indices 0 to 7, the highest being the back image at 7.
     */
    public ActSelectLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActSelectLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves one observer slot each for empty, searchInfo and data.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[6]
            , (EditText) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.searchEdit.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the all bit so the first executeBindings populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so all branches run; plain
                // assignment is enough because the all bit covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the all bit alone, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30: id of the viewModel variable
        if (30 == variableId) {
            setViewModel((SelectLocalVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLocalVM ViewModel) {
        // Stored before the bit is set so the scheduled rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable viewModel property, then schedules the rebind that
        // reattaches the LiveData observers.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 empty, 1
        // searchInfo, 2 data; any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchInfo((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelData((MutableLiveData<List<Returl>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class this change needs a rebind; only fieldId 0, the LiveData
     * value itself, counts.
     */
    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the empty handler, marking bit 0x2.
     */
    public final boolean onChangeViewModelSearchInfo(MutableLiveData<String> ViewModelSearchInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, marking bit 0x4.
     */
    private boolean onChangeViewModelData(MutableLiveData<List<Returl>> ViewModelData, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that lands mid-bind sets fresh bits for
        // the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectLocalVM viewModel = mViewModel;
        // !viewModel.isEmpty().getValue()
        boolean viewModelEmptyInvert = false;
        boolean viewModelEmpty = false;
        int viewModelIntervalTime = 0;
        String viewModelSearchInfoGetValue = null;
        ItemBinder viewModelItemBinder = null;
        MutableLiveData<List<Returl>> viewModelData = null;
        Function2 viewModelDiffContentHolder = null;
        Function3 viewModelItemChangePayload = null;
        Function2 viewModelItemClick = null;
        Function4 viewModelItemBindViewHolder = null;
        Function2 viewModelItemLongClick = null;
        Function5 viewModelItemChangeBindViewHolder = null;
        Function2 viewModelDiffItemHolder = null;

        // 0x1f is the union of all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is data, viewModel or all, so the list inputs are fetched only then; with a
            // null view model every input stays null and the interval stays 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinder = viewModel.itemBinder();
                    viewModelItemChangePayload = viewModel.getItemChangePayload();
                    viewModelItemClick = viewModel.getItemClick();
                    viewModelIntervalTime = viewModel.getIntervalTime();
                    viewModelItemBindViewHolder = viewModel.getItemBindViewHolder();
                    viewModelItemLongClick = viewModel.getItemLongClick();
                    viewModelItemChangeBindViewHolder = viewModel.getItemChangeBindViewHolder();
                    viewModelData = viewModel.getData();
                    viewModelDiffContentHolder = viewModel.getDiffContentHolder();
                    viewModelDiffItemHolder = viewModel.getDiffItemHolder();
                }
                // Re-registering slot 2 moves the observer to the current data LiveData, or drops
                // it when that is null.
                updateLiveDataRegistration(2, viewModelData);
                if (viewModelData != null) {
                    List<Returl> viewModelDataGetValue = viewModelData.getValue();
                }
            }
            // 0x19 is empty, viewModel or all. Example: a searchInfo change alone sets 0x2, and
            // 0x2 & 0x19 is 0, so visibility is not recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelEmptyLiveData = null;
                if (viewModel != null) {
                    viewModelEmptyLiveData = viewModel.isEmpty();
                }
                updateLiveDataRegistration(0, viewModelEmptyLiveData);
                // safeUnbox turns a null value into false, so a missing view model or unset flag
                // counts as not empty.
                viewModelEmpty = safeUnbox(viewModelEmptyLiveData != null ? viewModelEmptyLiveData.getValue() : null);
                viewModelEmptyInvert = !viewModelEmpty;
            }
            // 0x1a is searchInfo, viewModel or all.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<String> viewModelSearchInfo = null;
                if (viewModel != null) {
                    viewModelSearchInfo = viewModel.getSearchInfo();
                }
                updateLiveDataRegistration(1, viewModelSearchInfo);
                if (viewModelSearchInfo != null) {
                    viewModelSearchInfoGetValue = viewModelSearchInfo.getValue();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops text written back by the inverse listener from re-setting the field and moving the
        // cursor.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchInfoGetValue);
        }
        // Only the all bit from invalidateAll reaches here, so the watcher, click animation and
        // stroke are installed once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
                ViewBindingAdapter.setOnClickAnim(this.imgSearch, mCallback1);
                ViewBindingAdapter.stroke(this.searchLayout, "#ffffff", 8.0f, 2, "#FF34E3E6");
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // The two views get opposite flags, so the empty-state container and the list
                // always switch in opposite directions.
                ViewBindingAdapter.gone(this.mboundView4, viewModelEmptyInvert);
                ViewBindingAdapter.gone(this.recyclerView, viewModelEmpty);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The ten values after the view all come from the same view model read; when the view
            // model is null the adapter receives nulls and an interval of 0.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, viewModelData, viewModelItemBinder, viewModelDiffItemHolder, viewModelDiffContentHolder, viewModelItemClick, viewModelItemLongClick, viewModelIntervalTime, viewModelItemBindViewHolder, viewModelItemChangePayload, viewModelItemChangeBindViewHolder);
        }
    }
    // click on the search image starts the search
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        SelectLocalVM viewModel = mViewModel;
        // sourceId is not checked because id 1 is the only callback here.
        if (viewModel != null) {
            viewModel.search();
        }
    }
}
