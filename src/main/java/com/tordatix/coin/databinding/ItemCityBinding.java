/*
 * Base binding for a city list row with one bindable CityDto. The subclass's setCityDto stores it
 * in mCityDto and schedules a rebind. getCityDto returns that field, which is null until set.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.dto.CityDto;

/**
 * A data binding class for the {@code item_city.xml} layout file.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
    @Bindable
    public CityDto mCityDto;

    public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCityDto(@Nullable CityDto cityDto);

    @Nullable
    public CityDto getCityDto() {
        return mCityDto;
    }
}
