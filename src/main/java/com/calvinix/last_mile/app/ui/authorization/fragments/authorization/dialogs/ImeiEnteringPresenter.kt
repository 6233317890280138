/*
 * Presenter for an IMEI-entry dialog that checks the IMEI of a UserModel and tells the attached
 * view to show an error, clear it or close. Every view call goes through the nullable mView, so
 * with no view attached the calls do nothing. Typing clears the error, and Done validates and
 * hides the dialog only on success.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs

import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.EMPTY_FIELD
import com.calvinix.last_mile.utils.utils.HIDE_ERROR
import com.calvinix.last_mile.utils.utils.IMEI_FIRST_SIZE
import com.calvinix.last_mile.utils.utils.IMEI_SECOND_SIZE
import com.calvinix.last_mile.utils.utils.INCORRECT_SIZE
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ImeiEnteringPresenter :  BasePresenter<IView>(), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(ImeiEnteringPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    fun onOpenDeviceSettingsBtnClicked() {
        mView?.openDeviceInfo()
    }

    /**
     * On a failed check the dialog stays open with the error just shown.
     */
    fun onDoneBtnClicked(model: UserModel) {
        LOG.debug("")
        if (haveAllData(model)) {
            mView?.hideDialog()
        }
    }

    /**
     * Both checks always run, so unless a size constant is zero an empty IMEI fails both and the
     * view gets INCORRECT_SIZE after EMPTY_FIELD.
     */
    private fun haveAllData(user: UserModel): Boolean {
        var result = true
        if (user.imei.isEmpty()) {
            result = false
            mView?.showImeiError(true, EMPTY_FIELD)
        }
        // IMEI is accepted with 15 or 17 characters
        if (user.imei.length != IMEI_FIRST_SIZE && user.imei.length != IMEI_SECOND_SIZE) {
            result = false
            mView?.showImeiError(true, INCORRECT_SIZE)
        }
        return result
    }

    /**
     * Any edit hides the error shown by the last Done.
     */
    fun onTextChanged() {
        mView?.showImeiError(false, HIDE_ERROR)
    }


}
