/*
 * Mutable line item of a task. It is open so PositionsWithReason can extend it.
 */
package com.calvinix.last_mile.repo.models.db_models

import com.calvinix.last_mile.repo.models.base.IModel

open class PositionModel : IModel {
    var positionID: String = ""
    var taskID: String = ""
    var deliveryCode: String = ""
    var deliveryTaskID: String = ""
    var description: String = ""
    var status: String = ""
    var quantity: Int = 0
    var number: Int = 0
    var sumPrice: Double = 0.0
    var price: Double = 0.0
    var notes: String = ""
    var rejectReason: String = ""
    var returnedQuantity: Int = 0
    var taskDay: Long = 0
    var barcode: String = ""
    var vendorCode: String = ""


    /**
     * The id is just number, so positions with equal numbers get equal ids; number 3 gives 3L.
     */
    override fun generateModelId(): Long = number.toLong()
}
