/*
 * Holds direct references to the views of the act_bus_detail layout, so a screen can set them
 * without looking them up: the header frame, the title text, the station list, the back image and
 * the collect image. The layout declares no variables, so the constructor only stores each view it
 * is handed.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data binding class for the {@code act_bus_detail.xml} layout file.
 */
public abstract class ActBusDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView ry;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCollect;

    /**
     * Each view argument is stored unchanged, and _localFieldCount is passed up to set how many
     * observable slots the binding tracks; here a subclass passes 0.
     */
    public ActBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout actionBar,
            TextView tvTitle,
            RecyclerView ry,
            ImageView imgBack,
            ImageView imgCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tvTitle = tvTitle;
        this.ry = ry;
        this.imgBack = imgBack;
        this.imgCollect = imgCollect;
    }
}
