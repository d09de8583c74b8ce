/*
 * Writes a debug identity into the shared DebugProfile and reports its mode flag.
 */
package com.sellarel.jlimomapprototype.utils.debug

object DebugUtils {

    @JvmStatic
    fun setDebugProfile(
        custId: String,
        email: String,
        compId: String,
        phoneNumber: String
    ) {
        // Setting a profile always switches the mode on, and nothing here switches it off.
        DebugProfile.let {
            it.custId = custId
            it.email = email
            it.compId = compId
            it.phoneNumber = phoneNumber
            it.debugProfileMode = true
        }

    }

    @JvmStatic
    fun isDebugProfileModeOn(): Boolean {
        return DebugProfile.debugProfileMode
    }

}
