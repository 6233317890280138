/*
 * Drives the task card's call and route actions through its dialogs, as a courier taps them.
 * IpCallsTest uses a courier with IP telephony, so each call becomes a call record on the
 * OneCServer. PhoneCallsTest uses a courier whose base SIM slot is 1, so calls start ACTION_CALL
 * intents. There the dispatcher's number is fetched from the server once and reused when offline.
 * The route action opens the maps app's store page while nothing handles navigation, and the
 * navigation intent once an app is registered for it.
 */
package com.calvinix.last_mile.card

import android.content.ComponentName
import android.content.Context
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypeDialog
import com.calvinix.last_mile.databinding.DialContactTypesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A courier with IP telephony. */
@RunWith(RobolectricTestRunner::class)
class IpCallsTest : CardTest() {
    /**
     * CardTest saves this courier before the route loads, so the card sees IP telephony switched
     * on.
     */
    override fun user() = TestSupport.courier().apply { isUseIPTelephony = true }

    @Test
    fun dispatcherAndCustomerAreCalledThroughTheServer() {
        openCard("T-0001")
        action(R.string.do_call_text)
        // The first alert asks whom to call; idle lets the second alert, for the kind of call,
        // appear before it is tapped.
        alert().yesBtn.performClick() // the dispatcher
        idle()
        alert().yesBtn.performClick() // IP telephony
        TestSupport.waitUntil("the dispatcher's call") { oneC.calls().isNotEmpty() }
        // The dispatcher call is made for the task's warehouse (W1) with phone_type 0.
        assertEquals(mapOf("task_id" to "warehouse:W1", "pda_id" to TestSupport.IMEI, "phone_type" to "0", "status" to "200"), oneC.calls()[0])
        // The card reports the server's answer in a snackbar once the call record is accepted.
        TestSupport.waitUntil("the answer shown") { snackbar() == text(R.string.rest_send_signal_ok) }

        action(R.string.do_call_text)
        alert().noBtn.performClick() // the customer
        idle()
        alert().yesBtn.performClick() // IP telephony
        // the task has two contacts: the courier picks which one
        val types = dialog<ContactTypeDialog>().binding as DialContactTypesBinding
        choose(types.contactTypesRecycler, types.doneBtn, "Дополнительный")
        TestSupport.waitUntil("the customer's call") { oneC.calls().size == 2 }
        // The customer's call carries the task's own id and phone_type 1, unlike the dispatcher's.
        assertEquals("T-0001", oneC.calls()[1]["task_id"])
        assertEquals("1", oneC.calls()[1]["phone_type"])
        assertEquals("200", oneC.calls()[1]["status"])
    }
}

/** A courier calling through the phone, from the second SIM slot. */
@RunWith(RobolectricTestRunner::class)
class PhoneCallsTest : CardTest() {
    override fun user() = TestSupport.courier().apply { baseSimSlot = 1 }

    /**
     * Each call must start an ACTION_CALL intent; idle first lets the click's work finish before
     * the started activity is read.
     */
    private fun nextCall(): Intent {
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, started.action)
        return started
    }

    @Test
    fun dispatcherNumberIsFetchedThenTakenFromTheCacheAndTheCustomerIsCalled() {
        // a phone with two SIM cards
        val telecom = App.instance.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Two SIM accounts are registered and enabled so that slot 1 has a matching phone account.
        val sims = (1..2).map { PhoneAccountHandle(ComponentName("com.android.phone", "Sim"), "sim$it") }
        sims.forEach {
            telecom.registerPhoneAccount(PhoneAccount.builder(it, "SIM").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build())
            shadowOf(telecom).enablePhoneAccount(it, true)
        }
        openCard("T-0001")
        action(R.string.do_call_text)
        alert().yesBtn.performClick()
        // While online, the dispatcher's number is asked of the server before the call starts.
        TestSupport.waitUntil("the number asked") { oneC.receivedMethods().contains("dispatcherNumber") }
        TestSupport.waitUntil("the call") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("tel:+79990001122", nextCall().data.toString())

        // offline the cached number is used
        val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the card uses the number cached from the first call, and the
        // unchanged request count shows nothing reached the server.
        shadowOf(cm).setActiveNetworkInfo(null)
        val asked = oneC.receivedMethods().size
        action(R.string.do_call_text)
        alert().yesBtn.performClick()
        assertEquals("tel:+79990001122", nextCall().data.toString())
        assertEquals(asked, oneC.receivedMethods().size)

        action(R.string.do_call_text)
        alert().noBtn.performClick()
        val call = nextCall()
        assertEquals("tel:+79990000002", call.data.toString())
        // Slot 1 and the second SIM's account (sims[1]) follow from the courier's baseSimSlot of
        // 1.
        assertEquals(1, call.getIntExtra("slot", -1))
        assertEquals(sims[1], call.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE))
    }

    @Test
    fun routeOpensTheMapsAppOrItsStorePage() {
        val lm = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is switched on so the route action runs with a location provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        openCard("T-0001")
        action(R.string.do_route_task_text)
        // Nothing resolves the navigation intent yet, so the card opens the store page of the maps
        // app instead.
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(activity).nextStartedActivity.data.toString())

        // Built like the card's navigation intent for the task's coordinates and the package from
        // resources, so that registering it below makes the package manager resolve it.
        val navigation = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("google.navigation:q=55.7512,37.6184")).setPackage(text(R.string.google_intent_package))
        shadowOf(App.instance.packageManager).addResolveInfoForIntent(navigation, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = text(R.string.google_intent_package); name = "Maps" }
        })
        action(R.string.do_route_task_text)
        assertEquals("google.navigation:q=55.7512,37.6184", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
