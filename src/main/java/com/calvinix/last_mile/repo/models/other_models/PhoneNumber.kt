package com.calvinix.last_mile.repo.models.other_models

import com.calvinix.last_mile.repo.models.base.IModel

/**
 * A SIM card's number and the slot it sits in. The number is null when the card does not report
 * it.
 */
class PhoneNumber : IModel {
    var number: String? = null
    var slote: Int = 0

    override fun generateModelId(): Long = slote.toLong()
}
