/*
 * Position model extended with an optional reason, null until one is set.
 */
package com.calvinix.last_mile.repo.models.db_models

class PositionsWithReason : PositionModel() {
    var reason: ReasonModel? = null
}
