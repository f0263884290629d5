/*
 * Gives screens the act_daohang views, an address text and a route list, and keeps the LuXianVM
 * that drives the list. setVm is left to the concrete binding, which stores the model into mVm and
 * schedules a rebind; getVm returns whatever was stored last.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tordatix.coin.vm.LuXianVM;

/**
 * A data binding class for the {@code act_daohang.xml} layout file.
 */
public abstract class ActDaohangBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final RecyclerView ry;

    @Bindable
    public LuXianVM mVm;

    public ActDaohangBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAddress,
            RecyclerView ry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.ry = ry;
    }

    public abstract void setVm(@Nullable LuXianVM vm);

    /**
     * Null until setVm has been called.
     */
    @Nullable
    public LuXianVM getVm() {
        return mVm;
    }
}
