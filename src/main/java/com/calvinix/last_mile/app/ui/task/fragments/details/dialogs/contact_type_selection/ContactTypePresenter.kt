/*
 * Keeps the user's contact-type choice for the dialog view and decides what the done button does.
 * A row click stores the item and shows its type through setItemText; onDoneBtnClicked then sends
 * that item via sendSelectedItem, or asks the view for an info message when no row was clicked
 * yet.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.other_models.ContactTypeModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ContactTypePresenter : BasePresenter<IView>(), ItemListener<ContactTypeModel> {

    private val LOG: Logger = LoggerFactory.getLogger(ContactTypePresenter::class.java)

    val mRepo = AppRepo

    private lateinit var selectedItem: ContactTypeModel

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    override fun onItemClicked(item: ContactTypeModel) {
        selectedItem = item
        mView?.setItemText(item.type)
    }

    fun onDoneBtnClicked() {

        LOG.debug("")

        // Checking isInitialized avoids the exception a lateinit read throws before any click.
        if (this::selectedItem.isInitialized) {
            mView?.sendSelectedItem(selectedItem)
        } else {
            mView?.showInfoView(0)
        }

    }
    
}
