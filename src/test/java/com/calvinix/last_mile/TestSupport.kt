package com.calvinix.last_mile

import android.os.Looper
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.files.FileHelper
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.stubs.OneCServer
import com.calvinix.stubs.WialonServer
import org.koin.core.StandAloneContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** What the tests share: the stand-in servers, the app's settings pointed at them, and waiting. */
object TestSupport {
    const val ROUTE_DATE = "2024-05-06"
    const val IMEI = "356938035643809"

    fun courier(imei: String = IMEI, password: String = "pass1") = UserModel().apply {
        login = "courier1"; this.password = password; this.imei = imei
    }

    /** Midnight (UTC) of a yyyy-MM-dd date, as the app keeps a day. */
    fun day(date: String = ROUTE_DATE): Long =
        SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)!!.time

    fun today(): String = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** The 1C stand-in on a free port, with its route moved to [date]. */
    fun startOneC(date: String = ROUTE_DATE): OneCServer {
        val data = Paths.get("stubs/server/onec-data.json")
        val copy: Path = Files.createTempFile("onec", ".json")
        Files.writeString(copy, Files.readString(data).replace(ROUTE_DATE, date))
        return OneCServer.start(0, copy, Files.createTempDirectory("uploads"))
    }

    /**
     * Saves the settings that point the app at the stand-ins, the user and the chosen day, then
     * builds AppRepo again as a new process would: Robolectric starts a new App for each test while
     * the AppRepo object lives on.
     */
    fun configure(oneC: OneCServer?, wialon: WialonServer? = null, user: UserModel? = courier(), chosenDate: Long? = null) {
        val prefs = PreferencesHelper(App.instance)
        val settings = SystemSettingsModel()
        oneC?.let { settings.mainServerAddress = it.url() }
        wialon?.let { settings.mainGpsServerAddress = "127.0.0.1"; settings.mainGpsServerPort = it.port().toString() }
        prefs.saveSystemSettings(settings, ArrayList())
        user?.let { prefs.saveCurrentUser(it, ArrayList()) }
        chosenDate?.let { prefs.saveDaySettings(DaySettingsModel().apply { this.chosenDate = it }, ArrayList()) }
        restartRepo()
    }

    /**
     * AppRepo is an object: its state is static and its init ran once, against the first test's App.
     * This points its injected helpers at the running App's Koin context and repeats its init.
     */
    fun restartRepo() {
        for (field in AppRepo::class.java.declaredFields.filter { it.name.endsWith("\$delegate") }) {
            val getter = AppRepo::class.java.getMethod("get" + field.name.removeSuffix("\$delegate").replaceFirstChar { it.uppercaseChar() })
            val helper = StandAloneContext.koinContext.instanceRegistry.resolve<Any>(InstanceRequest("", getter.returnType.kotlin, null, emptyParameterDefinition()))
            val lazy = field.apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, helper)
        }
        AppRepo.listeners = arrayListOf(AppRepo)
        AppRepo.fileHelper = FileHelper(App.instance.filesDir.absolutePath)
        with(AppRepo.preferencesHelper) {
            val all = AppRepo.listeners
            getUserSettings(all); getLocalRouteVersion(all); getDaySettings(all); getMapSettings(all)
            getDriverInfo(all); getTimeInfo(all); getSystemSettings(all)
        }
    }

    /** Runs the main looper until [done] holds; background threads (Rx, OkHttp) post their results there. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Loads a day as the app does (App.loadDaySchedule; a listening ServerHelper writes what the 1C
     * stand-in sends) and waits until its [tasks] (and [positions], when given) are stored.
     */
    fun loadDay(date: Long, tasks: Int, positions: Int? = null) {
        val inserted = object : Recorder() {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { note("tasks ${taskList.size}") }
            override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) { note("positions ${items.size}") }
        }
        // the task list reads the local day before it loads it, so the database is open by then
        var read = false
        AppRepo.getLocalTasksForDay(date, object : Recorder() {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { read = true }
        })
        waitUntil("the local day") { read }
        AppRepo.addListener(inserted)
        App.instance.loadDaySchedule(date, AppRepo)
        waitUntil("the day in the database") { inserted.got("tasks $tasks") && (positions == null || inserted.got("positions $positions")) }
        AppRepo.removeListener(inserted)
    }

    /** A RepoListener that keeps the name of each callback it is told to note. */
    open class Recorder : RepoListener {
        val calls = mutableListOf<String>()
        fun got(name: String) = synchronized(calls) { calls.contains(name) }
        fun note(name: String) = synchronized(calls) { calls.add(name) }
    }
}
