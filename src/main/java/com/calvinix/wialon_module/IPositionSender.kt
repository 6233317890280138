package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem
import java.io.IOException

/**
 * Sends track points for the unit id; returns how many points the server acknowledged.
 */
interface IPositionSender {
    @Throws(IOException::class, InterruptedException::class)
    fun sendDataPackage(aPacket: List<LocationItem>, id: String): Long
}
