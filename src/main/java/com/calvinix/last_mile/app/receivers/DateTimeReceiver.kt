/*
 * On each broadcast it requests the route version for the chosen day, passing itself as listener.
 * The success callback either saves a default answer when route ID and server time are both empty,
 * or keeps the answer, requests the local route version and saves a new clock delta from the
 * parsed server time.
 */
package com.calvinix.last_mile.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import java.util.Date
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DateTimeReceiver : BroadcastReceiver(), RepoListener {
    val mRepo get() = AppRepo
    var LOG: Logger = LoggerFactory.getLogger(DateTimeReceiver::class.java)
    /**
     * Set only in the success callback, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serverRouteVersion: DayRouteVersionAnswer
    override fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {
        LOG.debug("")
        // An empty answer ("{}": no route and no server time) is saved as a default answer, and the
        // time delta is not updated.
        if (answer.routeID.isEmpty() && answer.serverTime.isEmpty()) {
            LOG.debug("Route version is Empty")
            serverRouteVersion = DayRouteVersionAnswer()
            mRepo.saveRouteVersion(serverRouteVersion, null)
        } else {
            try {
                // Assigned before the local lookup below, so the new answer is already held when
                // that call runs.
                serverRouteVersion = answer
                mRepo.getLocalRouteVersion(this)
                // Sync the local clock offset with the server time from the route version answer
                val serverTime = Utils.parseServerTime(serverRouteVersion.serverTime)
                LOG.info("Server time: $serverTime | Device time: ${Date().time}")
                val timeDelta = Utils.calculateServerTimeDelta(serverTime)
                val timeInfo = mRepo.currentTimeInfo
                // Changes the repository's current time info object and then saves it with no
                // listener.
                timeInfo.timeDelta = timeDelta
                mRepo.saveTimeInfo(timeInfo, null)
                LOG.info("Time was change. TimeDelta: ${timeInfo.timeDelta}")
            } catch (e: Exception) {
                LOG.error("", e)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        LOG.info("")
        val date = Utils.getDayOnMainFormat(mRepo.currentDaySettings.chosenDate)
        mRepo.getRouteVersionsWithRest(date, this)
    }

}
