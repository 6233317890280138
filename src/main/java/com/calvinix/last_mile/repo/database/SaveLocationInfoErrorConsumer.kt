/*
 * A no-op RxJava Throwable consumer; each error it gets is ignored.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Consumer

internal object SaveLocationInfoErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
