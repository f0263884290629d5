/*
 * Gives typed access to the fg_near_sta layout: the refresh image, the expandable list, the size
 * text, and a bindable NearStaVM slot. Writing that slot through setViewModel is left to a
 * subclass. The static inflate and bind methods all pass into ViewDataBinding, and the overloads
 * without a component use the default binding component.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.NearStaVM;

public abstract class FgNearStaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final TextView tvSize;

  /**
   * Returned by getViewModel; setViewModel, which a subclass supplies, is what writes it.
   */
  @Bindable
  public NearStaVM mViewModel;

  /**
   * The three views arrive already found in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the binding tracks, which the subclass passes as 0.
   */
  public FgNearStaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRefresh, ExpandableListView listView, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRefresh = imgRefresh;
    this.listView = listView;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(@Nullable NearStaVM viewModel);

  @Nullable
  public NearStaVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgNearStaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgNearStaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fg_near_sta into root, attaching it only when attachToRoot
    // is true, and wraps the result in a binding for that layout.
    return ViewDataBinding.<FgNearStaBinding>inflateInternal(inflater, R.layout.fg_near_sta, root, attachToRoot, component);
  }

  @NonNull
  public static FgNearStaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgNearStaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false return the view detached, with no layout params from a parent.
    return ViewDataBinding.<FgNearStaBinding>inflateInternal(inflater, R.layout.fg_near_sta, null, false, component);
  }

  public static FgNearStaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgNearStaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fg_near_sta instead of inflating a new one, then casts
    // the base bind result to this type.
    return (FgNearStaBinding)bind(component, view, R.layout.fg_near_sta);
  }
}
