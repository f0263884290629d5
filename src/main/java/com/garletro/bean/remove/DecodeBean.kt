/*
 * Wraps a nullable Data payload with nullable numeric code, status and type fields and a message.
 */
package com.garletro.bean.remove

data class DecodeBean(
    val code: Int?,
    val data: Data?,
    val msg: String?,
    val status: Int?,
    val type: Int?
)
