/*
 * Callbacks the authorization presenter uses on its screen: login and password errors, user data,
 * connection checks, status display and navigation.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization.interfaces

import com.calvinix.last_mile.repo.models.preferences_models.UserModel

interface IView : com.calvinix.last_mile.base.interfaces.IView{


    fun showLoginError(isVisible: Boolean, errorType: Int)

    fun showPasswordError(isVisible: Boolean, errorType: Int)

    fun setUser(currentUser: UserModel)

    /**
     * Navigation and dialog methods have empty defaults, so implementers override only those they
     * need.
     */
    fun openSettingsActivity() {}

    fun openMainActivity() {}

    fun showConnectionWarning()

    fun hasConnection() : Boolean

    fun showAuthorizationInfo(status: Int, status_text : String)

    fun showImeiEnteringDialog() {}

    fun showAuthView() {}

    fun updateUserInfo(currentUser: UserModel) {}
}
