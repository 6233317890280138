/*
 * Shows a task's additional services. While attached, the presenter listens to the shared
 * repository and asks it for the services by task id. Each reply either fills the local list and
 * the view or, when needClear is set, is written back through the repository. A finished insert
 * triggers a fresh fetch, which refreshes the view. Clicks open a count dialog only for tasks that
 * have not been started.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.additional_services

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdditionalServicesPresenter : BasePresenter<IView>(), RepoListener, ItemListener<Any>, DialogListener {

	var LOG: Logger = LoggerFactory.getLogger(AdditionalServicesPresenter::class.java)

	/**
	 * When true, the next received list is written back instead of shown, and the flag is then
	 * reset.
	 */
	var needClear: Boolean = false
	val mRepo = AppRepo

	lateinit var task: TaskModel
	/**
	 * Must be set before getAdditionalServices or onInsertAdditionalService, or the lateinit
	 * access throws.
	 */
	lateinit var taskId: String
	var additionalServices: ArrayList<AdditionalService> = arrayListOf()

	override fun onAttach(view: IView) {
		super.onAttach(view)
		mRepo.addListener(this)
	}

	override fun onDetach() {
		super.onDetach()
		mRepo.removeListener(this)
	}

	fun getAdditionalServices() {
		mRepo.getAdditionalServicesByTaskId(taskId, this)
	}

	override fun onReceiveAdditionalServices(items: List<AdditionalService>) {
		LOG.debug("")

		// Throws when the view is detached or has no current task, and it must run before any
		// click, since onItemClicked reads task.
		task = mView?.currentTask!!

		if (needClear) {
			clearAdditionalServices(items)
			needClear = false
			return
		}

		additionalServices.clear()
		additionalServices.addAll(items)

		mView?.initRecycler(items)
		mView?.showEmptyServicesText(items.isEmpty())
	}

	override fun onInsertAdditionalService() {
		mRepo.getAdditionalServicesByTaskId(taskId, this)
	}

	override fun onItemClicked(item: Any) {
		LOG.debug("")

		if (item is AdditionalService) {
			// Only tasks that have not been started yet may be changed
			if (task.status != "CREATED" && task.status != "0") {
				mView?.wasntBeChanged()
				return
			}
			mView?.showChangeCountPositionDialog(item)
		}
	}

	private fun clearAdditionalServices(items: List<AdditionalService>) {
		LOG.debug("")

		for (service in items) {
		}

		mRepo.insertAdditionalServices(items, this)
	}
}
