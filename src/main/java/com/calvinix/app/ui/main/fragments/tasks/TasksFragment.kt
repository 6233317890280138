/*
 * Shows one day's route and its task list as the view side of TasksPresenter: the presenter is
 * taken from Koin, attached in onStart and detached in onDestroy, and it calls back through the
 * IView methods to fill the data binding, build the list, and show dialogs and snackbars. The
 * list's scroll state lives in mListState, which is updated on every scroll, written to the saved
 * bundle and applied again when the list is rebuilt. Confirming a new way goes through broadcasts:
 * showBottomPanel registers confirmWayReceiver and asks the main screen for its panel, and the
 * receiver unregisters itself and hands the answer to the presenter.
 */
package com.calvinix.app.ui.main.fragments.tasks

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter
import com.calvinix.last_mile.app.ui.main.fragments.tasks.interfaces.IView
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.base.adaptes.tasks_adapter.TasksNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.base.interfaces.HidingScrollListener
import com.calvinix.last_mile.databinding.FragTasksV2Binding
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.utils.utils.CONFIRM_NEW_WAY
import com.calvinix.last_mile.utils.utils.Converter
import com.calvinix.last_mile.utils.utils.LOGIN_OR_PASSWORD_ERROR
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import com.calvinix.ones_api.rest.methods.day_route.response.PointContact
import java.util.Calendar
import java.util.GregorianCalendar
import org.koin.android.ext.android.getKoin
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksFragment : Fragment(), IView {
    var LOG: Logger = LoggerFactory.getLogger(TasksFragment::class.java)
    /**
     * Layout manager state of the task list; while it is non-null, initRecycler restores it and
     * skips the automatic scroll to the first created task.
     */
    var mListState: Parcelable? = null
    lateinit var binding: FragTasksV2Binding
    /**
     * Resolved from Koin when the fragment is constructed; retainInstance keeps this instance, and
     * so this presenter, across configuration changes.
     */
    val mPresenter: TasksPresenter = getKoin().get()
    val TASK_LIST_STATE = "TASK_LIST_STATE"
    private var dialog: BaseDialog? = null
    lateinit var alertDialog: MyAlertDialog
    lateinit var adapter: TasksNormalAdapter<TaskModel, TasksPresenter>

    /**
     * True only while confirmWayReceiver is registered, so that it is unregistered exactly once;
     * Android throws IllegalArgumentException when a receiver that is not registered is
     * unregistered.
     */
    private var confirmWayPending = false

    /** The main screen's answer to the bottom panel this list asked for; it is heard once. */
    private val confirmWayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The flag is cleared before unregistering so a later onDestroy does not try to
            // unregister the same receiver a second time.
            confirmWayPending = false
            this@TasksFragment.context?.unregisterReceiver(this)
            // An intent without the extra counts as a refusal, because the default value is false.
            mPresenter.setOwnWay(intent!!.getBooleanExtra(CONFIRM_NEW_WAY, false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        super.onCreate(savedInstanceState)
        // With the instance retained, onDestroy does not run on rotation, so the presenter stays
        // attached and any pending receiver stays registered until the fragment is really
        // destroyed.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LOG.debug("")
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_tasks_v2, container, false)
        binding.presenter = mPresenter
        if (savedInstanceState != null) {
            // The state is only stored here; it is applied in initRecycler once the presenter
            // delivers tasks.
            mListState = savedInstanceState.getParcelable(TASK_LIST_STATE)
        }
        return binding.root
    }

    override fun onStart() {
        LOG.debug("")
        super.onStart()
        // Attaching here, after onCreateView, means presenter callbacks that use binding or
        // requireView find the view in place; detaching waits until onDestroy, so the presenter
        // stays attached while the fragment is stopped.
        mPresenter.onAttach(this)
    }

    override fun onStop() {
        LOG.debug("")
        super.onStop()
    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()

        if (confirmWayPending) context?.unregisterReceiver(confirmWayReceiver)
        mPresenter.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mListState may still be null if the list was never scrolled, and a null is saved as
        // such.
        outState.putParcelable(TASK_LIST_STATE, mListState)
    }

    override fun setRouteInfo(dayTask: RouteModel) {
        LOG.debug("")
        binding.model = dayTask
    }

    override fun initRecycler(tasks: List<TaskModel>) {
        // Each call makes a new layout manager and adapter, so the list shows exactly the tasks
        // passed in this call.
        LOG.debug("| task size = ${tasks.size}")

        val tmpList = ArrayList<TaskModel>()
        var start = System.currentTimeMillis()
        tasks.forEach {
            tmpList.add(Converter.clone(it))
        }
        var end = System.currentTimeMillis()
        LOG.info("Cloning Time:${end - start}")

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.tasks_recycler)
        val linearLayoutManager = LinearLayoutManager(context)
        // The state is restored before the manager is attached, so the first layout already lands
        // on the saved position.
        if (mListState != null) {
            linearLayoutManager.onRestoreInstanceState(mListState)
        }
        recyclerView.layoutManager = linearLayoutManager
        adapter = TasksNormalAdapter(mPresenter, R.layout.item_task_v2)
        adapter.onNewData(tmpList)
        recyclerView.adapter = adapter
        val refresher: SwipeRefreshLayout = requireView().findViewById(R.id.tasks_recycler_layout)
        val metrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics)

        // A pull of one fifth of the screen height triggers refresh, e.g. 384 px on a 1920 px tall
        // display.
        refresher.setSlingshotDistance(metrics.heightPixels / 5)

        refresher.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is switched off at once, so no progress is shown while the presenter
                // reloads the day.
                refresher.isRefreshing = false
                mPresenter.refreshDayData()
            }
        })


        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A snapshot is taken on every scroll event, so onSaveInstanceState always writes
                // the latest position.
                mListState = recyclerView.layoutManager!!.onSaveInstanceState()

            }
        })

        recyclerView.addOnScrollListener(object : HidingScrollListener() {
            override fun onHide() {
                hideViews()
            }

            override fun onShow() {
                showViews()
            }
        })

        if (tasks.isNotEmpty() && mListState == null) {
            var scrollPosition = 0
            var i = 0
            // If no task matches, scrollPosition stays 0 and the list scrolls to the top.
            for (it in tasks) {
                //первая найденная строка с пустым id_waypoint и статусом создания
                if (it.id_waypoint == "" && (it.status == "0" || it.status == "CREATED")) {
                    scrollPosition = i
                    break
                }
                i++
            }

            // Two rows are kept above the found task: a match at index 7 scrolls to 5; matches at
            // 0, 1 or 2 scroll to 0, which keeps the target from going negative.
            if (scrollPosition < 3) {
                scrollPosition = 0
            } else {
                scrollPosition -= 2
            }

            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // SNAP_TO_START puts the target row at the top of the list rather than just
                    // into view.
                    return SNAP_TO_START
                }

            }
            smoothScroller.targetPosition = scrollPosition
            recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
        }

        // The empty label is set on every call, so it also hides again once tasks arrive.
        if (tasks.isEmpty()) {
            val tv: TextView = requireView().findViewById(R.id.empty_tasks)
            tv.visibility = View.VISIBLE
        } else {
            val tv: TextView = requireView().findViewById(R.id.empty_tasks)
            tv.visibility = View.GONE
        }

    }

    private fun hideViews() {
        val infoPanel: View = requireView().findViewById(R.id.info_panel)

        // The panel slides up by its own height; a ViewPropertyAnimator starts on its own without
        // a start call.
        infoPanel.animate()
                .translationY(-infoPanel.height.toFloat())
                .setInterpolator(AccelerateInterpolator(2f))

    }

    /**
     * Also part of IView, so the presenter can bring the panel back after the scroll listener has
     * hidden it.
     */
    override fun showViews() {
        val infoPanel: View = requireView().findViewById(R.id.info_panel)

        infoPanel.animate()
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator(2f))
    }

    private fun showSnackBar(text: String) {
        // Throws when the fragment has no activity or the activity has no drawer_layout; the
        // snackbar is attached to that drawer.
        val view: View = activity?.findViewById(R.id.drawer_layout) ?: throw NullPointerException()
        val snack = Snackbar.make(view, text, Snackbar.LENGTH_LONG)

        snack.show()
    }

    override fun updateTaskView(item: TaskModel) {
        // The item carries its own adapter position, and passing it as payload lets the adapter
        // rebind only that row.
        adapter.notifyItemChanged(item.position!!,item)
    }

    override fun showBottomPanel() {
        // The flag follows whether registration really happened, because both depend on context
        // being non-null.
        confirmWayPending = context != null
        context?.registerReceiver(confirmWayReceiver, IntentFilter(CONFIRM_NEW_WAY))
        // The main screen is expected to reply with a broadcast whose action is CONFIRM_NEW_WAY
        // and whose boolean extra has that same key.
        val intent = Intent("com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER")
        context?.sendBroadcast(intent)
    }

    override fun showIncompletePathWarningDialog() {
        LOG.debug("")
        // Not cancelable, so the dialog ends only through its buttons, which send YES_ANSWER or
        // -1; closeAlertDialog must run only after this, because alertDialog is lateinit.
        alertDialog = MyAlertDialog.Builder(requireContext(), requireFragmentManager())
                .setTitle(getString(R.string.attention_text))
                .setMessage(getString(R.string.complete_create_new_scheduler_text))
                .setIcon(R.drawable.ic_info)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes_text), { mPresenter.onWarningAnswer(YES_ANSWER) })
                .setNegativeButton(getString(R.string.no_text), { mPresenter.onWarningAnswer(-1) })
                .setCancelable(false)
                .create()

        alertDialog.show()
    }

    override fun closeAlertDialog() {
        LOG.debug("")
        alertDialog.cancel()
    }

    override fun hideDialog() {
        LOG.debug("")

        if (dialog != null) {
            dialog!!.hide()
        }
    }

    override fun sendTasksToPresenter() {
        LOG.debug("")
        val tmpList = ArrayList<TaskModel>()
        // The presenter receives a new list object holding the adapter's current items, so later
        // changes to the adapter's collection do not change it.
        tmpList.addAll(adapter.mItems)
        mPresenter.sendTasksToRepo(tmpList)
    }

    override fun showDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        // The presenter may call this before onCreateView has set binding, so the call retries
        // every 50 ms until binding exists.
        if (!::binding.isInitialized) {
            LOG.debug("!::binding.isInitialized")
            Handler().postDelayed({ showDaySettings(daySettings) }, 50)
            return
        }
        binding.daySettings = daySettings
        // notifyChange rebinds every expression in the layout, not only daySettings.
        binding.notifyChange()
    }

    override fun showCalendarActionsView() {
    }

    override fun showCalendarView(time: Long) {
        LOG.debug("")
        val calendar = GregorianCalendar()
        calendar.timeInMillis = (time)
        // Calendar.MONTH is zero-based, as the picker expects, so the month is passed on without
        // adjustment.
        val dialog = DatePickerDialog(requireContext(), pickerListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }

    override fun showRouteVersionFailureInfo() {
        LOG.debug("")
    }

    override fun showTaskInfo(taskNumber: String) {
        LOG.debug("")
        var intent = Intent(context, TaskInfoActivity::class.java)
        // The task number is the only data TaskInfoActivity receives, under the "TASK_ID_EXTRAS"
        // key.
        intent.putExtra("TASK_ID_EXTRAS", taskNumber)
        startActivity(intent)
    }

    override fun showShedulesLoadingInfo(status: Int?) {
        LOG.debug("")
        // Only 0 and codes of 400 and above produce a message: 0 gives error_connect, 500 gives
        // error_access, LOGIN_OR_PASSWORD_ERROR gives error_auth, and any other, such as 404,
        // gives error_no_inet; 200 or null show nothing.
        if (status != null && (status >= 400 || status == 0)) {
            val resId = when (status) {
                0 -> R.string.error_connect
                LOGIN_OR_PASSWORD_ERROR -> R.string.error_auth
                500 -> R.string.error_access
                else -> R.string.error_no_inet
            }
            showSnackBar(getString(resId))
        }
    }

    override fun showInformation() {
        showSnackBar(getString(R.string.error_no_inet))
    }

    override fun showShedulesParsingInfo(status: Int) {
        LOG.debug("")

        // Statuses outside 0 to 2 show nothing; 0, 1 and 2 each map to their own message.
        if (status in 0..2) {
            val resId = when (status) {
                0 -> R.string.error_invalid_getsched_answer
                1 -> R.string.getsched_success
                2 -> R.string.error_no_route
                else -> -1
            }
            showSnackBar(getString(resId))
        }
    }

    override fun showDrawerMenu() {
        LOG.debug("")
        var drawer: DrawerLayout? = activity?.findViewById(R.id.drawer_layout)
        if (drawer != null) {
            // Nothing happens when there is no activity or it has no drawer_layout.
            drawer.openDrawer(Gravity.LEFT)
        }
    }

    override fun showAdditionalInformation(item: TaskModel) {
        LOG.debug("")
        MyAlertDialog.Builder(requireContext(), requireFragmentManager())
                .setTitle(getString(R.string.addition_info_text))
                .setMessage(item.comments)
                .create()
                .show()
    }

    override fun showPointContact(item: TaskModel) {
        LOG.debug("")
        var msg = ""

        val gson = Gson()
        val type = object : TypeToken<Array<PointContact>>() {

        }.type
        // pointContact holds a JSON array of contacts; each contact adds three labelled lines
        // (name, phone, contact type) and a separator line to one message.
        val contacts = gson.fromJson<Array<PointContact>>(item.pointContact, type)


        for (contact in contacts) {
            msg += "Имя: " + contact.fullName + "\n"
            msg += "Номер телефона: " + contact.phoneNumber + "\n"
            msg += "Тип контакта: " + contact.contactType + "\n"
            msg += "_______________________\n"
        }

        MyAlertDialog.Builder(requireContext(), requireFragmentManager())
                .setTitle(getString(R.string.point_contact_text))
                .setMessage(msg)
                .create()
                .show()
    }

    override fun showFailureRequestError(message: String, status: Int) {
        // Only the message is shown; status is not used.
        showSnackBar(message)
    }


    /**
     * y, m and d come from the picker with a zero-based month, which is what GregorianCalendar
     * expects, so timeDate is local midnight of the chosen day.
     */
    val pickerListener = DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
        val timeDate = GregorianCalendar(y, m, d)
        LOG.debug("TimeZone=" + timeDate.timeInMillis)
        // The formatted date is only logged; the presenter receives the raw milliseconds.
        val date = Utils.getDayOnMainFormat(timeDate.timeInMillis)
        LOG.debug("OnDateSetListener Date=" + date)

        mPresenter.onSelectedNewDate(timeDate.getTimeInMillis())
    }
}
