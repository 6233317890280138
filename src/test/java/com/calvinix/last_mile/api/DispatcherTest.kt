/*
 * Calls the dispatcher of warehouse W1 over IP telephony through AppRepo, then checks both the
 * answer and the single call the OneCServer recorded.
 */
package com.calvinix.last_mile.api

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatcherTest : OneCTest() {

    @Test
    fun callByIpReachesTheDispatcherOfTheWarehouse() {
        var answer: IpCallAnswer? = null
        // as the task card calls the dispatcher over IP telephony
        AppRepo.callByIPTelephonyRest("warehouse:W1", 0, object : TestSupport.Recorder() {
            override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) { answer = response }
        })
        TestSupport.waitUntil("call answer") { answer != null }
        assertEquals(200, answer!!.status)
        // Exactly one call must be recorded, carrying the configured courier's IMEI and phone_type
        // 0 for the dispatcher.
        assertEquals(listOf(mapOf("task_id" to "warehouse:W1", "pda_id" to TestSupport.IMEI, "phone_type" to "0", "status" to "200")), oneC.calls())
    }
}
