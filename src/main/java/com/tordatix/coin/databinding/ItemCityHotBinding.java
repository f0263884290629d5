/*
 * Base binding for a hot-city tile holding one bindable HotCityDto. A subclass implements
 * setHotCityDto, and getHotCityDto returns mHotCityDto as last set, or null before that.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tordatix.coin.dto.HotCityDto;

/**
 * A data binding class for the {@code item_city_hot.xml} layout file.
 */
public abstract class ItemCityHotBinding extends ViewDataBinding {
    @Bindable
    public HotCityDto mHotCityDto;

    public ItemCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHotCityDto(@Nullable HotCityDto hotCityDto);

    @Nullable
    public HotCityDto getHotCityDto() {
        return mHotCityDto;
    }
}
