package com.garletro.bean.cadwz

/**
 * A traffic offence code: what it is, the points and the fine in yuan.
 */
data class CadWzBean(
    val code: String?,
    val content: String?,
    val score: Int?,
    val money: Int?
)
