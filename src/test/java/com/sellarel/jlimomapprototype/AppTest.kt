/*
 * Robolectric tests that boot the launcher activity and check its visible behaviour. They cover
 * three things: the activity reaches RESUMED and is registered as current, locally broadcast push
 * text opens a MessageDialog that replaces the previous one, and the promo code panel shows a
 * coupon or falls back to its placeholder. Each test first calls launch(), so every case starts
 * from a newly set-up activity in the shared application object.
 */
package com.sellarel.jlimomapprototype

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sellarel.jlimomapprototype.activity.PushNotificationActivity
import com.sellarel.jlimomapprototype.dialog.MessageDialog
import com.sellarel.jlimomapprototype.view.movingpanelviews.PromoCodeMovingPanelView
import com.sellarel.ws.obj.Ws_Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as JLimoMapPrototype

    /**
     * Resolves the launcher from the package manager rather than naming a class, so the test
     * follows the manifest. If the launcher is not a PushNotificationActivity, the returned value
     * fails its cast.
     */
    private fun launch(): PushNotificationActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<PushNotificationActivity>
        // setup() drives the activity through create, start, resume and visible, which is why it
        // is already RESUMED when returned.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    @Test
    fun appStartsWithLauncherActivity() {
        val activity = launch()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // assertSame checks identity, so the application must hold this exact instance as its
        // current activity.
        assertSame(activity, JLimoMapPrototype.getCurrentActivity())
    }

    /**
     * The message is sent with the firebase_message string as both the action and the extra key.
     * The main looper is then idled so the receiver runs and any dialog exists before it is read.
     * Returns null if no dialog has been shown yet in this test.
     */
    private fun push(activity: Activity, message: String): MessageDialog? {
        val key = activity.getString(R.string.firebase_message)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(key).putExtra(key, message))
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as MessageDialog?
    }

    @Test
    fun pushMessageShowsOnePopupAtATime() {
        val activity = launch()
        val first = push(activity, "Your driver is here")!!
        assertTrue(first.isShowing)
        assertEquals("Your driver is here", first.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A second push must close the first popup rather than stack a new one on top of it.
        val second = push(activity, "Trip started")!!
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        // The dismiss_push_popup text creates no new dialog, so the latest one is still the
        // second, and it closes that one.
        assertSame(second, push(activity, activity.getString(R.string.dismiss_push_popup)))
        assertFalse(second.isShowing)
    }

    @Test
    fun promoCodePanelShowsCouponOrPlaceholder() {
        val panel = PromoCodeMovingPanelView(launch())
        fun text(id: Int) = panel.findViewById<TextView>(id)!!.text.toString()
        val icon = panel.findViewById<ImageView>(R.id.gift_card_icon_moving_panel)!!.drawable as BitmapDrawable
        // The gift icon must be a bitmap exactly 24 pixels wide.
        assertEquals(24, icon.bitmap.width)
        assertEquals("Add coupon", panel.findViewById<TextView>(R.id.promo_code_place_holder)!!.hint)

        // A positive and a negative couponAmt both must print as "(-$5.00)", so the sign of the
        // amount does not change the text.
        for (amount in listOf(5.0, -5.0)) {
            panel.refreshPromoCodeCouponView(Ws_Coupon().apply { couponCd = "SAVE5"; couponAmt = amount; couponVerification = "OK-1" })
            assertEquals("Code: SAVE5", text(R.id.promo_code_moving_panel))
            assertEquals("(-$5.00)", text(R.id.promo_code_amount_moving_panel))
            assertEquals("Verification: OK-1", text(R.id.promo_code_verification_moving_panel))
        }
        // With couponAmt and couponVerification left unset, the verification line is blank but the
        // details wrapper stays visible.
        panel.refreshPromoCodeCouponView(Ws_Coupon().apply { couponCd = "SAVE5" })
        assertEquals("", text(R.id.promo_code_verification_moving_panel))
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.prono_code_details_wrapper)!!.visibility)
        // A null coupon brings the placeholder back and hides the details wrapper.
        panel.refreshPromoCodeCouponView(null)
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.promo_code_place_holder)!!.visibility)
        assertEquals(View.GONE, panel.findViewById<View>(R.id.prono_code_details_wrapper)!!.visibility)
    }
}
