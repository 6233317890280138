/*
 * A mutable property reference bound to one presenter instance, giving reflective read and write
 * access to its selectedReason. get and set forward to that receiver, while name, owner and
 * signature identify the property on the presenter class.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class AdditionalServiceRejectionListPresenterOnDoneBtnClicked1 constructor(receiver: AdditionalServiceRejectionListPresenter) : MutablePropertyReference0(receiver) {
    /**
     * The value is cast to ReasonModel, so a value of any other type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AdditionalServiceRejectionListPresenter).selectedReason = value as ReasonModel
    }
    override fun get(): Any? {
        return (this.receiver as AdditionalServiceRejectionListPresenter).selectedReason
    }

    override val name: String get() {
        return "selectedReason"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AdditionalServiceRejectionListPresenter::class.java)
    }

    override fun getSignature(): String {
        return "getSelectedReason()Lcom/calvinix/last_mile/repo/models/db_models/ReasonModel;"
    }
}
