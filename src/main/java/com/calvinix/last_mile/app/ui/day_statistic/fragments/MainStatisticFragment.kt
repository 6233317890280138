/*
 * Shows the day's statistics screen, made of a data-bound header with the user and the day results
 * and a scrolling task list whose info panel slides away while scrolling. The fragment gets its
 * presenter from Koin when it is constructed, attaches itself in onCreate and detaches in
 * onDestroy. The presenter drives the screen through the IView methods. setUser and
 * showDayResultInfo write into the binding, so onCreateView must have run before they are called.
 * initRecycler builds the adapter on its first call and only swaps the adapter's items on later
 * calls.
 */
package com.calvinix.last_mile.app.ui.day_statistic.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.base.adaptes.tasks_adapter.TasksNormalAdapter
import com.calvinix.last_mile.base.interfaces.HidingScrollListener
import com.calvinix.last_mile.databinding.FragMainStatisticBinding
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MainStatisticFragment : Fragment(), IView {
	// create LOG
	var LOG: Logger = LoggerFactory.getLogger(MainStatisticFragment::class.java)

	// presenter
	val mPresenter: MainStatisticPresenter = get()
	// adapter
	lateinit var adapter: TasksNormalAdapter<TaskModel, MainStatisticPresenter>
	// binding
	lateinit var binding: FragMainStatisticBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		initComponents(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// bind
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_main_statistic, container, false)
		// Layout expressions can then refer to the presenter.
		binding.presenter = mPresenter

		return binding.root
	}

	override fun setUser(currentUser: UserModel) {
		binding.user = currentUser
	}

	override fun onDestroy() {
		super.onDestroy()
		// Undoes the onAttach made in onCreate.
		mPresenter.onDetach()
	}

	/*===============*/
	/* Init Business */
	/*===============*/
	private fun initComponents(savedInstanceState: Bundle?) {
		// init presenter
		mPresenter.onAttach(this)
	}

	/*===================*/
	/* For task icm list */
	/*===================*/
	override fun initRecycler(tasks: List<TaskModel>) {
		LOG.debug("")
		// init recyclerView
		val recycler = requireView().findViewById<RecyclerView>(R.id.task_items)
		// set tasks
		val data = arrayListOf<TaskModel>()
		// Copies the task references into a new list, so the adapter does not hold the caller's
		// list object.
		data.addAll(tasks)
		// check current adapter
		if (!::adapter.isInitialized) {
			// init adapter
			adapter = TasksNormalAdapter(mPresenter, R.layout.item_day_statistic)
			// add data
			adapter.onNewData(data)
			// set adapter
			recycler.adapter = adapter
			// set Layout manager
			recycler.layoutManager = LinearLayoutManager(context)
			// hiding panel for info
			recycler.addOnScrollListener(object : HidingScrollListener() {
				override fun onHide() {
					hideViews()
				}

				override fun onShow() {
					showViews()
				}

			})
		} else {
			// add data
			adapter.mItems = data
			// notify data
			adapter.notifyDataSetChanged()
		}
		// task is empty
		if (tasks.isEmpty()) {
			// With zero tasks the empty placeholder is shown, and any later non-empty list hides
			// it again.
			binding.emptyTasks.visibility = View.VISIBLE
		} else {
			binding.emptyTasks.visibility = View.GONE
		}

	}

	/*=================================================*/
	/* Hide panel with icm about way length and points */
	/*=================================================*/
	private fun hideViews() {
		LOG.info("")
		// anim to up
		val panel = requireView().findViewById<View>(R.id.day_result_info_panel)
		// Moves the panel up by its own height, so a 120 px panel goes to -120 and ends just above
		// its original top edge.
		panel.animate().translationY(-(panel.height.toFloat()))
			.setInterpolator(AccelerateInterpolator(2f))
	}

	/*=================================================*/
	/* Show panel with icm about way length and points */
	/*=================================================*/
	fun showViews() {
		// anim to down
		requireView().findViewById<View>(R.id.day_result_info_panel).animate().translationY(0f)
			.setInterpolator(DecelerateInterpolator(2f))
		LOG.info("")
	}

	/*======================================*/
	/* Show current day result into panel   */
	/*======================================*/
	override fun showDayResultInfo(currentDayResult: DayResultsModel) {
		binding.model = currentDayResult
	}

	/*==========================*/
	/* Show detail about Task   */
	/*==========================*/
	override fun showTaskInfo(taskNumber: String) {
		LOG.debug("")
		val task = Intent(context, TaskInfoActivity::class.java)
		// The task number is sent under the key "TASK_ID_EXTRAS", and the receiving screen has to
		// read it under the same name.
		task.putExtra("TASK_ID_EXTRAS", taskNumber)
		startActivity(task)

	}
}
