/*
 * A no-op RxJava Action: running it changes nothing and returns nothing.
 */
package com.calvinix.last_mile.repo.database

import io.reactivex.functions.Action

internal object DeleteCachedTaskByIDAction : Action {
  override fun run() {
  }
}
