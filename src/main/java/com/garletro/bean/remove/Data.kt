/*
 * Holds one media item's text fields, links, duration and images; every property is nullable, so
 * each read needs a null check.
 */
package com.garletro.bean.remove

data class Data(
    val Name: String?,
    val avatar: String?,
    val bigFile: Boolean?,
    val cover: String?,
    val down: String?,
    val download_image: String?,
    val duration: Int?,
    val music: Music?,
    val title: String?,
    val url: String?,
    val video: String?,
    val images: List<String>?
)
