/*
 * True for null and for the empty string, but not for blank text.
 */
package com.sellarel.jlimomapprototype.utils

object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean = str.isNullOrEmpty()
}
