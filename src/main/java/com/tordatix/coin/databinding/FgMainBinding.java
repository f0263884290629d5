/*
 * Declares the abstract binding for the fg_main layout: it holds four views located during
 * binding, the @Bindable HomeVM variable, and static inflate and bind factories. These factories
 * delegate to ViewDataBinding with R.layout.fg_main, which creates the concrete implementation
 * that fills these fields.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.HomeVM;

public abstract class FgMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardLayout;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final LinearLayoutCompat locationLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Written only by the subclass's setVm, which also marks the binding dirty, and read back by
     * getVm.
     */
    @Bindable
    public HomeVM mVm;

    /**
     * _localFieldCount is the number of LiveData slots the concrete class observes; the four views
     * arrive already cast from the mapped bindings array.
     */
    public FgMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cardLayout, AppCompatImageView searchIcon, LinearLayoutCompat locationLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.searchIcon = searchIcon;
        this.locationLayout = locationLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable HomeVM vm);

    @Nullable
    public HomeVM getVm() {
        return mVm;
    }

    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fg_main and returns the binding instance for it.
        return ViewDataBinding.<FgMainBinding>inflateInternal(inflater, R.layout.fg_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false.
        return ViewDataBinding.<FgMainBinding>inflateInternal(inflater, R.layout.fg_main, null, false, component);
    }

    public static FgMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fg_main layout.
        return (FgMainBinding)bind(component, view, R.layout.fg_main);
    }
}
