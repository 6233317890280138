/*
 * Sends a list of location items to a server pack by pack and returns the total of the counts the
 * server reports back. WialonPackageBuilder cuts the list into strings of up to 100 items. Each
 * string goes through WialonTcpSocket together with a login line for the given id. A failed pack
 * is logged and followed by a pause, and no retry.
 */
package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem
import java.io.IOException
import java.util.logging.Logger

class WialonHelper(
    val address: String,
    port: Int
    ) : IPositionSender {

    private val LOG = Logger.getLogger(WialonHelper::class.java.name)
    val tcpSocet = WialonTcpSocket(address,port)

    @Throws(IOException::class, InterruptedException::class)
    override fun sendDataPackage(aPacket: List<LocationItem>, id: String): Long {
        // Same text createAuthorizationToken gives for an empty password; it is passed along with
        // every pack.
        val loginLine = "#L#" + id + ";NA\r\n";

        val packs = WialonPackageBuilder.createSendingPackages(aPacket)
        LOG.info("Item packs. Size = " + packs.size)
        var sendedPack = 0
        var notsendedPack = 0
        var alreadySended = 0L
        for ((i, pack) in packs.withIndex()) {
            val location = aPacket[i * 100]
            LOG.info("Item pack: $pack")
            val response = tcpSocet.sendWialonIpsPacket(loginLine, pack)
            LOG.info("Sending answer: $response")
            //Проверим ответ
            if (response.length <= 0 || response == "end") {
                notsendedPack++
                LOG.info("Size = " + packs.size + " Send count:" + sendedPack + " Not send:" + notsendedPack)
                // Waits 10 s before moving on; the failed pack is not resent and adds nothing to
                // the total.
                Thread.sleep(10000)
            } else {
                sendedPack++
                alreadySended += response.substring(4).toInt()
            }
        }
        // Sum of the server's counts, not the number of packs that were sent.
        return alreadySended
    }
}
