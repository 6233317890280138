/*
 * Declares the view contract for the task details screen. It covers the task's position list,
 * calls to the client or dispatcher by phone number and SIM slot or through IP telephony, reason
 * lists for rejection, out-of-zone and confirmation, sum entry, camera, signature and barcode
 * capture, and popup menu setup. It also has two queries whose results are read back by the
 * caller: connectivity and last known location.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.interfaces

import android.location.Location

import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer

import java.io.File

interface IView : com.calvinix.last_mile.base.interfaces.IView
{
    fun initRecycler(items: List<PositionModel>)

    fun setUser(currentUser: UserModel)

    fun showRestCallIpTelephonyResult(response: IpCallAnswer)

    fun dispatcherPhoneInfo()

    fun closeTaskInfoView()

    fun callToDispatcherWithPhone(dispatcherNumber: String, baseSimSlot: Int)

    fun callToClientWithPhone(contactNumbers: String, baseSimSlot: Int)

    fun doVibrate()

    fun showTaskInfo(task: TaskModel)

    fun hideDialog()

    fun showContactTypesList(split: List<String>)

    fun showEmptyPositionsText(empty: Boolean)

    fun showSendSignalToTelephonyResult(responseText: String)

    /**
     * Показать вид с камеры
     * */
    fun showCameraView(file: File)

    /**
     * Показать вид для ввода суммы {trueSumPrice};
     * {isNeedSumVerification} — нужна ли проверка суммы,
     * {needConfirm} — нужно ли подтверждение
     * */
    fun showSumEnteringView(trueSumPrice: Double,
                            isNeedSumVerification: Boolean,
                            needConfirm: Boolean)

    fun initRejectDeliveryRecycler(deliveryReasons: List<ReasonModel>)

    fun initOutsideWaypointZoneRecycler(deliveryReasons: List<ReasonModel>)

    fun initConfirmTaskReasons(reasons: List<ReasonModel>)

    fun initCallVariantsRecycler(contacts: List<String>)

    fun showConfirmReasonAlert(selectedReason: ReasonModel)

    fun showConfirmTaskReason()

    fun wasntBeChanged()

    fun showGridMenu()

    fun showBarCodeScanner()

    fun setPopupMenuSettings(item: TaskModel)

    fun showOutsideWaypointZoneView()

    fun showSignatureView()

    fun onShowPathOnMapBtnClicked(task: TaskModel)
    fun showTaskRejectionReason()

    fun showTasksConfirmationView()

    // Both the entered sum and the amount to pay arrive as text, so the alert can show them side
    // by side.
    fun showNotEquelsSumAlert(sumText: String, amountToPay: String)

    fun filtrationButtonsByUserType(currentUser: UserModel)

    fun updatePopupMenuSettings(item: TaskModel)

    // isSnackBarMsg defaults to false, so callers may omit it; an implementation cannot declare
    // its own default for it and inherits this one.
    fun showMsgView(infoCode: Int, isSnackBarMsg: Boolean = false)

    fun showCallView(usePhoneIP: Boolean)

    // Lets the caller check connectivity before network actions.
    fun hasConnection(): Boolean

    // Nullable, so callers must handle the case where no location is known.
    fun getLastKnownLocation(): Location?

    fun showRejectReasonAlert(selectedReason: ReasonModel)

    fun showSendSignalToDispatcherResult(responseText: String)

    fun showCallToDispatcherVariants()

    fun showCallToClientVariants()

    fun showChangeCountPositionDialong(position: PositionModel)

    fun showUndoAlert()

}
