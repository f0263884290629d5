/*
 * Exposes the act_my_local views as typed fields: a header frame, then a home row and a company
 * row, each with a container, a text and an add container. No layout variables exist, so the
 * constructor only stores the seven views it receives.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class for the {@code act_my_local.xml} layout file.
 */
public abstract class ActMyLocalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionBar;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final LinearLayout llHomeAdd;

    @NonNull
    public final LinearLayout llCom;

    @NonNull
    public final TextView tvCom;

    @NonNull
    public final LinearLayout llComAdd;

    /**
     * Views arrive header first, then the home row, then the company row, and each is stored
     * unchanged.
     */
    public ActMyLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout actionBar,
            LinearLayout llHome,
            TextView tvHome,
            LinearLayout llHomeAdd,
            LinearLayout llCom,
            TextView tvCom,
            LinearLayout llComAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.llHome = llHome;
        this.tvHome = tvHome;
        this.llHomeAdd = llHomeAdd;
        this.llCom = llCom;
        this.tvCom = tvCom;
        this.llComAdd = llComAdd;
    }
}
