/*
 * Bound mutable reference to a presenter's selectedReason, which it reads and writes through the
 * receiver cast to PositionRejectionListPresenter.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PositionRejectionListPresenterOnDoneBtnClicked1(receiver: PositionRejectionListPresenter) :
    MutablePropertyReference0Impl(
        receiver,
        PositionRejectionListPresenter::class.java,
        "selectedReason",
        "getSelectedReason()Lcom/calvinix/last_mile/repo/models/db_models/ReasonModel;",
        0
    ) {
    /**
     * Reading selectedReason before it is assigned throws UninitializedPropertyAccessException.
     */
    override fun get(): Any? {
        return (this.receiver as PositionRejectionListPresenter).selectedReason
    }

    /**
     * Null or a non-ReasonModel value fails the cast with an exception.
     */
    override fun set(value: Any?) {
        (this.receiver as PositionRejectionListPresenter).selectedReason = value as ReasonModel
    }
}
