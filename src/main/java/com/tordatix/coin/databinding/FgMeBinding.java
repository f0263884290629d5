/*
 * Holds the MeVM layout variable for fg_me and no view fields, since every view is reached through
 * the concrete binding. setVm is abstract; getVm returns the stored model or null.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.vm.MeVM;

/**
 * A data binding class for the {@code fg_me.xml} layout file.
 */
public abstract class FgMeBinding extends ViewDataBinding {
    @Bindable
    public MeVM mVm;

    public FgMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MeVM vm);

    @Nullable
    public MeVM getVm() {
        return mVm;
    }
}
