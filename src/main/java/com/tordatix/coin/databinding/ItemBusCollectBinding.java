/*
 * Base binding for a favourite-line row that carries one BusCollectDB variable. The subclass
 * implements setDb to store it and schedule a rebind. getDb returns whatever was last set,
 * possibly null.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.db.BusCollectDB;

/**
 * A data binding class for the {@code item_bus_collect.xml} layout file.
 */
public abstract class ItemBusCollectBinding extends ViewDataBinding {
    @Bindable
    public BusCollectDB mDb;

    public ItemBusCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDb(@Nullable BusCollectDB db);

    @Nullable
    public BusCollectDB getDb() {
        return mDb;
    }
}
