package com.tordatix.coin.bean.tfrone

/**
 * One search hit: a station ("名[公交站]" / "名[地铁站]", xyaddress "1路,2路,共2条线路") or a place (its
 * address); imlgn is "lng,lat".
 */
data class Returl(
    val xyname: String?,
    val xyaddress: String?,
    val imlgn: String?
)
