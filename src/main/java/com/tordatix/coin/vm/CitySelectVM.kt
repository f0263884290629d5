package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel

/** The city screen's search box. */
class CitySelectVM : BaseViewModel() {
    val searchInfo = MutableLiveData("")
}
