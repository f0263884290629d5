package o0000ooO

/**
 * Stands in for the obfuscated name of Gson's TypeToken. A typealias, so that a subclass of it is
 * a direct subclass of TypeToken, which Gson 2.9+ requires.
 */
typealias o00O0O_2<T> = com.google.gson.reflect.TypeToken<T>
