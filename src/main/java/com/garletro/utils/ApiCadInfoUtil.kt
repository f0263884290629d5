package com.garletro.utils

import com.garletro.bean.BaseTianApiBean
import com.garletro.bean.cadcp.CadCpBean
import com.garletro.bean.cadobd.CadObdBean
import com.garletro.bean.cadwz.CadWzBean
import java.net.URLEncoder

/**
 * Car-data lookups by code; success gets the whole answer, a "not found" one (no result) included.
 */
class ApiCadInfoUtil {
    companion object {
        /** An OBD fault code, e.g. "P0300". */
        fun getCadInfoObs(code: String, failed: () -> Unit, success: (BaseTianApiBean<CadObdBean>) -> Unit) =
            apiCall("api/car/obd?code=" + URLEncoder.encode(code, "UTF-8"), CadObdTypeToken(), failed, success) { it }

        /** A traffic offence code, e.g. "1344". */
        fun getCadInfoWz(code: String, failed: () -> Unit, success: (BaseTianApiBean<CadWzBean>) -> Unit) =
            apiCall("api/car/wz?code=" + URLEncoder.encode(code, "UTF-8"), CadWzTypeToken(), failed, success) { it }

        /** A number plate, e.g. "京A12345". */
        fun getCadInfoCp(code: String, failed: () -> Unit, success: (BaseTianApiBean<CadCpBean>) -> Unit) =
            apiCall("api/car/cp?code=" + URLEncoder.encode(code, "UTF-8"), CadCpTypeToken(), failed, success) { it }
    }
}
