/*
 * Runs three logins through AppRepo.doAuthorization against the OneCServer, one Recorder hearing
 * all of them: a correct courier, a wrong password and an empty IMEI.
 */
package com.calvinix.last_mile.api

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.response.AuthResponseModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest : OneCTest() {

    @Test
    fun courierLogsInWrongPasswordIsRefusedAndEmptyImeiNeverReachesTheServer() {
        var answer: AuthResponseModel? = null
        val login = object : TestSupport.Recorder() {
            // The success body is JSON text carried inside the SOAP return, parsed here into
            // AuthResponseModel.
            override fun onAuthSuccess(response: Return) { answer = Gson().fromJson(response.responseText, AuthResponseModel::class.java) }
            override fun onAuthFailure(response: Fault, status: Int) { note("refused $status") }
        }

        // as the login screen sends it
        AppRepo.doAuthorization(TestSupport.courier(), login)
        TestSupport.waitUntil("login") { answer != null }
        assertEquals("ok", answer!!.status)
        assertEquals("true", answer!!.settings.use_ip_phone)

        AppRepo.doAuthorization(TestSupport.courier(password = "wrong"), login)
        // The wrong password reaches the server and comes back as a fault with status 401.
        TestSupport.waitUntil("refusal") { login.got("refused 401") }

        AppRepo.doAuthorization(TestSupport.courier(imei = ""), login)
        // There is no wait here: the empty IMEI is refused with status 333 before any request, so
        // the refusal is noted by the time doAuthorization returns.
        assertTrue(login.got("refused 333"))
        // Two init_and_settings requests, from the first two logins, show that the third never
        // left the device.
        assertEquals(2, oneC.receivedMethods().count { it == "init_and_settings" })
    }
}
