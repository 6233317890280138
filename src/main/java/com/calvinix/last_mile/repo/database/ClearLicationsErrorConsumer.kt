/*
 * A no-op RxJava Throwable consumer; any error passed in is ignored.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Consumer

internal object ClearLicationsErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
