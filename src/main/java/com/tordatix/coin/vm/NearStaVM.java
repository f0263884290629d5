/*
 * Holds the selected index of a tab or list as observable LiveData, starting at 0, and updated
 * only through clickIndex.
 */
package com.tordatix.coin.vm;

import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final  class NearStaVM extends BaseViewModel {
    @NotNull
    private final MutableLiveData<Integer> selectIndex;

    /**
     * setValue must run on the main thread, so this is meant to be called from UI handlers.
     */
    public final void clickIndex(int index) {
        this.selectIndex.setValue(index);
    }

    @NotNull
    public final MutableLiveData<Integer> getSelectIndex() {
        return selectIndex;
    }

    public NearStaVM() {
        super();
        this.selectIndex = new MutableLiveData<>(0);
    }
}
