/*
 * Reads the slot count, the IMEIs of slots 0 and 1, and their SIM readiness, once, in the
 * constructor. The values never refresh afterwards. getInstance builds a new instance on every
 * call, so each call queries the TelephonyManager again. readImei picks the API to use by SDK
 * level.
 */
package com.calvinix.last_mile.utils.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * The device's IMEIs and SIM states for the first two slots, read when the instance is made. An
 * IMEI the system does not give out (no permission, or Android 10 and later) is null.
 */
class TelephonyInfo private constructor(context: Context) {

    /**
     * Null when the slot is absent, access is denied, or the system returns an empty string.
     */
    var imeiSIM1: String? = null
        private set
    var imeiSIM2: String? = null
        private set
    var isSIM1Ready = false
        private set
    var isSIM2Ready = false
        private set

    /**
     * Stays 1 below API 23, where phoneCount is not asked.
     */
    private var slotCount = 1

    val isDualSIM: Boolean
        get() = slotCount > 1

    init {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        slotCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) manager.phoneCount else 1
        imeiSIM1 = readImei(manager, 0)
        imeiSIM2 = readImei(manager, 1)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isSIM1Ready = manager.getSimState(0) == TelephonyManager.SIM_STATE_READY
            // Slot 1 is queried only when phoneCount exceeds 1, so single-slot devices report
            // false.
            isSIM2Ready = manager.phoneCount > 1 && manager.getSimState(1) == TelephonyManager.SIM_STATE_READY
        } else {
            // Below API 26 only the default SIM is checked, and isSIM2Ready stays false.
            isSIM1Ready = manager.simState == TelephonyManager.SIM_STATE_READY
        }
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readImei(manager: TelephonyManager, slot: Int): String? = try {
        when {
            // A slot index of phoneCount or more gives null. For example, phoneCount 1 with slot 1
            // gives null without a call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> if (slot < manager.phoneCount) manager.getImei(slot) else null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> if (slot < manager.phoneCount) manager.getDeviceId(slot) else null
            else -> if (slot == 0) manager.deviceId else null
        }?.takeIf { it.isNotEmpty() }
    } catch (e: SecurityException) {
        // Only SecurityException becomes null. Any other exception escapes to the constructor.
        null
    }

    companion object {
        /**
         * Creates a new instance on every call. A null context throws NullPointerException at !!.
         */
        @JvmStatic
        fun getInstance(context: Context?): TelephonyInfo = TelephonyInfo(context!!)
    }
}
