/*
 * Reason entry whose boolean flags mark the contexts it may be offered in.
 */
package com.calvinix.last_mile.repo.models.db_models

import com.calvinix.last_mile.repo.models.base.IModel

class ReasonModel : IModel {
    var id: String = ""
    var reasonText: String = ""
    var forPositions: Boolean = false
    var forConfirmation: Boolean = false
    var forFailure: Boolean = false
    var forAdditionalService: Boolean = false
    var forOutOfWayPointZone: Boolean = false

    /**
     * The id is the clock in milliseconds, so it changes on every call.
     */
    override fun generateModelId(): Long = System.currentTimeMillis()
}
