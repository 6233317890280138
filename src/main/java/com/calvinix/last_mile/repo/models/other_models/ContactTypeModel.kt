/*
 * Wraps one type string as a model whose id is the call time.
 */
package com.calvinix.last_mile.repo.models.other_models

import com.calvinix.last_mile.repo.models.base.IModel

class ContactTypeModel : IModel {
    var type: String = ""

    override fun generateModelId(): Long = System.currentTimeMillis()
}
