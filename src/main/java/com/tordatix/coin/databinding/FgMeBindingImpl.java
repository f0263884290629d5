/*
 * Binds fg_me to a MeVM in two parts. The version LiveData is observed in slot 0, and its value is
 * written into the text at view 2 on every rebind, whether the cause was a new model, a new
 * version value or a full refresh. The five click listeners are attached only on a full refresh,
 * and each looks up the current model when tapped, so replacing the model needs no new listeners.
 * Clicks made while no model is set do nothing.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fg_me to a MeVM: the version text, and the five rows whose clicks reach the view model.
 */
public class FgMeBindingImpl extends FgMeBinding implements com.tordatix.coin.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all seven views are found through the tags the layout puts on them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Each listener carries a source id from 1 to 5 and calls back into _internalCallbackOnClick
     * with it.
     */
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback4;
    @NonNull
    public final View.OnClickListener mCallback5;

    public FgMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FgMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the version LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Ids 1–5 given here must match the cases of the switch in _internalCallbackOnClick.
        mCallback1 = new com.tordatix.coin.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tordatix.coin.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tordatix.coin.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tordatix.coin.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tordatix.coin.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 means the version LiveData changed, 0x2 the model was replaced, 0x4 a full
            // refresh. The constructor's call leaves only 0x4, which both binding blocks accept.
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
        // Only id 30 is accepted and routed to setVm; other ids return false.
        if (30 == variableId) {
            setVm((com.tordatix.coin.vm.MeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.MeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 alone reruns the version text but not the click setup, because the listeners
            // read mVm when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * LiveData changes arrive only after a lifecycle owner is set on the binding; returning true
     * asks for a rebind.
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
        com.tordatix.coin.vm.MeVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersion = null;
        java.lang.String vmVersionGetValue = null;
        // Any of the three bits rebinds the text; with a null model or null LiveData, view 2 is
        // given null text and the slot-0 observer is removed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmVersion = vm.getVersion();
            }
            // Registering before reading the value means a later version change reaches
            // onFieldChange and sets 0x1.
            updateLiveDataRegistration(0, vmVersion);
            if (vmVersion != null) {
                vmVersionGetValue = vmVersion.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVersionGetValue);
        }
        // Only a full refresh attaches listeners; view 2, the version text, gets no click handler.
        if ((dirtyFlags & 0x4L) != 0) {
            // Taps route as follows: view 1 → id 1 → clickVersion, view 3 → 2 → clickAgreement,
            // view 4 → 3 → clickEmail, view 5 → 4 → clickFeed, view 6 → 5 → clickPrivacy.
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView1, mCallback1);
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView3, mCallback2);
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView4, mCallback3);
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView5, mCallback4);
            com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim(this.mboundView6, mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.tordatix.coin.vm.MeVM vm = mVm;
        // Ids outside 1–5 fall through and do nothing; each case checks for null because a tap can
        // come before setVm or after a null model was set.
        switch (sourceId) {
            case 1:
                if (vm != null) vm.clickVersion();
                break;
            case 2:
                if (vm != null) vm.clickAgreement();
                break;
            case 3:
                if (vm != null) vm.clickEmail();
                break;
            case 4:
                if (vm != null) vm.clickFeed();
                break;
            case 5:
                if (vm != null) vm.clickPrivacy();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
