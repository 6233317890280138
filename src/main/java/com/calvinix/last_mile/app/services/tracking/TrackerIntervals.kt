package com.calvinix.last_mile.app.services.tracking

import java.util.concurrent.TimeUnit

/**
 * Track upload intervals in milliseconds (read with getLongExtra, so they must be Long).
 * NORMAL_INTERVAL is used when no settings give one, as settings do by default (2 minutes).
 * FAST_INTERVAL is read only by TrackerIntentService.setRestartConditions, which nothing calls.
 */
val NORMAL_INTERVAL: Long = TimeUnit.MINUTES.toMillis(2)
val FAST_INTERVAL: Long = TimeUnit.MINUTES.toMillis(1)
