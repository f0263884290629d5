/*
 * Abstract data binding for the act_select_local layout that holds its six views as final fields
 * and the bound SelectLocalVM in mViewModel, leaving setViewModel and rebinding to a concrete
 * subclass. The static inflate and bind methods all funnel into ViewDataBinding with
 * R.layout.act_select_local. The forms without a component argument pass the default binding
 * component.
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
import com.tordatix.coin.vm.SelectLocalVM;

/**
 * Base binding for act_select_local. A concrete subclass implements setViewModel and the
 * rebind logic.
 */
public abstract class ActSelectLocalBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * Written by setViewModel; null until a view model is bound.
   */
  @Bindable
  public SelectLocalVM mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable slots to allocate.
   */
  public ActSelectLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, EditText searchEdit, AppCompatImageView imgBack,
      AppCompatImageView imgSearch, RecyclerView recyclerView,
      LinearLayoutCompat searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.searchEdit = searchEdit;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
  }

  public abstract void setViewModel(@Nullable SelectLocalVM viewModel);

  @Nullable
  public SelectLocalVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSelectLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step. With attachToRoot false, the root
    // parameter only supplies layout parameters.
    return ViewDataBinding.<ActSelectLocalBinding>inflateInternal(inflater, R.layout.act_select_local, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActSelectLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view is inflated without layout parameters from a
    // container.
    return ViewDataBinding.<ActSelectLocalBinding>inflateInternal(inflater, R.layout.act_select_local, null, false, component);
  }

  public static ActSelectLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from act_select_local, creating the binding from the existing
    // hierarchy instead of inflating again.
    return (ActSelectLocalBinding)bind(component, view, R.layout.act_select_local);
  }
}
