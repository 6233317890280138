/*
 * Declares what the main screen must support: switching view state, starting, restarting and
 * stopping the main service, checking network and GPS, driver info, open-day and closing-day
 * prompts, the scanner and statistics screens. It extends the shared base view.
 */
package com.calvinix.last_mile.app.ui.main.interfaces

import com.calvinix.last_mile.base.interfaces.IView as BaseIView
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo

interface IView : BaseIView {
    
    fun setViewState(stateType: Int)
    fun showMessage(message: Int)
    fun sendRequestForChanging(confirmChange: Boolean)
    
    fun showProgramInfoView()
    fun startMainService()
    fun restartMainService()
    fun checkNetwork()
    fun checkGps()
    fun stopMainService()
    
    fun setDriverInfo(driverInfo: DriverInfo)
    
    fun showOpenDayBtn(dayIsOpen: Boolean)
    
    fun changeNavigationMenu(needShow: Boolean)
    
    fun showHasNotClosedTasksView()
    
    fun showClosingDayConfirmationAlert()
    
    fun openScannerView()
    
    fun showLoadingReasonListInfo(status: Int)
    
    fun openStatisticView()
    
    /**
     * This is the only member that returns a value, so implementations must answer the caller
     * synchronously.
     */
    fun hasConnection(): Boolean
    
}
