package com.tordatix.core.request

import com.google.gson.reflect.TypeToken

/**
 * Adds no members over TypeToken<T>.
 */
class AwaitDeferredAsClazz<T> : TypeToken<T>()
