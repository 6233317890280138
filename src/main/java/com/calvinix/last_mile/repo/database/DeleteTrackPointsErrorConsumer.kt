/*
 * A no-op RxJava Throwable consumer; errors handed to it are dropped.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Consumer

internal object DeleteTrackPointsErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
