package com.garletro.bean.local

/**
 * Answer of the IP location lookup: code 1 with data, or code 0 with msg.
 */
data class IpLocationBean(
    val code: Int?,
    val msg: String?,
    val data: IpLocationData?
)
