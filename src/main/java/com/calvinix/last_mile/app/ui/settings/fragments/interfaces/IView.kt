/*
 * Generic view contract for settings screens that are given a typed settings model.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.interfaces

import com.calvinix.last_mile.repo.models.preferences_models.UserModel

interface IView<Model> : com.calvinix.last_mile.base.interfaces.IView {
    /**
     * The empty default lets screens that ignore user data skip this method.
     */
    fun setUserSettings(user: UserModel) { }
    fun setSettings(settings : Model)
}
