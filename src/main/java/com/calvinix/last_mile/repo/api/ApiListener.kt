/*
 * Callback interface with one method, allLoad, and no default body.
 */
package com.calvinix.last_mile.repo.api

interface ApiListener {
    fun allLoad()
}
