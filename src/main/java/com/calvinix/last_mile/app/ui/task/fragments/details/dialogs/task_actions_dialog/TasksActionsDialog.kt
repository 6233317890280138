/*
 * Shows a dialog with a three-column grid of action buttons and forwards their clicks to
 * TasksActionsPresenter. On start the dialog attaches itself to the presenter, then fills the grid
 * from the buttons passed at construction; on destroy it detaches. The presenter serves as the
 * adapter's item listener, so a tap reaches the presenter, which closes this dialog through
 * hideDialog and runs the button's action.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.calvinix.last_mile.R
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialTaskActionsBinding
import com.calvinix.last_mile.repo.models.other_models.BMBClass

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksActionsDialog : BaseDialog, IView {

    override val LOG: Logger = LoggerFactory.getLogger(TasksActionsDialog::class.java)


    val mPresenter: TasksActionsPresenter = get()

    /**
     * Only the three-argument constructor sets this, and onStart reads it, so the dialog must be
     * built that way before it starts.
     */
    lateinit var buttons: ArrayList<BMBClass>

    constructor()

    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }

    constructor(binding: ViewDataBinding, buttons: ArrayList<BMBClass>) : this() {
        this.binding = binding
        this.buttons = buttons
    }

    lateinit var adapter: BaseNormalAdapter<BMBClass, TasksActionsPresenter>

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // Runs after onAttach, so the presenter already holds this view when the adapter is given
        // it as listener.
        initRecycler(buttons)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(gridMenuButtons: List<BMBClass>) {
        LOG.debug("")
        val adapterList = ArrayList<BMBClass>()
        adapterList.addAll(gridMenuButtons)

        val gridMenu = (binding as DialTaskActionsBinding).gridMenu

        val adapter = BaseNormalAdapter<BMBClass, TasksActionsPresenter>(mPresenter, R.layout.item_grid_btn_v2)
        adapter.onNewData(adapterList)
        gridMenu.adapter = adapter
        // Three columns: seven buttons fill rows of 3, 3 and 1.
        gridMenu.layoutManager = GridLayoutManager(context, 3)

    }

    override fun hideDialog() {
        super.hide()
    }
}
