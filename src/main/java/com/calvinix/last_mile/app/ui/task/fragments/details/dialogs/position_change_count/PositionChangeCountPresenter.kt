/*
 * Presenter of a dialog that records how much of a position is returned. The view supplies the
 * position and the typed text. Done checks the count, keeps it and asks for a reason. The reason
 * arrives through onReceivePositionRejectReason, which writes the return onto the position. Undo
 * resets those same fields. Both paths end by refreshing the position view and sending the
 * position back. setPosition must run before done, undo or a reason arrives. The presenter listens
 * to the repo only while it is attached.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.utils.utils.REJECTED

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PositionChangeCountPresenter : BasePresenter<IView>(),
        RepoListener,
        PositionDialogListener {

    private val LOG: Logger = LoggerFactory.getLogger(PositionChangeCountPresenter::class.java)

    val mRepo: AppRepo = AppRepo
    /**
     * lateinit: reading it before setPosition throws.
     */
    private lateinit var currentPosition: PositionModel
    /**
     * Kept as raw text; an empty string fails the check in onDoneBtnClicked.
     */
    private var newValue = ""
    /**
     * Holds the checked count from done until the reason arrives; it stays 0 until a done
     * succeeds.
     */
    private var returned = 0

    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun setPosition(position: PositionModel) {
        currentPosition = position
    }

    fun setReturnedValue(value: String) {
        newValue = value
    }

    /**
     * The returned count must be a whole number from 1 to the position's quantity; then a reason
     * is asked for.
     */
    fun onDoneBtnClicked() {
        LOG.debug("")
        // Whitespace is trimmed, so " 3 " gives 3; text such as "2.5" or "abc" gives null and
        // shows the error.
        val value = newValue.trim().toIntOrNull()
        // For example, with quantity 5 the values 0 and 6 are rejected and 5, a full return, is
        // accepted.
        if (value == null || value < 1 || value > currentPosition.quantity) {
            mView?.showEnterError(true)
        } else {
            returned = value
            mView?.showPositionRejectionNotes()
        }
    }

    /**
     * Clears the return the way TaskPositionsPresenter.clearTaskPositions does and hands the
     * position back to be saved.
     */
    fun onUndoBtnClicked() {
        LOG.debug("")
        // Restores the full sum; for example, price 10 and quantity 4 give 40.
        currentPosition.sumPrice = currentPosition.price * currentPosition.quantity
        currentPosition.returnedQuantity = 0
        currentPosition.status = ""
        currentPosition.rejectReason = ""
        currentPosition.notes = ""
        // Hides any error left over from an invalid entry.
        mView?.showEnterError(false)
        mView?.updatePositionView(currentPosition)
        mView?.sendRejectedPosition()
    }

    /**
     * The reason's id goes into notes, which is how positions are joined to their reason and sent.
     */
    override fun onReceivePositionRejectReason(selectedReason: ReasonModel) {
        LOG.debug("")
        currentPosition.returnedQuantity = returned
        // For example, price 10, quantity 5 and 2 returned give a sum of 30.
        currentPosition.sumPrice = currentPosition.price * (currentPosition.quantity - returned)
        currentPosition.status = REJECTED
        currentPosition.rejectReason = selectedReason.reasonText
        currentPosition.notes = selectedReason.id
        mView?.updatePositionView(currentPosition)
        mView?.sendRejectedPosition()
    }
}
