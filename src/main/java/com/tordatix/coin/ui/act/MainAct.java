/*
 * Binds MainVM to the act_main layout and fills an EasyNavigationBar with tabs whose titles, icons
 * and fragments all come from MainVM. An interstitial ad key is passed to BasicKt.adInterstitial
 * once on creation and again on every tab selection. The base class gets the layout and view model
 * through getContentViewId and createViewModel, and the bar reports clicks back through the two
 * tab listener methods.
 */
package com.tordatix.coin.ui.act;

import android.graphics.Color;
import android.view.View;

import com.next.easynavigation.view.EasyNavigationBar;
import com.tordatix.base.utils.BasicUtil;
import com.tordatix.base.view.act.BaseChinaMainAct;
import com.tordatix.coin.databinding.ActMainBinding;
import com.tordatix.coin.vm.MainVM;
import com.tordatix.ktx.BasicKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主界面
 */
public final class MainAct extends BaseChinaMainAct<ActMainBinding, MainVM> implements EasyNavigationBar.OnTabClickListener {
    @Override
    public boolean onTabSelectEvent(@Nullable View view, int position) {
        // Runs on each tab selection with the key ad_insert_tab, whatever the position.
        BasicKt.adInterstitial(BasicUtil.INSTANCE,this,"ad_insert_tab");
        return false;
    }

    @Override
    public boolean onTabReSelectEvent(@Nullable View view, int position) {
        // Reselecting the current tab does nothing here.
        return false;
    }

    private void addFragment(){
        // build() must stay last in the chain. setOnTabClickListener(this) routes clicks to the
        // two methods above, and the colours are parsed from #AARRGGBB strings, where alpha FF
        // means opaque.
        getBinding().navigationBar
                .titleItems(getViewModel().getTabText())
                .fragmentList(getViewModel().getFragments())
                .fragmentManager(getSupportFragmentManager())
                .selectIconItems(getViewModel().getSelectIcon())
                .normalIconItems(getViewModel().getNormalIcon())
                .smoothScroll(false)
                .msgPointLeft(-10)
                .msgPointTop(-10)
                .tabTextSize(9)
                .iconSize(18f)
                .setOnTabClickListener(this)
                .navigationBackground(Color.WHITE)
                .setMsgPointColor(Color.parseColor("#FF8787"))
                .lineHeight(0)
                .selectTextColor(Color.parseColor("#FF5DE5FB"))
                .normalTextColor(Color.parseColor("#FF8F9192"))
                .build();
    }

    @Override
    public int getContentViewId() {
        return com.tordatix.coin.R.layout.act_main;
    }

    @Override
    public void doDataBind() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate() {
        // The tabs are built before the ad key ad_insert_main is passed on.
        addFragment();
        BasicKt.adInterstitial(BasicUtil.INSTANCE,this,"ad_insert_main");
    }

    @NotNull
    @Override
    public MainVM createViewModel() {
        return new MainVM();
    }

}
