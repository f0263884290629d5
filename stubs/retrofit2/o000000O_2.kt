package retrofit2

/**
 * Stands in for the obfuscated name of Retrofit's Response: wraps a real retrofit2.Response;
 * OooO00o() is its body().
 */
class o000000O_2<T>(val response: Response<T>) {
    fun OooO00o(): T? = response.body()
}
