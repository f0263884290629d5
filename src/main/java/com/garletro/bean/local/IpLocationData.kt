/*
 * The payload of a successful IP location answer, which getLocation passes to success.
 */
package com.garletro.bean.local

data class IpLocationData(
    val ip: String?,
    val province: String?,
    val city: String?,
    val isp: String?
)
