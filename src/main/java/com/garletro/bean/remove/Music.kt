/*
 * Author, avatar and url strings, each nullable, nested inside Data as its music property.
 */
package com.garletro.bean.remove

data class Music(
    val author: String?,
    val avatar: String?,
    val url: String?
)
