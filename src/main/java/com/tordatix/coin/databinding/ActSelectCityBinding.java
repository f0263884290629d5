/*
 * Exposes the act_select_city views: a header with back and search images, a search field, a
 * scroll container, two city lists, a side bar and a title. It also holds three layout variables,
 * a CitySelectVM and the RyCityHotVM and RyCityVM models. Each setter is abstract and left to the
 * concrete binding to store and rebind; each getter returns its stored field, which is null until
 * its setter runs.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tordatix.coin.ui.view.WaveSideBar;
import com.tordatix.coin.vm.CitySelectVM;
import com.tordatix.coin.vm.RyCityHotVM;
import com.tordatix.coin.vm.RyCityVM;

/**
 * A data binding class for the {@code act_select_city.xml} layout file.
 */
public abstract class ActSelectCityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionBar;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView cityRecycler;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView hotCityRecycler;

    @Bindable
    public RyCityHotVM mRyCityHotVM;

    @Bindable
    public CitySelectVM mCitySelectVM;

    @Bindable
    public RyCityVM mRyCityVM;

    /**
     * Ten views arrive in a fixed order and are stored unchanged; the three model fields are not
     * set here and start as null.
     */
    public ActSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout actionBar,
            AppCompatImageView imgBack,
            AppCompatImageView imgSearch,
            NestedScrollView nestedScrollView,
            RecyclerView cityRecycler,
            LinearLayoutCompat linearLayout,
            EditText searchEdit,
            WaveSideBar sideBar,
            TextView tvTitle,
            RecyclerView hotCityRecycler) {
        // _localFieldCount sets how many observable slots the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.imgBack = imgBack;
        this.imgSearch = imgSearch;
        this.nestedScrollView = nestedScrollView;
        this.cityRecycler = cityRecycler;
        this.linearLayout = linearLayout;
        this.searchEdit = searchEdit;
        this.sideBar = sideBar;
        this.tvTitle = tvTitle;
        this.hotCityRecycler = hotCityRecycler;
    }

    public abstract void setRyCityHotVM(@Nullable RyCityHotVM ryCityHotVM);

    @Nullable
    public RyCityHotVM getRyCityHotVM() {
        return mRyCityHotVM;
    }

    public abstract void setCitySelectVM(@Nullable CitySelectVM citySelectVM);

    @Nullable
    public CitySelectVM getCitySelectVM() {
        return mCitySelectVM;
    }

    public abstract void setRyCityVM(@Nullable RyCityVM ryCityVM);

    @Nullable
    public RyCityVM getRyCityVM() {
        return mRyCityVM;
    }
}
