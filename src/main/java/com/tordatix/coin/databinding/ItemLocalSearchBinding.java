/*
 * Gives typed access to the item_local_search row and its bindable Returl, leaving setLocationInfo
 * to a subclass. The static inflate and bind overloads all reach ViewDataBinding, and the default
 * binding component is filled in when none is passed.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.bean.tfrone.Returl;

public abstract class ItemLocalSearchBinding extends ViewDataBinding {
  /**
   * Returned by getLocationInfo; a subclass's setLocationInfo writes it.
   */
  @Bindable
  public Returl mLocationInfo;

  /**
   * No views are exposed as fields here; a subclass holds them.
   */
  public ItemLocalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocationInfo(@Nullable Returl locationInfo);

  @Nullable
  public Returl getLocationInfo() {
    return mLocationInfo;
  }

  @NonNull
  public static ItemLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_local_search into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemLocalSearchBinding>inflateInternal(inflater, R.layout.item_local_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ItemLocalSearchBinding>inflateInternal(inflater, R.layout.item_local_search, null, false, component);
  }

  public static ItemLocalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_local_search view rather than inflating a new one, then casts the
    // base result to this type.
    return (ItemLocalSearchBinding)bind(component, view, R.layout.item_local_search);
  }
}
