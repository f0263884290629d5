package com.tordatix.coin.bean.tfrone

/** Answer of the keyword search: error_code "0" on success. */
data class TfOneBean(val error_code: String?, val return_code: String?, val returl_list: List<Returl>?)
