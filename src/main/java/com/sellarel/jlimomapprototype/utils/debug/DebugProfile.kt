/*
 * Holds a process-wide, mutable debug identity whose mode flag stays false until DebugUtils fills
 * it.
 */
package com.sellarel.jlimomapprototype.utils.debug

object DebugProfile {
    @JvmStatic
    var custId: String = ""
    @JvmStatic
    var email: String = ""
    @JvmStatic
    var compId: String = ""
    @JvmStatic
    var phoneNumber: String = ""
    @JvmStatic
    var debugProfileMode: Boolean = false
}
