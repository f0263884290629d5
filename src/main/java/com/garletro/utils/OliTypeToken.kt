package com.garletro.utils

import com.google.gson.reflect.TypeToken

/**
 * Gives Gson the plain String type as a reusable TypeToken subclass.
 */
class OliTypeToken : TypeToken<String>()
