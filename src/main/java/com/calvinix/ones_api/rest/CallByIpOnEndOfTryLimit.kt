package com.calvinix.ones_api.rest

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Runs when the callByIP retries give up. It holds no listeners, so it only logs.
 */
class CallByIpOnEndOfTryLimit : () -> Unit {

    private val LOG: Logger = LoggerFactory.getLogger(CallByIpOnEndOfTryLimit::class.java)

    override fun invoke() {
        LOG.error("callByIP: end of try limit")
    }
}
