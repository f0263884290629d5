package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class for the {@code item_station.xml} layout file.
 */
public abstract class ItemStationBinding extends ViewDataBinding {
    public ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
