package com.tordatix.core.request

import o0000ooO.o00O0O_2

/**
 * Adds no members over o00O0O_2<T>.
 */
class AsResponseAwaitLambda<T> : o00O0O_2<T>()
