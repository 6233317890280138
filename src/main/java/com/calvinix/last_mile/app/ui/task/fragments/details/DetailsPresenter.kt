/*
 * Drives the task details screen: it loads one task and its positions from AppRepo and lets the
 * courier confirm, reject or undo the task, enter a payment, or call the dispatcher or client.
 * Confirm and reject first compare the last known location with the task's coordinates; outside
 * the waypoint radius, typeOfAction holds the pending action until an outside-zone reason arrives.
 * Confirming runs from the expected sum, through sum entry and verification, to a yes/no dialog
 * and a status change. Status changes go to the cache, are sent on when connected, then saved, and
 * the view is refreshed. getTaskDetails must run first, because currentTask is lateinit and is set
 * only when the repo returns a task.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import android.location.Location
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.utils.CONFIRM_TYPE_ACTION
import com.calvinix.last_mile.utils.utils.ENTRY_SUM
import com.calvinix.last_mile.utils.utils.IS_ALL_POSITION_RETURNED
import com.calvinix.last_mile.utils.utils.LONG_CONFIRM_TYPE_ACTION
import com.calvinix.last_mile.utils.utils.Point2D
import com.calvinix.last_mile.utils.utils.REJECT_TYPE_ACTION
import com.calvinix.last_mile.utils.utils.SELECT_REJECTION
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import java.util.Date
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Acts as its own RepoListener, item listener and dialog listener, so every repo, list and dialog
 * result comes back through the overrides below.
 */
class DetailsPresenter : BasePresenter<IView>(), RepoListener, ItemListener<Any>, DialogListener {

    var LOG: Logger = LoggerFactory.getLogger(DetailsPresenter::class.java)

    /**
     * One shared repository object; every request passes this presenter as the callback target.
     */
    val mRepo = AppRepo

    /**
     * Last parsed payment sum; an empty entry without verification keeps the previous value.
     */
    var enteredSum = 0.0
    // Action pending after an outside-zone reason: -1 cancel, 1 done, 2 long-press done
    var typeOfAction = 0
    /**
     * Set by clearTask and by the cached-services callback for CREATED tasks; the next
     * onReceiveTaskPositions consumes it and resets the positions.
     */
    var needClear = false

    /**
     * Replaced as a whole on each positions callback; read by the all-returned check and the sum
     * calculations.
     */
    var currentPositions = ArrayList<PositionModel>()
    /**
     * Kept apart from currentTask so a single-position update can reload the list by id.
     */
    var currentTaskID = ""

    /**
     * Assigned only in onReceivingTaskByID for a non-empty result; action methods read it directly
     * and throw if it is still unset.
     */
    lateinit var currentTask: TaskModel
    /**
     * Set when a rejection reason is tapped; onDoneBtnClicked checks isInitialized before using
     * it.
     */
    lateinit var selectedReason: ReasonModel

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Registration lets repo broadcasts reach this presenter; onDetach removes it again.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun showGridMenu() {
        mView?.showGridMenu()
    }

    fun getTaskDetails(taskID: String) {
        LOG.debug("")
        currentTaskID = taskID
        // The task comes back in onReceivingTaskByID.
        mRepo.getTaskByID(taskID, this)
    }

    override fun onReceivingTaskByID(items: List<TaskModel>) {
        LOG.debug("")
        // An empty result leaves currentTask unset and only the user is passed to the view.
        if (items.isNotEmpty()) {
            currentTask = items[0]
            // Positions are requested first; they arrive later in onReceiveTaskPositions.
            mRepo.getAllTaskPositions(currentTask.id, this)
            mView?.showTaskInfo(currentTask)
            mView?.setPopupMenuSettings(currentTask)
            mView?.filtrationButtonsByUserType(mRepo.currentUser)
        }
        mView?.setUser(mRepo.currentUser)
    }

    /**
     * Restores each position to its full, unreturned state, e.g. price 12.5 and quantity 4 give
     * sumPrice 50.0 with returnedQuantity 0, and then writes the list back.
     */
    private fun clearTaskPositions(items: List<PositionModel>) {
        LOG.debug("")
        for (model in items) {
            model.sumPrice = model.price * model.quantity
            model.returnedQuantity = 0
            model.status = ""
            model.rejectReason = ""
        }
        mRepo.insertTaskPositions(items, this)
    }

    /**
     * The task's positions; after an undo (needClear) they are cleared and saved first.
     */
    override fun onReceiveTaskPositions(items: List<PositionModel>) {
        LOG.debug("")
        if (needClear) {
            // Reset before clearing so that a later positions callback stores the list without
            // clearing it again.
            needClear = false
            clearTaskPositions(items)
        }
        // After a clear the same model objects were changed in place, so the stored list holds the
        // reset values.
        currentPositions.clear()
        currentPositions.addAll(items)
    }

    override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
        LOG.debug("")
        onReceiveTaskPositions(items)
    }

    override fun onReceiveTaskPositionUpdate(item: PositionModel) {
        LOG.debug("")
        // A change to one position reloads the whole list so currentPositions stays complete.
        mRepo.getAllTaskPositions(currentTaskID, this)
    }

    override fun onItemClicked(item: Any) {
        LOG.debug("")
        if (item is PositionModel) {
            with(currentTask) {
                // Positions can change only while the task is new, as "CREATED" in the named
                // status scheme or "0" in the numeric one.
                if (status != "CREATED" && status != "0") {
                    mView?.wasntBeChanged()
                } else {
                    mView?.showChangeCountPositionDialong(item)
                }
            }
        }
    }

    /**
     * A long click follows the same rule as a click.
     */
    override fun onItemLongClicked(item: Any) {
        LOG.debug("")
        if (item is PositionModel) {
            with(currentTask) {
                if (status != "CREATED" && status != "0") {
                    mView?.wasntBeChanged()
                } else {
                    mView?.showChangeCountPositionDialong(item)
                }
            }
        }
    }

    fun onCallBtnClicked() {
        LOG.debug("")
        mView?.showCallView(mRepo.currentUser.isUseIPTelephony)
    }

    fun onCameraBtnClicked() {
        mView?.showBarCodeScanner()
    }

    /**
     * Like onDoneTaskBtnClicked, but after vibrating a non-warehouse task asks for a confirm
     * reason instead of going to payment.
     */
    fun onLongDoneTaskBtnClicked() {
        LOG.debug("")
        mView?.doVibrate()
        if (!isAllPositionReturned(currentPositions)) {
            val currentLocation = mView?.getLastKnownLocation()
            // With no known location the zone check is skipped.
            if (currentLocation != null) {
                val distance = calculateDistance(currentLocation, currentTask)
                // Outside the radius the action is remembered as LONG_CONFIRM_TYPE_ACTION and
                // resumes in onReceiveOutsideZoneReason.
                if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                    mView?.showOutsideWaypointZoneView()
                    typeOfAction = LONG_CONFIRM_TYPE_ACTION
                } else {
                    // A task whose id contains "warehouse" goes straight to the yes/no
                    // confirmation, with no payment step.
                    if (currentTask.id.contains(Regex("warehouse"))) {
                        mView?.showTasksConfirmationView()
                    } else {
                        mRepo.getConfirmReason(this)
                    }
                }
            } else {
                if (currentTask.id.contains(Regex("warehouse"))) {
                    mView?.showTasksConfirmationView()
                } else {
                    mRepo.getConfirmReason(this)
                }
            }
        } else {
            mView?.showMsgView(IS_ALL_POSITION_RETURNED, true)
        }
    }

    /**
     * True only when totals are non-zero and equal, e.g. quantities 2+3=5 with returned 2+3=5; an
     * empty list or nothing returned gives false, so neither blocks confirming.
     */
    private fun isAllPositionReturned(positions: ArrayList<PositionModel>): Boolean {
        val returned = positions.sumBy { it.returnedQuantity }
        val quantity = positions.sumBy { it.quantity }
        return returned != 0 && quantity != 0 && returned == quantity
    }

    /**
     * Blocks confirming when every item was returned, then applies the zone check and sends
     * non-warehouse tasks to the payment flow.
     */
    fun onDoneTaskBtnClicked() {
        LOG.debug("")
        if (!isAllPositionReturned(currentPositions)) {
            val currentLocation = mView?.getLastKnownLocation()
            if (currentLocation != null) {
                val distance = calculateDistance(currentLocation, currentTask)
                if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                    mView?.showOutsideWaypointZoneView()
                    typeOfAction = CONFIRM_TYPE_ACTION
                } else {
                    if (currentTask.id.contains(Regex("warehouse"))) {
                        mView?.showTasksConfirmationView()
                    } else {
                        confirmTask()
                    }
                }
            } else {
                if (currentTask.id.contains(Regex("warehouse"))) {
                    mView?.showTasksConfirmationView()
                } else {
                    confirmTask()
                }
            }
        } else {
            mView?.showMsgView(IS_ALL_POSITION_RETURNED, true)
        }
    }

    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
        // The reason list is not used here; the view shows its own confirm-reason dialog.
        mView?.showConfirmTaskReason()
    }

    /**
     * Latitude goes in x and longitude in y for both points, so the arguments line up.
     */
    private fun calculateDistance(location: Location, currentTask: TaskModel): Double {
        val p1 = Point2D()
        p1.x = location.latitude
        p1.y = location.longitude

        val p2 = Point2D()
        p2.x = currentTask.lat
        p2.y = currentTask.lon
        return Utils.calculateDistanceBetweenGeoPoints(p1, p2)
    }

    /**
     * Stores the chosen reason id on the task, then resumes the action recorded in typeOfAction;
     * any other value only stores the reason.
     */
    override fun onReceiveOutsideZoneReason(reason: ReasonModel) {
        mView?.hideDialog()
        currentTask.outside_zone_reason = reason.id
        when (typeOfAction) {
            CONFIRM_TYPE_ACTION ->
                if (currentTask.id.contains(Regex("warehouse"))) {
                    mView?.showTasksConfirmationView()
                } else {
                    confirmTask()
                }
            LONG_CONFIRM_TYPE_ACTION -> mRepo.getConfirmReason(this)
            REJECT_TYPE_ACTION -> {
                // Repeats the checks onCancelTaskBtnClicked runs inside the zone.
                if (!::currentTask.isInitialized) return
                if (currentTask.id.contains(Regex("warehouse"))) return
                getRejectReasonList()
            }
        }

    }

    fun confirmTaskWithReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // The reason is set before confirmTask, so it is on the task when the status is later
        // saved.
        currentTask.confirm_reason = selectedReason.id
        confirmTask()
    }

    /**
     * The expected amount is the positions total, or amountOfPayment when there are no positions.
     * needPay opens sum entry; otherwise wasPaid is passed on, e.g. 0.0 becomes "0.0" with no
     * verification, while any other amount must match the expected sum.
     */
    fun confirmTask() {
        LOG.debug("taskID:${currentTask.id}")
        var currentAmountOfPayment = currentTask.amountOfPayment
        if (currentPositions != null && !currentPositions.isEmpty()) {
            currentAmountOfPayment = Utils.getTaskSumPrice(currentPositions)
        }

        if (currentTask.needPay) {
            mView?.showSumEnteringView(currentAmountOfPayment, true, true)
        } else {
            if (currentTask.wasPaid == 0.0) {
                onReceiveEnteringSum(currentTask.wasPaid.toString(), false, true)
            } else {
                onReceiveEnteringSum(currentTask.wasPaid.toString(), true, true)
            }
        }
    }

    override fun onReceiveEnteringSum(sumText: String, isNeedSumVerification: Boolean, isNeedConfirm: Boolean) {
        LOG.debug("sum: $sumText")
        if (sumText.isEmpty() && isNeedSumVerification) {
            mView?.showMsgView(ENTRY_SUM, true)
            return
        }

        if (sumText.isNotEmpty()) {
            enteredSum = sumText.toDouble()
        }

        if (isNeedConfirm) {
            verificationOfConfirmingSum(enteredSum, isNeedSumVerification)
        } else {
            mView?.hideDialog()
            currentTask.wasPaid = enteredSum
            mRepo.updateTask(currentTask, this)
        }
    }

    /**
     * Expected sum = positions total (or amountOfPayment) plus shipping when shippingPayment is
     * set. For example, 100.0 + 15.0 = 115.0: entering 115 passes, but 114.99 shows the mismatch
     * alert, since the comparison is to the cent.
     */
    private fun verificationOfConfirmingSum(enteredSum: Double, isNeedSumVerification: Boolean) {
        var sum = currentTask.amountOfPayment
        if (currentPositions != null && !currentPositions.isEmpty()) {
            sum = Utils.getTaskSumPrice(currentPositions)
        }
        if (currentTask.shippingPayment) {
            sum += currentTask.amountOfShippingPayment
        }

        // Both sides are rounded to whole cents before comparing, so values within half a cent,
        // e.g. 114.999 and 115.0, both become 11500 and pass.
        if (isNeedSumVerification && Math.round(sum * 100) != Math.round(enteredSum * 100)) {
            mView?.showNotEquelsSumAlert((enteredSum).toString(), sum.toString())
            return
        }
        confirmTaskWithPrice(enteredSum)
    }

    fun onFencePaymentBtnClick() {
        // Opens sum entry starting at 0.0 with no verification and no confirmation.
        mView?.showSumEnteringView(0.0, false, false)
    }

    /**
     * Records the paid amount, then asks yes/no; the answer arrives in onConfirmationTaskAnswer.
     */
    private fun confirmTaskWithPrice(sumPrice: Double) {
        LOG.debug("sumPrice:$sumPrice")
        currentTask.wasPaid = sumPrice
        mView?.showTasksConfirmationView()
    }

    /**
     * Only sets wasPaid and neither saves nor opens a dialog; non-numeric text throws.
     */
    fun confirmTaskWithPrice(sumPrice: String) {
        LOG.debug("sumPriceText:$sumPrice")
        currentTask.wasPaid = sumPrice.toDouble()
    }

    fun onConfirmationTaskAnswer(answer: Int) {
        LOG.debug("Anwer = $answer")

        // The new status stays in the task's current scheme: "1" for numeric statuses, "EXECUTED"
        // otherwise. Any answer closes the dialog.
        if (answer == YES_ANSWER) {
            if (isOldStatusType(currentTask.status)) {
                updateTask("1")
            } else {
                updateTask("EXECUTED")
            }
        }
        mView?.hideDialog()
    }

    fun onShowPathOnMapBtnClicked() {
        mView?.onShowPathOnMapBtnClicked(currentTask)
    }

    /**
     * Outside the radius the reject is deferred through the outside-zone reason. Warehouse tasks
     * are never rejected from here; other tasks fetch the reject reasons.
     */
    fun onCancelTaskBtnClicked() {
        LOG.debug("")
        val currentLocation = mView?.getLastKnownLocation()
        if (currentLocation != null) {
            val distance = calculateDistance(currentLocation, currentTask)
            LOG.info("current distance = $distance, waypoint radius = ${mRepo.currentDaySettings.wayPointsZoneRadius}")
            if (distance > mRepo.currentDaySettings.wayPointsZoneRadius) {
                mView?.showOutsideWaypointZoneView()
                typeOfAction = REJECT_TYPE_ACTION
            } else {
                if (!::currentTask.isInitialized) return
                if (currentTask.id.contains(Regex("warehouse"))) return
                getRejectReasonList()
            }
        } else {
            if (currentTask.id.contains(Regex("warehouse"))) return
            getRejectReasonList()
        }
    }

    fun rejectTaskWithReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // clearTask wipes outside_zone_reason, so it is saved first and restored after the clear.
        val outsideZoneReason = currentTask.outside_zone_reason
        clearTask(currentTask)
        currentTask.outside_zone_reason = outsideZoneReason
        currentTask.fail_reason = selectedReason.id

        // Rejected is "2" in the numeric scheme and "REJECTED" in the named one.
        if (isOldStatusType(currentTask.status)) {
            updateTask("2")
        } else {
            updateTask("REJECTED")
        }

        val chosenDate = mRepo.currentDaySettings.chosenDate
        // Reloads the chosen day's tasks with no listener, so only repo broadcasts see the result.
        mRepo.getLocalTasksForDay(chosenDate, null)
    }

    fun onUndoTaskBtnClicked() {
        LOG.debug("")
        mView?.showUndoAlert()
    }

    fun onUndoWarningAnswer(answer: Int) {
        LOG.debug("")
        if (answer == YES_ANSWER) {
            // clearTask resets payment and reasons and reloads the positions before the status is
            // set back.
            clearTask(currentTask)
            // Back to new: "0" for numeric statuses, "CREATED" otherwise.
            if (isOldStatusType(currentTask.status)) {
                updateTask("0")
            } else {
                updateTask("CREATED")
            }
        }
    }

    /**
     * Resets payment and all reasons, saves the task and reloads the positions with needClear set,
     * so they are reset too when they arrive.
     */
    private fun clearTask(task: TaskModel) {
        LOG.debug("")
        task.wasPaid = 0.0
        task.confirm_reason = ""
        task.fail_reason = ""
        task.outside_zone_reason = ""
        needClear = true
        mRepo.updateTask(task, this)
        mRepo.getAllTaskPositions(currentTask.id, this)
    }

    private fun isOldStatusType(status: String): Boolean {
        LOG.debug("")
        // The numeric statuses "0", "1" and "2" are the old scheme; anything else counts as a
        // named status.
        return arrayListOf("0", "1", "2").contains(status)
    }

    /**
     * Stamps status, location and time, writes the task to the cache, starts the send chain when
     * online, and saves the task, which triggers onReceiveTaskUpdate.
     */
    private fun updateTask(status: String) {
        LOG.debug("")
        currentTask.status = status

        // Any exception while reading the location is replaced by a zero-coordinate JSON-like
        // string, so the update still proceeds.
        val currentLocation: String = try {
            App.instance.currentLocation
        } catch (e: Exception) {
            LOG.debug("", Utils.stackTraceToString(e))
            "{lat:0.0,lon:0.0,time:0}"
        }

        currentTask.locationOfLastChange = currentLocation
        currentTask.timeOfLastChange = Date().time
        LOG.info("This time is time of last changes last: ${currentTask.timeOfLastChange}")
        mRepo.insertTaskToCache(currentTask, this)

        if (App.instance.hasConnection()) {
            LOG.debug("Task will send to server")
            // Index 1 of 1 begins the chain onReceiveCachedTaskPositions, then the additional
            // services, then the send to the server.
            mRepo.getAllCachedTaskPositions(1, 1, currentTask, this)
        }
        mRepo.updateTask(currentTask, this)
    }

    /**
     * Refreshes the screen from the saved task and reloads the chosen day's task list.
     */
    override fun onReceiveTaskUpdate(item: TaskModel) {
        mView?.showTaskInfo(item)
        mView?.updatePopupMenuSettings(item)
        mView?.filtrationButtonsByUserType(mRepo.currentUser)
        val chosenDate = mRepo.currentDaySettings.chosenDate
        LOG.debug("|getInstance tasks for date: $chosenDate")
        mRepo.getLocalTasksForDay(chosenDate, null)
    }

    override fun onReceiveCachedTaskPositions(
        index: Int,
        maxIndex: Int,
        task: TaskModel,
        taskPositions: List<PositionModel>
    ) {
        mRepo.getAdditionalServicesByTaskId(index, maxIndex, task, taskPositions, this)
    }

    override fun onReceiveCachedAdditionalServicesByTaskId(
        index: Int,
        maxIndex: Int,
        task: TaskModel,
        positions: List<PositionModel>,
        additionalServices: List<AdditionalService>
    ) {
        // A task sent back to CREATED has its positions reset here and needClear set, so the next
        // positions load also resets prices and reject reasons.
        if (task.status == "CREATED") {
            positions.forEach {
                it.returnedQuantity = 0
                it.notes = ""
                it.status = ""
            }
            needClear = true
        }

        // Positions are stored whether or not there is a connection; sending only happens online.
        mRepo.insertTaskPositions(positions, this)

        if (App.instance.hasConnection()) {
            LOG.debug("")
            App.instance.sendTaskToServer(task, positions, additionalServices, mRepo, null)
        }
    }

    /**
     * IP telephony users choose a call type first; others dial the dispatcher by phone at once.
     */
    fun callToDispatcher() {
        LOG.debug("")
        if (mRepo.currentUser.isUseIPTelephony) {
            mView?.showCallToDispatcherVariants()
        } else {
            callToDispatcherWithCellularTelephony()
        }
    }

    fun callToDispatcherWithIpTelephony() {
        // The dispatcher is addressed by the task's warehouse id, with contact type 0.
        val warehouseID = "warehouse:${currentTask.id_warehouse}"
        LOG.debug("Warehouse id: $warehouseID")
        // mView!! throws if the view is detached.
        if (mView!!.hasConnection()) {
            mRepo.callByIPTelephonyRest(warehouseID, 0, this)
        } else {
            mView?.showSendSignalToDispatcherResult("NOT_HAVE_CONNECTION_")
        }
    }

    fun callToDispatcherWithCellularTelephony() {
        LOG.debug("")
        // Online the number is fetched and saved; offline the saved number is used. All three
        // results end in callToDispatcher(tel).
        if (App.instance.hasConnection()) {
            mRepo.getDispatcherNumber(this)
        } else {
            mRepo.getLocalDispathcerNum(this)
        }
    }

    fun callToClient() {
        LOG.debug("")
        if (mRepo.currentUser.isUseIPTelephony) {
            mView?.showCallToClientVariants()
        } else {
            mView?.callToClientWithPhone(currentTask.contact_phone, mRepo.currentUser.baseSimSlot)
        }
    }

    fun callToClientWithIpTelephony() {
        LOG.debug("")
        // With fewer than two contacts type 0 is used directly; otherwise the comma-separated
        // contact_types list is shown and the chosen index returns in
        // onReceiveSelectedContactType.
        if (currentTask.contact_numbers < 2) {
            onReceiveSelectedContactType(0)
        } else {
            val number = currentTask.contact_types.split(",")
            mView?.showContactTypesList(number)
        }
    }

    override fun onReceiveSelectedContactType(contactType: Int) {
        val taskID = currentTask.id
        LOG.debug("Task id:$taskID")
        mView?.hideDialog()
        if (mView!!.hasConnection()) {
            mRepo.callByIPTelephonyRest(taskID, contactType, this)
        } else {
            mView?.showSendSignalToTelephonyResult("NOT_HAVE_CONNECTION_")
        }
    }

    override fun onCallIpTelephonySuccess(response: Return) {
        LOG.debug("")
        // One specific server message is replaced by the code ERROR4 before the view shows it.
        if (response.responseText.contains("Не найдена точка доставки")) {
            response.responseText = "ERROR4"
        }
        mView?.showSendSignalToTelephonyResult(response.responseText)
    }

    override fun onCallIpTelephonyFailure(response: Fault, status: Int) {
        LOG.debug("")
        mView?.showSendSignalToTelephonyResult(response.detail)
    }

    fun callToClientWithCellularTelephony() {
        LOG.debug("")
        mView?.callToClientWithPhone(currentTask.contact_phone, mRepo.currentUser.baseSimSlot)
    }

    override fun onDispatcherNumSuccess(response: Return) {
        LOG.debug("")
        val number = response.responseText
        // Saved so the offline path can dial the same number later.
        mRepo.saveDispatcherNum(number)
        callToDispatcher(number)
    }

    override fun onDispatcherNumberSuccess(answer: DispatcherNumberResponse) {
        LOG.info("")
        val number = answer.number
        // Same handling as onDispatcherNumSuccess, for the other response type.
        mRepo.saveDispatcherNum(number)
        callToDispatcher(number)
    }

    override fun onReceiveLocalDispatcherTel(tel: String) {
        LOG.debug("")
        callToDispatcher(tel)
    }

    fun callToDispatcher(tel: String) {
        LOG.debug("")
        mView?.callToDispatcherWithPhone(tel, mRepo.currentUser.baseSimSlot)
    }

    override fun onDispatcherNumFailure(response: Fault, status: Int) {
        LOG.debug("")
        mView?.dispatcherPhoneInfo()
    }

    override fun onSendSignalToDispatcherSuccess(response: Return) {
        LOG.debug("")
        mView?.showSendSignalToDispatcherResult(response.responseText)
    }

    override fun onSendSignalToDispatcherFailure(response: Fault, status: Int) {
        LOG.debug("")
    }

    fun checkFolder(folder: String) {
        LOG.debug("")
        mRepo.checkFolder(folder)
    }

    override fun onReceiveRejectReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // Reached from the repo and from onDoneBtnClicked; the view asks to confirm the rejection.
        mView?.showRejectReasonAlert(selectedReason)
    }

    override fun onReceiveConfirmReason(selectedReason: ReasonModel) {
        LOG.debug("")
        mView?.showConfirmReasonAlert(selectedReason)
    }

    override fun onReceiveRejectedPosition(position: PositionModel) {
        LOG.debug("")
        // The changed position is saved and its dialog closed.
        mRepo.insertTaskPosition(position, this)
        mView?.hideDialog()
    }

    override fun onReceiveRejectedAdditionalService(additionalService: AdditionalService) {
        LOG.debug("")
        // The changed service is saved in the same way.
        mRepo.insertAdditionalService(additionalService, this)
        mView?.hideDialog()
    }

    fun getRejectReasonList() {
        LOG.debug("")
        mRepo.getRejectReason(this)
    }

    override fun onReceiveRejectDeliveryReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        mView?.showTaskRejectionReason()
    }

    fun onItemClicked(item: ReasonModel) {
        selectedReason = item
    }

    fun getOutsideWaypointZoneReasons() {
        LOG.debug("")
        mRepo.getOutsideWaypointZoneReasons(this)
    }

    override fun onReceiveOutsideWaypointZoneReasons(deliveryReasons: List<ReasonModel>) {
        LOG.debug("")
        // With no reasons configured, a blank ReasonModel is used, so the pending action still
        // runs.
        if (deliveryReasons.isNotEmpty()) {
            mView?.initOutsideWaypointZoneRecycler(deliveryReasons)
        } else {
            onReceiveOutsideZoneReason(ReasonModel())
        }
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // A reason must have been tapped in the list first; otherwise SELECT_REJECTION is shown.
        if (::selectedReason.isInitialized) {
            onReceiveRejectReason(selectedReason)
        } else {
            mView?.showMsgView(SELECT_REJECTION)
        }
    }

    override fun onFailure(data: String, status: Int) {
        println()
    }

    override fun onException(data: Throwable) {
        println()
    }

    override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        LOG.debug("")
        // Success and failure reach the view the same way.
        mView?.showRestCallIpTelephonyResult(response)
    }

    override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, status: Int) {
        LOG.debug("")
        mView?.showRestCallIpTelephonyResult(response)
    }

}
