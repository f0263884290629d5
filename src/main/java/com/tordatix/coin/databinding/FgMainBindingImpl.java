/*
 * Binds a home header layout to a HomeVM. It shows a weather line and a city name, switches
 * between two panels according to a location-permission flag, and wires clicks to the view model.
 * LiveData changes and setVm set bits in mDirtyFlags. executeBindings takes and clears them,
 * re-reads only the affected values, and then updates the views. Three OnClickListener instances
 * with source ids 1 to 3 all feed _internalCallbackOnClick, which picks the view model action by
 * id. Construction ends with invalidateAll so the first pass also applies one-time styling and
 * click wiring.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

import com.tordatix.coin.generated.callback.OnClickListener;

public class FgMainBindingImpl extends FgMainBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_search is located by id into slot 8, which becomes the searchIcon field.
        sViewsWithIds.put(R.id.img_search, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FgMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FgMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: weather (0), permission (1), city (2); slots 7, 8, 4 and 6
        // become cardLayout, searchIcon, locationLayout and titleText.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is reset to null; setRootTag then ties the root view to this
        // binding.
        this.cardLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.locationLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Forces the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x10, which every mask in executeBindings includes, so one
                // pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is routed to setVm; any other id returns false.
        if (30 == variableId) {
            setVm((com.tordatix.coin.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.HomeVM Vm) {
        // Stored before the bit is set so that the scheduled pass reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-observes all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeWeather((androidx.lifecycle.MutableLiveData<com.tordatix.coin.bean.weather.Data>) object, fieldId);
            case 1 :
                return onChangeLocalPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeather(androidx.lifecycle.MutableLiveData<com.tordatix.coin.bean.weather.Data> ViewModelWeather, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks the binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocalPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocalPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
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
            // Taking and clearing under the lock lets changes that arrive during the pass schedule
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordatix.coin.bean.weather.Data viewModelWeatherGetValue = null;
        // Local copy so this pass uses one view model throughout.
        com.tordatix.coin.vm.HomeVM viewModel = mVm;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        boolean viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalse = false;
        androidx.lifecycle.LiveData<com.tordatix.coin.bean.weather.Data> viewModelWeather = null;
        java.lang.String viewModelWeatherGetValueVmWeatherTemp = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelWeatherGetValueWeather = null;
        java.lang.Boolean viewModelLocalPermissionGetValue = null;
        boolean viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalseAndroidDatabindingLiveDataSafeUnboxViewModelLocalPermissionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLocalPermission = null;
        java.lang.String viewModelWeatherGetValueVmWeatherTempViewModelWeatherGetValueWeather = null;

        // 0x19 is weather (0x1), view model (0x8) or invalidate-all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.weather
                    viewModelWeather = viewModel.getWeather();
                }
                // Moves the slot-0 observer to the current weather LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelWeather);

                if (viewModelWeather != null) {
                    // read viewModel.weather.getValue()
                    viewModelWeatherGetValue = viewModelWeather.getValue();
                }

                // With no weather value, both temp and weather stay null.
                if (viewModelWeatherGetValue != null) {
                    // read vm.weather.getValue().weather
                    viewModelWeatherGetValueWeather = viewModelWeatherGetValue.getWeather();
                    // read vm.weather.getValue().temp
                    viewModelWeatherGetValueVmWeatherTemp = viewModelWeatherGetValue.getTemp();
                }

                // read vm.weather.getValue().temp + " "
                viewModelWeatherGetValueVmWeatherTempViewModelWeatherGetValueWeather = (viewModelWeatherGetValueVmWeatherTemp) + (" ");
                // read vm.weather.getValue().temp + " " + vm.weather.getValue().weather
                viewModelWeatherGetValueVmWeatherTempViewModelWeatherGetValueWeather = viewModelWeatherGetValueVmWeatherTempViewModelWeatherGetValueWeather + viewModelWeatherGetValueWeather;
        }
        // 0x1a is permission (0x2), view model or invalidate-all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.hasLocalPermission
                    viewModelLocalPermission = viewModel.getHasLocalPermission();
                }
                updateLiveDataRegistration(1, viewModelLocalPermission);

                if (viewModelLocalPermission != null) {
                    // read viewModel.hasLocalPermission.getValue()
                    viewModelLocalPermissionGetValue = viewModelLocalPermission.getValue();
                }

                // read viewModel.hasLocalPermission.getValue() != false
                viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalPermissionGetValue)) != false;
                // read !viewModel.hasLocalPermission.getValue()
                viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalseAndroidDatabindingLiveDataSafeUnboxViewModelLocalPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalse));
        }
        // 0x1c is city (0x4), view model or invalidate-all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(2, viewModelCity);

                // With no view model or no value, the city text is set from null.
                if (viewModelCity != null) {
                    // read vm.city.getValue()
                    viewModelCityGetValue = viewModelCity.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // cardLayout receives the negated permission flag and mboundView5 receives the flag
            // itself, so exactly one of them gets true.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.cardLayout, viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalseAndroidDatabindingLiveDataSafeUnboxViewModelLocalPermissionGetValue);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.mboundView5, viewModelLocalPermissionGetValueViewModelLocalPermissionGetValueBooleanFalse);
        }
        // Runs only when 0x10 is set, after construction or invalidateAll; setVm alone does not
        // repeat this wiring.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.cardLayout, "#ffffff", 20f, 20f, 0f, 0f);
            // City text (mboundView2) uses source id 1 and the icon (mboundView3) uses id 2; both
            // lead to clickCity.
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, this.mCallback3, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView3, this.mCallback1, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.mboundView5, "#ffffff", 20f, 20f, 0f, 0f);
            // locationLayout gets mCallback2, whose source id 3 leads to search.
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.locationLayout, this.mCallback2);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.locationLayout, "#ffffff", 8f, 2, "#FF17DFE3");
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.titleText, 8f);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows the combined temperature and weather string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWeatherGetValueVmWeatherTempViewModelWeatherGetValueWeather);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener; in every case a null view
        // model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tordatix.coin.vm.HomeVM viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.tordatix.coin.vm.HomeVM viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.tordatix.coin.vm.HomeVM viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.search();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weather
        flag 1 (0x2L): viewModel.hasLocalPermission
        flag 2 (0x4L): viewModel.city
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
