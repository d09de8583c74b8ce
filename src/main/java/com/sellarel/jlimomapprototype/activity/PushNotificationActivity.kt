/*
 * Shows incoming push messages as a popup on whatever activity JLimoMapPrototype reports as
 * current. Each started instance registers firebaseReceiver in onStart and unregisters it in
 * onStop, listening for local broadcasts whose action is the firebase_message string. Each
 * broadcast first dismisses the popup this instance last showed, if it is still showing. It then
 * opens a new popup unless the text equals the dismiss_push_popup string, so that string only
 * closes the popup.
 */
package com.sellarel.jlimomapprototype.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sellarel.jlimomapprototype.JLimoMapPrototype
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import java.lang.ref.WeakReference

/**
 * Base activity that shows Firebase push messages, received through a local broadcast,
 * as a popup dialog on top of the current activity.
 */
open class PushNotificationActivity : AppCompatActivity() {

    /**
     * Held weakly, so this field never keeps the dialog, or the activity it was built on, from
     * being collected; it is null until the first popup.
     */
    private var firebasePopup: WeakReference<MessageDialog>? = null

    private val firebaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (firebasePopup != null &&
                    firebasePopup!!.get() != null &&
                    firebasePopup!!.get()!!.isShowing)
                firebasePopup!!.get()!!.dismiss()

            // The text is read from the extras under the same string used as the filter action,
            // and both intent and extras must be non-null here.
            val message = intent!!.extras!!
                    .getString(getString(R.string.firebase_message))
            //if message is not a close message, then try to show popup
            if (getString(R.string.dismiss_push_popup) != message && JLimoMapPrototype.getCurrentActivity() != null) {
                val dialog = MessageDialog(JLimoMapPrototype.getCurrentActivity(), false).apply {
                    show("", message)
                }
                firebasePopup = WeakReference(dialog)
            }
        }
    }

    override fun onStart() {
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(firebaseReceiver, IntentFilter(getString(R.string.firebase_message)))
        super.onStart()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(firebaseReceiver)

        super.onStop()
    }
}
