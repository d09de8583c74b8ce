package com.sellarel.jlimomapprototype.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A popup on the given activity with a title, a message and an OK button that closes it; when
 * cancelable, back or a touch outside closes it too.
 */
class MessageDialog(activity: Activity, cancelable: Boolean) : AlertDialog(activity) {

    init {
        setCancelable(cancelable)
        // The OK text comes from the platform's strings, in the device language.
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok)) { _, _ -> dismiss() }
    }

    fun show(title: String?, message: String?) {
        setTitle(title)
        setMessage(message)
        // Calls the dialog's own no-argument show, not this method again.
        show()
    }
}
