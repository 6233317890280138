package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

/**
 * Every callback has an empty default body, so an implementer overrides only the callbacks its
 * dialogs actually send; unhandled ones are silently ignored.
 */
interface DialogListener
{
    // The rejection, outside-zone and confirm callbacks share one ReasonModel type, so which
    // method is called is what tells them apart.
    fun onReceiveRejectReason(selectedReason: ReasonModel) {}

    /**
     * Получение выбранной позиции для отклонения
     * */
    fun onReceiveRejectedPosition(position: PositionModel) {}

    fun onReceiveRejectedAdditionalService(additionalService: AdditionalService) {}

    fun onReceiveOutsideZoneReason(selectedReason: ReasonModel) {}

    fun onReceiveConfirmReason(selectedReason: ReasonModel) {}


    /**
     * Получение введенной суммы из диалога
     * текст суммы {sumText}
     * требуется ли проверка {needSumVerification}
     * требуется ли подтверждение {needConfirm}
     * */
    fun onReceiveEnteringSum(sumText: String,
                             needSumVerification: Boolean,
                             needConfirm: Boolean) {}

    /**
     * Получение выбранного типа контакта
     * по индексу {contactType}
     * */
    fun onReceiveSelectedContactType(contactType: Int) {}

}
