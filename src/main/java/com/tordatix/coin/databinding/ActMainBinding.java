/*
 * Exposes the act_main navigation bar and holds the MainVM layout variable. setViewModel is left
 * to the concrete binding; getViewModel returns the last model stored in mViewModel, or null
 * before any was set.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tordatix.coin.vm.MainVM;

/**
 * A data binding class for the {@code act_main.xml} layout file.
 */
public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final EasyNavigationBar navigationBar;

    @Bindable
    public MainVM mViewModel;

    /**
     * Only the navigation bar is passed in, and it is kept as the public navigationBar field.
     */
    public ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }

    public abstract void setViewModel(@Nullable MainVM viewModel);

    @Nullable
    public MainVM getViewModel() {
        return mViewModel;
    }
}
