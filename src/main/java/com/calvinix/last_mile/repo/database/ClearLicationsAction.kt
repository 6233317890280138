/*
 * A no-op RxJava Action; running it does nothing at all.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Action

internal object ClearLicationsAction : Action {
  override fun run() {
  }
}
