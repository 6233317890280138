package com.calvinix.last_mile.app.ui.task.fragments.details.positions

import com.google.android.gms.vision.barcode.Barcode
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskPositionsPresenter : BasePresenter<IView>(),
    RepoListener,
    ItemListener<Any>,
    DialogListener,
    PositionDialogListener {

    var LOG: Logger = LoggerFactory.getLogger(AdditionalServicesPresenter::class.java)

    val mRepo = AppRepo

    lateinit var task: TaskModel
    lateinit var taskId: String

    var positions: ArrayList<PositionModel> = ArrayList()

    var needClear = false


    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Repo callbacks arrive only between attach and detach.
        mRepo.addListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
    }


    fun getTaskPositions() {
        mRepo.getAllTaskPositions(taskId, this)
    }

    override fun onReceiveTaskPositions(items: List<PositionModel>) {
        LOG.debug("")

        // Reads the task again on every load, and item clicks depend on it; a click before the
        // first load fails on the uninitialised task. Throws if the view or its current task is
        // null.
        task = mView?.getCurrentTask()!!

        // The clear request applies to one load only and is then reset.
        if(needClear){
            clearTaskPositions(items)
            needClear = false
        }else{
            positions.clear()
            positions.addAll(items)
            mView?.initRecycler(items)
            mView?.showEmptyPositionsText(items.isEmpty())
        }


    }


    override fun onItemClicked(item: Any) {
        LOG.debug("")

        if (item is PositionModel) {
            // Counts can be changed only while the task is in status "CREATED" or "0", and only if
            // partial issuance is allowed.
            if (task.status == "CREATED" || task.status == "0") {
                if (!task.prohibitionOfPartialIssuance) {
                    mView?.showChangeCountPositionDialog(item)
                } else {
                    if(task.prohibitionOfPartialIssuance) {
                        mView?.prohibitionOfPartialIssuanceMsg()
                    } else mView?.wasntBeChanged()
                }
            } else{
                if(task.prohibitionOfPartialIssuance) mView?.prohibitionOfPartialIssuanceMsg()
                else mView?.wasntBeChanged()
            }


        }

    }

    // Resets returned quantities and rejection data, then stores the positions again
    private fun clearTaskPositions(items: List<PositionModel>) {
        LOG.debug("")

        items.forEach {
            // Restores the full line total before the returned quantity is zeroed, e.g. price 10
            // and quantity 3 give 30.
            it.sumPrice = it.price * it.quantity
            it.returnedQuantity = 0
            it.status = ""
            it.rejectReason = ""
        }

        mRepo.insertTaskPositions(items, this)
    }

    override fun onReceiveRejectedPosition(position: PositionModel) {
        mRepo.insertTaskPosition(position, this)
        // Redraws from the cached list kept by the last normal load, not from a new read.
        mView?.initRecycler(positions)
        mView?.hideView()
    }

    override fun onBarcodeDetected(item: Barcode) {
        mView?.scrollToPositionByBarcode(item)
    }

}
