package com.calvinix.last_mile.card

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import java.io.File
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsDialog
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.databinding.AlertDailogLayoutBinding
import com.calvinix.last_mile.databinding.DialTaskActionsBinding
import com.calvinix.last_mile.databinding.DialEnteringSumBinding
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringDialog
import com.calvinix.last_mile.databinding.ItemGridBtnV2Binding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.Reads
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The route of the 1C stand-in loaded as the app loads it, and the task card opened as the task list opens it. */
abstract class CardTest {
    val day = TestSupport.day()
    lateinit var oneC: OneCServer
    private var serverHelper: ServerHelper? = null
    lateinit var activity: TaskInfoActivity
    lateinit var card: ActivityController<TaskInfoActivity>

    open fun user(): UserModel = TestSupport.courier()

    @Before
    fun loadRoute() {
        oneC = TestSupport.startOneC()
        TestSupport.configure(oneC, user = user(), chosenDate = day)
        serverHelper = ServerHelper(null).also { it.onStart() }
        TestSupport.loadDay(day, 4, 3)
        // the day is loaded: its monitoring would load it again under the card (its first tick reloads the day)
        serverHelper!!.monitoringHandler.removeCallbacksAndMessages(null)
    }

    @After
    fun stopOneC() {
        var seen = -1
        while (seen != oneC.receivedMethods().size) {
            seen = oneC.receivedMethods().size
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        serverHelper?.onDestroy()
        oneC.stop()
    }

    val details get() = activity.supportFragmentManager.findFragmentByTag("DETAILS") as DetailsFragment
    val task get() = details.mPresenter.currentTask

    /** Opens the card as the task list does: TaskInfoActivity with the task id under TASK_ID_EXTRAS. */
    fun openCard(taskID: String) {
        val intent = Intent(App.instance, TaskInfoActivity::class.java).putExtra(TASK_ID_EXTRAS, taskID)
        card = Robolectric.buildActivity(TaskInfoActivity::class.java, intent).setup()
        activity = card.get()
        await("the card of $taskID") { details.binding.model?.id == taskID }
    }

    /** Runs the main looper half a second on, so that the views' animations end (their frames come at once here). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    fun text(res: Int): String = App.instance.getString(res)

    /** The cells of the actions grid the menu button opens. */
    fun actions(): List<ItemGridBtnV2Binding> {
        details.binding.menuFab.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TasksActionsDialog") as TasksActionsDialog
        return rows((dialog.binding as DialTaskActionsBinding).gridMenu).map { DataBindingUtil.getBinding<ItemGridBtnV2Binding>(it)!! }
    }

    /** The rows a list shows, laid out on a phone-sized screen. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun action(textRes: Int, long: Boolean = false) {
        val cell = actions().first { it.reasonDescription.text == text(textRes) }
        if (long) cell.itemCard.performLongClick() else cell.itemCard.performClick()
        idle()
    }

    /** The shown dialog fragment of that type (the last one added). */
    inline fun <reified T : BaseDialog> dialog(): T {
        var shown: T? = null
        await("a ${T::class.java.simpleName} shown") {
            shown = fragments(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }
            shown != null
        }
        return shown!!
    }

    /** TestSupport.waitUntil, telling the app's logged errors when it times out. */
    fun await(what: String, done: () -> Boolean) {
        try {
            TestSupport.waitUntil(what, done = done)
        } catch (e: IllegalStateException) {
            val logs = File(App.instance.filesDir, "Logs").walk().filter { it.isFile }.flatMap { it.readLines() }
            throw AssertionError("$what\n" + logs.filter { "ERROR" in it || "Exception" in it }.toList().takeLast(20).joinToString("\n"), e)
        }
    }

    /** The fragments of the card, those the tab pages hold included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown alert of the card (MyAlertDialog). */
    fun alert(): AlertDailogLayoutBinding = dialog<MyAlertDialog>().binding as AlertDailogLayoutBinding

    /** Taps the row showing [item] in a reasons (or contact types) dialog, then its done button. */
    fun choose(list: RecyclerView, done: View, item: String) {
        TestSupport.waitUntil("$item listed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows(list).any { texts(it).contains(item) }
        }
        rows(list).first { texts(it).contains(item) }.performClick()
        done.performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun snackbar(): String? = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Puts the device at a place as its GPS would report it. */
    fun locate(lat: Double, lon: Double) {
        val lm = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    private val reads = Reads()

    fun savedTask(id: String): TaskModel = reads.read<List<TaskModel>>("task", { AppRepo.getTaskByID(id, it) }) { it.isNotEmpty() }.first()

    fun savedPositions(id: String): List<PositionModel> = reads.read("positions", { AppRepo.getAllTaskPositions(id, it) })

    fun savedServices(id: String): List<AdditionalService> = reads.read("services", { AppRepo.getAdditionalServicesByTaskId(id, it) })

    fun cachedTasks(): List<TaskModel> = reads.read("cached", { AppRepo.getAllCachedTasks(it) })

    /** Enters a sum in the card's sum dialog and presses done. */
    fun enterSum(sum: String) {
        val sumDialog = dialog<SumEnteringDialog>().binding as DialEnteringSumBinding
        sumDialog.enteredSumValue.setText(sum)
        sumDialog.doneBtn.performClick()
        idle()
    }

    /** Waits until the stand-in holds this status for the task. */
    fun serverStatus(id: String, status: String) = TestSupport.waitUntil("$id $status on the server") { oneC.taskStatus(id) == status }

    companion object {
        const val WAREHOUSE_TASK = "warehouse_1714953600000_1"
    }
}
