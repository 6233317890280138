package com.calvinix.last_mile.lists

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.databinding.AlertDailogLayoutBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.stubs.OneCServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.nio.file.Files
import java.nio.file.Paths

/**
 * What the list, map and statistic tests share: the 1C stand-in with the route of [day] (its tasks
 * given a track line and point contacts) and one task on [nextDay], both days loaded the way the
 * app loads a day (App.loadDaySchedule, written to the database by ServerHelper), and the main screen.
 */
abstract class RouteScreens {
    val day = TestSupport.day()
    val nextDay = TestSupport.day(NEXT_DATE)
    lateinit var oneC: OneCServer
    private lateinit var serverHelper: ServerHelper

    @Before
    fun loadRoute() {
        oneC = OneCServer.start(0, routeData(), Files.createTempDirectory("uploads"))
        TestSupport.configure(oneC, chosenDate = day)
        serverHelper = ServerHelper(null)
        AppRepo.addListener(serverHelper)
        TestSupport.loadDay(nextDay, 1)
        TestSupport.loadDay(day, 4)
    }

    @After
    fun stopServer() {
        AppRepo.removeListener(serverHelper)
        oneC.stop()
    }

    /** The main screen of a logged-in courier, its task list started. */
    fun mainScreen(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The binding of the last alert shown through [fragments]. */
    fun lastAlert(fragments: androidx.fragment.app.FragmentManager): AlertDailogLayoutBinding {
        TestSupport.waitUntil("an alert") { fragments.fragments.any { it is MyAlertDialog } }
        return fragments.fragments.filterIsInstance<MyAlertDialog>().last().binding as AlertDailogLayoutBinding
    }

    fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun routeData(): java.nio.file.Path {
        val data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/onec-data.json"))).asJsonObject
        val route = data.getAsJsonArray("routes")[0].asJsonObject
        val sections = route.getAsJsonArray("routeSectionList").map { it.asJsonObject }.associateBy { it["taskID"].asString }
        sections.getValue("T-0001").addProperty("track", "[[55.7001,37.5001],[55.73,37.55],[55.7512,37.6184]]")
        sections.getValue("T-0002").addProperty("track", "[[55.7512,37.6184],[55.7802,37.6337]]")
        sections.getValue("T-0002").addProperty("status", "EXECUTED")
        sections.getValue("T-0002").addProperty("paid", 2500.0)
        sections.getValue("T-0001").addProperty("pointContact", Gson().toJson(listOf(
            mapOf("fullName" to "Петров Пётр", "phoneNumber" to "+79990000002", "contactType" to "Основной"))))
        // the next day: a route of its own with one task
        val next = JsonParser.parseString(route.toString().replace(TestSupport.ROUTE_DATE, NEXT_DATE)).asJsonObject
        next.addProperty("routeID", "R-0002")
        val task = next.getAsJsonArray("routeSectionList").map { it.asJsonObject }.first { it["taskID"].asString == "T-0003" }
        task.addProperty("taskID", "T-0004")
        task.addProperty("number", 1)
        next.add("routeSectionList", JsonArray().apply { add(task) })
        data.getAsJsonArray("routes").add(next)
        return Files.createTempFile("onec", ".json").also { Files.writeString(it, data.toString()) }
    }

    companion object {
        const val NEXT_DATE = "2024-05-07"
    }
}
