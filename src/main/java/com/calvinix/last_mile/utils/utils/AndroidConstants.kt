/*
 * Holds Android-facing constants: the broadcast action for location provider changes, the runtime
 * permission list picked once by the device's API level, and the app's version number and name.
 */
package com.calvinix.last_mile.utils.utils

import android.Manifest
import android.os.Build

/**
 * Same string as the platform's LocationManager providers-changed action, which is broadcast when
 * a location provider is switched on or off.
 */
const val GPS_PROVIDERS_CHANGED_FILTER = "android.location.PROVIDERS_CHANGED"

/**
 * Evaluated once, at first use of this file's values. On API 29 (Q) and above the list adds
 * ACCESS_BACKGROUND_LOCATION; otherwise the two lists hold the same entries.
 */
val PERMISSIONS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.VIBRATE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    ) else listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.VIBRATE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.INTERNET,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

val CODE_VERSION = 380

val PROGRAM_VERSION = "3.6.4"
