package com.garletro.bean

/**
 * Answer of the car-data lookups: code 200 with result, or another code with msg and no result.
 */
data class BaseTianApiBean<T>(
    val code: Int?,
    val msg: String?,
    val result: T?
)
