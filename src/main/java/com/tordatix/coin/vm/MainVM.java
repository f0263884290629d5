/*
 * Supplies the main screen's tab setup as four parallel collections indexed by tab position. Index
 * 0 pairs MainFg with the first label and the ic_tab_main icons, index 1 NaviFg, 2 CollectFg and 3
 * MeFg. The arrays are created once per view model, and the getters hand out the same instances.
 */
package com.tordatix.coin.vm;

import androidx.fragment.app.Fragment;

import com.tordatix.base.BaseViewModel;
import com.tordatix.coin.R;
import com.tordatix.coin.ui.fg.CollectFg;
import com.tordatix.coin.ui.fg.MainFg;
import com.tordatix.coin.ui.fg.MeFg;
import com.tordatix.coin.ui.fg.NaviFg;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MainVM extends BaseViewModel {
    @NotNull
    private final List<Fragment> fragments;
    @NotNull
    private final String[] tabText = {"出行", "路线规划", "关注", "我的"};
    @NotNull
    private final int[] normalIcon = new int[]{R.drawable.ic_tab_main_normal, R.drawable.ic_tab_main_card_list_normal, R.drawable.ic_tab_main_collect_normal, R.drawable.ic_tab_main_me_normal};
    @NotNull
    private final int[] selectIcon = new int[]{R.drawable.ic_tab_main_select, R.drawable.ic_tab_main_card_list_select, R.drawable.ic_tab_main_collect_select, R.drawable.ic_tab_main_me_select};

    @NotNull
    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @NotNull
    public final String[] getTabText() {
        return this.tabText;
    }

    @NotNull
    public final int[] getNormalIcon() {
        return this.normalIcon;
    }

    @NotNull
    public final int[] getSelectIcon() {
        return this.selectIcon;
    }

    /**
     * Fragments are built once in the constructor, so each tab keeps the same fragment object for
     * the life of this view model.
     */
    public MainVM() {
        super();
        List<Fragment> list = new ArrayList<>();
        list.add(new MainFg());
        list.add(new NaviFg());
        list.add(new CollectFg());
        list.add(new MeFg());
        this.fragments = list;
    }
}
