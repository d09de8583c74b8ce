/*
 * One shared Gson instance turns objects into JSON text and back, and Java can call it statically.
 */
package com.sellarel.jlimomapprototype.utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
