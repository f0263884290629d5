/*
 * Adds request shortcuts to BasicUtil that forward straight to ApiMxnzpUtil, ApiRemoveUtil and
 * ApiCadInfoUtil and return whatever those calls return. No wrapper transforms data. Each one
 * passes its success handler and its other callback (function or failed) through unchanged, only
 * reordering them to match the target call. Parameter order differs between wrappers, so callers
 * using trailing lambdas should check which callback comes last.
 */
package com.garletro.ktx

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import com.garletro.bean.cadobd.CadObdBean
import com.garletro.bean.cadwz.CadWzBean
import com.garletro.bean.local.IpLocationData
import com.garletro.bean.remove.DecodeBean
import com.garletro.bean.weather.WeatherDetailData
import com.garletro.utils.ApiCadInfoUtil
import com.garletro.utils.ApiMxnzpUtil
import com.garletro.utils.ApiRemoveUtil
import com.tordatix.base.utils.BasicUtil

/**
 * <pre>
 *     desc  : 扩展utils中的接口请求
 * </pre>
 */
fun BasicUtil.apiGetOli(city: String, success: (String) -> Unit, function: (() -> Unit)? = null) = ApiMxnzpUtil.getOli(city, function, success)

/**
 * Here success comes first, and it is also passed first to getLocation.
 */
fun BasicUtil.apiGetIp(success: (IpLocationData) -> Unit, function: (() -> Unit)? = null) = ApiMxnzpUtil.getLocation(success, function)

/**
 * Putting function before success lets the success handler be written as a trailing lambda, while
 * getWeatherWithIp receives them reversed.
 */
fun BasicUtil.apiGetWeatherWithIp(
    function: (() -> Unit)? = null,
    success: (WeatherDetailData) -> Unit
) = ApiMxnzpUtil.getWeatherWithIp(success, function)

fun BasicUtil.apiGetWeatherWithCity(
    city: String,
    function: (() -> Unit)? = null,
    success: (WeatherDetailData) -> Unit
) = ApiMxnzpUtil.getWeather(city, function, success)

/**
 * The url is passed raw; getUrlCode URL-encodes it before building the request.
 */
fun BasicUtil.apiRemoveCode(
    url: String,
    success: (DecodeBean) -> Unit,
    failed: () -> Unit
) = ApiRemoveUtil.getUrlCode(url, success, failed)

/**
 * For the three CAD wrappers, failed precedes success, matching the ApiCadInfoUtil argument order.
 */
fun BasicUtil.apiGetCadObd(
    code: String,
    failed: () -> Unit,
    success: (BaseTianApiBean<CadObdBean>) -> Unit
) = ApiCadInfoUtil.getCadInfoObs(code, failed, success)

fun BasicUtil.apiGetCadWz(
    code: String,
    failed: () -> Unit,
    success: (BaseTianApiBean<CadWzBean>) -> Unit
) = ApiCadInfoUtil.getCadInfoWz(code, failed, success)

/**
 * Unlike the other wrappers, this one has no api prefix, so callers find it as getCadInfoCp.
 */
@Suppress("SpellCheckingInspection")
fun BasicUtil.getCadInfoCp(
    code: String,
    failed: () -> Unit,
    success: (BaseTianApiBean<CadCpBean>) -> Unit
) = ApiCadInfoUtil.getCadInfoCp(code, failed, success)
