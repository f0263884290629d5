package com.garletro.bean.cadcp

/**
 * Where a number plate is registered.
 */
data class CadCpBean(
    val plate: String?,
    val province: String?,
    val city: String?
)
