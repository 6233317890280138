/*
 * Test helpers for repository tests. configureRepo sets up TestSupport with no servers. Reads
 * stores the last value each repository or tracking-cache callback delivered, in a concurrent map
 * under a short key. task, position and reason build models with the fields the tests check. A
 * test passes a Reads instance as the listener of an AppRepo read. read() then clears the key,
 * asks again and blocks until a value arrives that passes a predicate, retrying for up to 15
 * seconds.
 */
package com.calvinix.last_mile.repo

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.database.interfaces.TrackingCacheListener
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import java.util.concurrent.ConcurrentHashMap

/** TestSupport.configure without servers. */
fun configureRepo(user: UserModel? = TestSupport.courier(), chosenDate: Long? = null) {
    // Passes null for both servers and forwards the user and chosen date unchanged to
    // TestSupport.configure.
    TestSupport.configure(null, null, user, chosenDate)
}

/**
 * A listener that keeps the last value of each read callback under a short key, and a read that
 * asks again until the value holds (writes without a callback land on io threads in any order).
 */
class Reads : RepoListener, TrackingCacheListener {
    /**
     * Concurrent because callbacks write from io threads while the test thread polls and removes
     * keys.
     */
    private val last = ConcurrentHashMap<String, Any>()

    /**
     * Each override overwrites its own key, so a later callback replaces an earlier one and only
     * the latest delivery is ever seen.
     */
    override fun onReceiveTasksForDay(taskList: List<TaskModel>) { last["tasks"] = taskList }
    override fun onReceivingTaskByID(items: List<TaskModel>) { last["task"] = items }
    override fun onReceiveTaskUpdate(item: TaskModel) { last["updated"] = item }
    override fun onReceiveTaskPositions(items: List<PositionModel>) { last["positions"] = items }
    override fun onReceiveAdditionalServices(items: List<AdditionalService>) { last["services"] = items }
    override fun onReceiveWayPoints(wayPointList: List<WayPointModel>) { last["wayPoints"] = wayPointList }
    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) { last["route"] = routeDayInfo }
    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) { last["cached"] = taskCache }
    override fun onReceiveCachedTasksCount(count: Int) { last["cachedCount"] = count }
    override fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) { last["reject"] = reasons }
    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) { last["confirm"] = reasons }
    override fun onReceivePositionRejectReasons(items: List<ReasonModel>) { last["positionReasons"] = items }
    override fun onReceiveAdditionalServiceRejectReasons(items: List<ReasonModel>) { last["serviceReasons"] = items }
    override fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) { last["outsideReasons"] = reasons }
    override fun onReceiveAllReasons(reasons: List<ReasonModel>) { last["allReasons"] = reasons }
    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) { last["openDays"] = items }
    override fun onReceiveMapState(model: MapState) { last["mapState"] = model }
    override fun onReceiveCacheSize(size: Long) { last["trackSize"] = size }
    override fun onReceiveCacheTackLocations(items: List<LocationModel>) { last["track"] = items }

    /** Runs [ask] with this listener until the value under [key] arrives and satisfies [done]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, ask: (Reads) -> Unit, done: (T) -> Boolean = { true }): T {
        // The deadline is checked only after a value fails done, so a value that arrives and
        // passes is returned even past 15 s.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            // Removing the key first makes the wait below stand for a reply to this ask, not a
            // value left over from an earlier one.
            last.remove(key)
            ask(this)
            // The key doubles as the wait's description; TestSupport.waitUntil bounds how long a
            // single reply may take.
            TestSupport.waitUntil(key) { last.containsKey(key) }
            // Unchecked cast: a wrong T only fails where the value is used, for example inside
            // done.
            val value = last[key] as T
            if (done(value)) return value
            // Once 15 s are up, the last value goes into the message; waiting for an empty list
            // while one row remains ends with that one-row list shown.
            check(System.currentTimeMillis() < end) { "$key never held: $value" }
            // Pauses 50 ms between asks so pending io writes get time to land.
            Thread.sleep(50)
        }
    }

    /** Waits for a callback that a write sends, without asking. */
    @Suppress("UNCHECKED_CAST")
    fun <T> awaitValue(key: String): T {
        // Nothing is removed before waiting, so a value that arrived before this call already
        // counts.
        TestSupport.waitUntil(key) { last.containsKey(key) }
        // Removed on return so the next awaitValue for this key waits for a fresh callback.
        return last.remove(key) as T
    }
}

/**
 * end_waypoint is derived from the id. For example, task("T-0001", day, 1) gets WP-T-0001 and
 * status NEW. Tasks built without a swipeId all share the default one.
 */
fun task(id: String, day: Long, position: Int, swipeId: Long = 1714953600123L) = TaskModel().apply {
    SWIPE_ID = swipeId; this.id = id; task_day = day; this.position = position; end_waypoint = "WP-$id"; status = "NEW"
}

/**
 * positionID joins task id and number with an underscore, e.g. T-0001 and 1 give T-0001_1; the
 * description embeds the number.
 */
fun position(taskId: String, number: Int, day: Long, notes: String = "") = PositionModel().apply {
    positionID = "${taskId}_$number"; taskID = taskId; this.number = number; taskDay = day; description = "Товар $number"; this.notes = notes
}

/**
 * setup runs last, on a model whose id and reasonText are already set, so it can mark which lists
 * the reason belongs to, e.g. forFailure = true.
 */
fun reason(id: String, text: String, setup: ReasonModel.() -> Unit) = ReasonModel().apply { this.id = id; reasonText = text; setup() }
