/*
 * Exposes the app version name as LiveData, read once when the view model is created, and forwards
 * each click to BasicUtil for the agreement, email, feedback and privacy actions; the version
 * click only shows a fixed toast.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData

import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.getAppVersionName
import com.tordatix.utils.toast

class MeVM : BaseViewModel() {
    val version = MutableLiveData<String>(getAppVersionName())


    fun clickAgreement() {
        BasicUtil.startAgreement()
    }

    fun clickEmail() {
        BasicUtil.sendEmail()
    }

    fun clickFeed() {
        BasicUtil.startFeed(color = "#398AFF")
    }

    fun clickPrivacy() {
        BasicUtil.startPrivacy()
    }

    fun clickVersion() {
        toast("当前已是最新版本")
    }
}
