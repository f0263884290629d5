/*
 * Exposes the two views of act_luxian_detail, a title text and a section list, as typed fields for
 * the screen to fill itself. The layout declares no variables, so there is nothing else to bind.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data binding class for the {@code act_luxian_detail.xml} layout file.
 */
public abstract class ActLuxianDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView ry;

    public ActLuxianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            RecyclerView ry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ry = ry;
    }
}
