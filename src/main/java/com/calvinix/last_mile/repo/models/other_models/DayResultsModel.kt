/*
 * Collects a day's totals: planned and actual sums, counts and points per status, weight, volume
 * and returned positions.
 */
package com.calvinix.last_mile.repo.models.other_models

import com.calvinix.last_mile.repo.models.db_models.PositionModel

import java.util.ArrayList

class DayResultsModel {
    var planedSumOfDay: Double = 0.0
    var factualSumOfDay: Double = 0.0
    var nonStatusCount: Int = 0
    var confirmedCount: Int = 0
    var rejectedCount: Int = 0
    var nonStatusPoints: Int = 0
    var confirmedPoints: Int = 0
    var rejectedPoints: Int = 0
    var sumWeight: Double = 0.0
    var sumVolume: Double = 0.0
    /**
     * A val, so the list object stays fixed, but callers may change its contents.
     */
    val returnedPositions: ArrayList<PositionModel> = arrayListOf()
}
