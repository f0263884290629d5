package com.tordatix.base.utils

/**
 * The app's helper hub; the API calls of com.garletro.ktx extend it.
 */
object BasicUtil
