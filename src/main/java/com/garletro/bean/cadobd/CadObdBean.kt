package com.garletro.bean.cadobd

/**
 * An OBD fault code: its meaning, the system it belongs to, and whether it is generic or the maker's.
 */
data class CadObdBean(
    val code: String?,
    val name: String?,
    val system: String?,
    val type: String?
)
