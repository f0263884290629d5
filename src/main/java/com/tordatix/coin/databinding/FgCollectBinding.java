/*
 * Abstract binding for the collect fragment's layout, exposing its ScrollView and
 * SwipeRefreshLayout along with a CollectVM variable. Static inflate and bind overloads without a
 * component fill in DataBindingUtil's default. They then forward to the deprecated ones, which go
 * through ViewDataBinding with R.layout.fg_collect. Subclasses must implement setViewModel, while
 * getViewModel only returns mViewModel, so it reflects whatever the subclass stores there.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.CollectVM;

/**
 * A data binding class for the {@code fg_collect.xml} layout file.
 */
public abstract class FgCollectBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView adNative;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public CollectVM mViewModel;

    /**
     * adNative and swipeRefresh come from the layout's views. _localFieldCount is the number of
     * observable slots the subclass uses.
     */
    public FgCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView adNative, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNative = adNative;
        this.swipeRefresh = swipeRefresh;
    }

    @Deprecated
    @NonNull
    public static FgCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null root and attachToRoot false.
        return ViewDataBinding.<FgCollectBinding>inflateInternal(inflater, R.layout.fg_collect, null, false, component);
    }

    public static FgCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this layout id, and the cast expects the
        // view to come from fg_collect.
        return (FgCollectBinding)ViewDataBinding.bind(component, view, R.layout.fg_collect);
    }

    @NonNull
    public static FgCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<FgCollectBinding>inflateInternal(inflater, R.layout.fg_collect, root, attachToRoot, component);
    }

    /**
     * Takes null as well, so callers can clear the model.
     */
    public abstract void setViewModel(@Nullable CollectVM viewModel);

    @Nullable
    public CollectVM getViewModel() {
        return mViewModel;
    }
}
