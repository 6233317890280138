/*
 * A no-op RxJava Throwable consumer that discards whatever error it receives.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Consumer

internal object GetCashSizeErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
