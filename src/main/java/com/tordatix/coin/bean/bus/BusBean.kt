package com.tordatix.coin.bean.bus

/**
 * A bus data answer: error_code "0" with data, else return_code tells why ("011" a missing value,
 * "012" none such).
 */
data class BusBean<T>(
    val error_code: String?,
    val return_code: String?,
    val data: T?
)
