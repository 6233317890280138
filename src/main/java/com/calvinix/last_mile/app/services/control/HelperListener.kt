/*
 * Declares a single onCheck callback for classes to implement.
 */
package com.calvinix.last_mile.app.services.control

interface HelperListener {
    fun onCheck()
}
