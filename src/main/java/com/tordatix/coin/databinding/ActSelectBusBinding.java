/*
 * Declares the typed view references and the view-model slot for the act_select_bus layout, plus
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.act_select_bus, and the overloads without a component argument pass DataBindingUtil's
 * default component. A subclass implements setVm; the shown subclass stores the model in mVm and
 * schedules a rebind.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.BusSelectVM;

public abstract class ActSelectBusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchBox;

  /**
   * Read back by getVm; null means no model is bound, and the subclass's bindings then fall back
   * to null, false or zero values.
   */
  @Bindable
  public BusSelectVM mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding will track, passed unchanged to ViewDataBinding.
   */
  public ActSelectBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBar, EditText searchEdit, AppCompatImageView imgBack,
      AppCompatImageView btnSearch, RecyclerView recyclerView, LinearLayoutCompat searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.searchEdit = searchEdit;
    this.imgBack = imgBack;
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
  }

  public abstract void setVm(@Nullable BusSelectVM vm);

  @Nullable
  public BusSelectVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActSelectBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false with a non-null root lets root supply layout
    // parameters without the new view being added to it.
    return ViewDataBinding.<ActSelectBusBinding>inflateInternal(inflater, R.layout.act_select_bus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSelectBusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActSelectBusBinding>inflateInternal(inflater, R.layout.act_select_bus, null, false, component);
  }

  public static ActSelectBusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectBusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_select_bus, since that layout id selects
    // which binding class is returned.
    return (ActSelectBusBinding)ViewDataBinding.bind(component, view, R.layout.act_select_bus);
  }
}
