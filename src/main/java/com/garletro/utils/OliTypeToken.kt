package com.garletro.utils

import o0000ooO.o00O0O_2

/**
 * The named subclass keeps String as its supertype argument at runtime.
 */
class OliTypeToken : o00O0O_2<String>()
