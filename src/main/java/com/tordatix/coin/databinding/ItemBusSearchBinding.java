/*
 * Base binding for a bus search result row with one bindable BusSearchDetail. A subclass
 * implements setSearchDetail, and getSearchDetail returns the value last stored, which may be
 * null.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.bean.bus.search.BusSearchDetail;

/**
 * A data binding class for the {@code item_bus_search.xml} layout file.
 */
public abstract class ItemBusSearchBinding extends ViewDataBinding {
    /**
     * This field has no m prefix, and getSearchDetail reads it directly.
     */
    @Bindable
    public BusSearchDetail searchDetail;

    public ItemBusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSearchDetail(@Nullable BusSearchDetail searchDetail);

    @Nullable
    public BusSearchDetail getSearchDetail() {
        return searchDetail;
    }
}
