/*
 * Base binding for a bus detail row, with final references to a frame layout and an image view
 * plus a bindable Station. A subclass sets the Station through setStation. getStation returns the
 * field as last set, or null before any call.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.bean.bus.detail.Station;

/**
 * A data binding class for the {@code item_bus_detail.xml} layout file.
 */
public abstract class ItemBusDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final AppCompatImageView imgBus;

    @Bindable
    public Station station;

    /**
     * The subclass passes in the two views after finding them in the inflated row.
     */
    public ItemBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fl,
            AppCompatImageView imgBus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.imgBus = imgBus;
    }

    public abstract void setStation(@Nullable Station station);

    @Nullable
    public Station getStation() {
        return station;
    }
}
