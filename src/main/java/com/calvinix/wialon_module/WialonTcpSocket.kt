package com.calvinix.wialon_module

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.net.Socket
import java.util.logging.Logger

/**
 * Wialon IPS over TCP. Each pack goes over its own connection: the login line first, then the pack
 * once the server accepts the login ("#AL#1"). The address may be given as a URL ("http://host/"):
 * only the host name is used, with the port given apart.
 */
class WialonTcpSocket(address: String, private val port: Int) {

    private val LOG = Logger.getLogger(WialonTcpSocket::class.java.name)
    private val host = address.substringAfter("://").substringBefore('/')

    /**
     * Returns the server's answer to the pack without its CRLF, e.g. "#AB#100"; "" when the pack was
     * not sent (no connection, login refused) and "end" when the server closed the connection
     * without answering.
     */
    fun sendWialonIpsPacket(loginLine: String, pack: String): String {
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(host, port), TIMEOUT)
                socket.soTimeout = TIMEOUT
                val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.US_ASCII))
                val out = socket.getOutputStream()

                out.write(loginLine.toByteArray(Charsets.US_ASCII))
                out.flush()
                val loginAnswer = reader.readLine()?.trim() ?: return "end"
                if (loginAnswer != "#AL#1") {
                    LOG.info("Login refused: $loginAnswer")
                    return ""
                }

                out.write(pack.toByteArray(Charsets.US_ASCII))
                out.flush()
                return reader.readLine()?.trim() ?: "end"
            }
        } catch (e: IOException) {
            LOG.warning("$host:$port $e")
            return ""
        }
    }

    companion object {
        private const val TIMEOUT = 30000
    }
}
