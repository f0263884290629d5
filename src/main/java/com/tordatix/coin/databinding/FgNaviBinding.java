/*
 * Keeps final references to the views of the navigation fragment layout: one map view, five text
 * views and two linear layouts. A subclass finds these views in the inflated tree and passes them
 * to the constructor, which stores each one once. The layout has no bindable variable, so callers
 * work on the views only through these fields.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.huawei.hms.maps.MapView;

/**
 * A data binding class for the {@code fg_navi.xml} layout file.
 */
public abstract class FgNaviBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView imgPermission;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final LinearLayout llCom;

    @NonNull
    public final TextView tvCom;

    @NonNull
    public final TextView btnMyLocal;

    @NonNull
    public final TextView btnSelectLocal;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The eight views follow in the
     * order the fields are declared.
     */
    public FgNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MapView mapView,
            TextView imgPermission,
            LinearLayout llHome,
            TextView tvHome,
            LinearLayout llCom,
            TextView tvCom,
            TextView btnMyLocal,
            TextView btnSelectLocal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.imgPermission = imgPermission;
        this.llHome = llHome;
        this.tvHome = tvHome;
        this.llCom = llCom;
        this.tvCom = tvCom;
        this.btnMyLocal = btnMyLocal;
        this.btnSelectLocal = btnSelectLocal;
    }
}
