package com.tordatix.utils

import com.tordatix.base.BaseAct

/**
 * Callbacks that every BaseAct runs at the end of its onCreate, in list order.
 */
object BaseActManager {
    val observerCreate = mutableListOf<(BaseAct) -> Unit>()
}
