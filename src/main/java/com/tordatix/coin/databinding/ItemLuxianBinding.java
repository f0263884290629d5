/*
 * Gives typed access to the item_luxian row: three text views and a bindable Routes slot, with
 * setRoutes left to a subclass. Every inflate and bind overload ends in ViewDataBinding for
 * R.layout.item_luxian, and the overloads without a component pass the default one.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.navi.navibase.model.bus.Routes;
import com.tordatix.coin.R;

public abstract class ItemLuxianBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Returned by getRoutes; writing it through setRoutes is left to a subclass.
   */
  @Bindable
  public Routes mRoutes;

  /**
   * The three text views arrive already found in the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public ItemLuxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDetail, AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setRoutes(@Nullable Routes routes);

  @Nullable
  public Routes getRoutes() {
    return mRoutes;
  }

  @NonNull
  public static ItemLuxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_luxian into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemLuxianBinding>inflateInternal(inflater, R.layout.item_luxian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, without parent layout params.
    return ViewDataBinding.<ItemLuxianBinding>inflateInternal(inflater, R.layout.item_luxian, null, false, component);
  }

  public static ItemLuxianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuxianBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_luxian, then casts the base result to this type.
    return (ItemLuxianBinding)bind(component, view, R.layout.item_luxian);
  }
}
