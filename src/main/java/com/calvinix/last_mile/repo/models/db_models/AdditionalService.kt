/*
 * Mutable record of an extra service linked to a task through taskId, with a default for every
 * field.
 */
package com.calvinix.last_mile.repo.models.db_models

class AdditionalService {
    var id: String = ""
    var taskId: String = ""
    var name: String = ""
    var description: String = ""
    var cost: Int = 0
    var number: Int = 0
    /**
     * New instances start as executed until the status is changed.
     */
    var additionalServiceStatus: String = "EXECUTED"
    var duration: Int = 0
    var isCanceled: Boolean = false
    var notes: String = ""
    var cancelReasonId: String = ""
}
