/*
 * Shows a dialog listing contact types and reports the user's pick to a DialogListener as an index
 * into the list it was given. ContactTypePresenter is attached in onStart and detached in
 * onDestroy; it handles row clicks and the done button and calls back here through IView. The
 * recycler is filled from dataList shortly after start, so only the three-argument constructor
 * leaves the dialog usable. binding is always cast to DialContactTypesBinding.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection

import android.os.Handler
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialConfirmReasonBinding
import com.calvinix.last_mile.databinding.DialContactTypesBinding
import com.calvinix.last_mile.repo.models.other_models.ContactTypeModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ContactTypeDialog() : BaseDialog(), IView {

    override val LOG: Logger = LoggerFactory.getLogger(ContactTypeDialog::class.java)

    /**
     * Resolved from Koin when the dialog is constructed; it is also bound into the layout so row
     * and button clicks reach it.
     */
    val mPresenter: ContactTypePresenter = get()
    lateinit var dataList: List<ContactTypeModel>
    lateinit var listener: DialogListener
    lateinit var adapter: BaseNormalAdapter<ContactTypeModel, ContactTypePresenter>

    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }

    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding) {
        this.listener = listener
    }

    /**
     * Delegates to the two-argument constructor, which already sets binding and listener; this is
     * the only constructor that initializes dataList, which onStart and sendSelectedItem read.
     */
    constructor(binding: ViewDataBinding, listener: DialogListener, dataList: List<ContactTypeModel>)
            : this(binding, listener) {
        this.binding = binding
        this.listener = listener
        this.dataList = dataList
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // Handler() binds to the current thread's looper, so initRecycler runs there after a 100
        // ms delay.
        Handler().postDelayed({ initRecycler(dataList) }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    fun initRecycler(reasons: List<ContactTypeModel>) {

        LOG.debug("")

        // Copies reasons into a new ArrayList before handing it to the adapter.
        val list = ArrayList<ContactTypeModel>()

        list.addAll(reasons)

        (binding as DialContactTypesBinding).apply {
            presenter = mPresenter
            this@ContactTypeDialog.adapter = BaseNormalAdapter(mPresenter, R.layout.item_contact_type)
            this@ContactTypeDialog.adapter.onNewData(list)
            contactTypesRecycler.adapter = this@ContactTypeDialog.adapter
            contactTypesRecycler.layoutManager = LinearLayoutManager(this@ContactTypeDialog.context)
        }

    }

    override fun sendSelectedItem(selectedItem: ContactTypeModel) {

        LOG.debug("")

        // indexOf compares with equals; an item not found in dataList gives -1, which is passed on
        // unchanged.
        dataList.indexOf(selectedItem).let {
            listener.onReceiveSelectedContactType(it)
        }

    }

    fun setReasonText(reason: String) {
        LOG.debug("")
        with(binding as DialContactTypesBinding) {
            selectedReasonText.text = reason
        }

    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // infoType is ignored; every call shows the same select-contact-type toast.
        Toast.makeText(context, context!!.resources.getString(R.string.select_contact_type_text), Toast.LENGTH_LONG).show()
    }

    override fun setItemText(type: String) {
        LOG.debug("")
        with(binding as DialContactTypesBinding) {
            selectedReasonText.text = type
        }
    }

}
