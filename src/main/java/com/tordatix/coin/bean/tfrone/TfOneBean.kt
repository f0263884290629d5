package com.tordatix.coin.bean.tfrone

/**
 * The station and place search answer: error_code "0" with returl_list, else return_code tells why.
 */
data class TfOneBean(
    val error_code: String?,
    val return_code: String?,
    val returl_list: List<Returl>?
)
