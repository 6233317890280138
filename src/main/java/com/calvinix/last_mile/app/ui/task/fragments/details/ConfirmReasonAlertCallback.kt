/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

internal object ConfirmReasonAlertCallback : Function0<Unit> {

    override fun invoke() {

    }


}
