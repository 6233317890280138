/*
 * Declares the callbacks that a contact type selection dialog's view offers: showing info, setting
 * the chosen type's text and passing on the selected ContactTypeModel.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces

import com.calvinix.last_mile.repo.models.other_models.ContactTypeModel

interface IView : com.calvinix.last_mile.base.interfaces.IView {
    fun showInfoView(infoType: Int)
    fun setItemText(type: String)
    fun sendSelectedItem(selectedItem: ContactTypeModel)
}
