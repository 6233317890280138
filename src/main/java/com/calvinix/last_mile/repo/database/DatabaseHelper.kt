/*
 * Gives the rest of the app asynchronous access to two local stores: a main store reached through
 * AppDao (tasks, positions, waypoints, route info, reasons, opened days and additional services)
 * and a task cache reached through CacheDao. Nearly every method follows one of two shapes: a
 * Maybe query, or a Completable write built with fromAction. Both run on the RxJava io scheduler
 * and switch to the Android main thread before any RepoListener is told the outcome. Results never
 * come back as return values; they reach callers only through the listener callbacks, so a caller
 * learns of success by what its listeners receive. Failures are written to the log and otherwise
 * dropped, so callers get no error callback. The returned Disposables are never kept, so none of
 * this work can be cancelled once started.
 */
package com.calvinix.last_mile.repo.database

import com.calvinix.last_mile.repo.database.main_db.AppDao
import com.calvinix.last_mile.repo.database.tasks_cash_db.CacheDao
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.PositionsWithReason
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.TasksWithPositions
import com.calvinix.last_mile.repo.models.db_models.WayPointModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A KoinComponent, so the two DAOs below can be injected without constructor arguments.
 */
class DatabaseHelper: KoinComponent {
    /**
     * Shared logger for every failure path in this class, including exceptions thrown by listener
     * callbacks.
     */
    var LOG: Logger = LoggerFactory.getLogger(DatabaseHelper::class.java)
    /**
     * Koin's inject() delegate is lazy, so this DAO is resolved on first use, inside the first
     * query or write, rather than when the helper is built.
     */
    val appDatabase: AppDao by inject()
    /**
     * Resolved lazily in the same way; only the cache methods and clearAllDataBase touch it.
     */
    val cacheDatabase: CacheDao by inject()

    var positions = listOf<PositionModel>()


    /**
     * Sends onStartLoading to the listeners on the caller's thread right away, then queries every
     * task on io. The listener list is captured by reference, so any listener added or removed
     * before the result arrives changes who is notified.
     */
    fun getAllTasks(listeners: ArrayList<RepoListener>) {
        try {
            // One try wraps the whole loop. If there are three listeners and the second throws,
            // the first is notified, the exception is logged and the third is skipped.
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e:Exception){
            LOG.error("",e)
        }
        // Here onSuccess delivers the tasks and then sends onStopLoading. onStopLoading is also
        // sent from onError and onComplete.
        appDatabase.getAllTasks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    // Runs on the main thread because of observeOn. The stop signal has its own
                    // try block, so a listener that throws while handling the tasks does not
                    // prevent onStopLoading.
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForDay(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }

                    }

                    // A Maybe ends with exactly one of onSuccess, onError or onComplete. Each of
                    // the three paths sends onStopLoading, which keeps every onStartLoading paired
                    // with a stop.
                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTasks")
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    // Reached when the query yields no value. Listeners then get onStopLoading
                    // without any onReceiveTasksForDay call.
                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }
                })
    }

    /**
     * Works like getAllTasks but limits the query to chosenDate, which is passed to the DAO
     * unchanged. Listeners get onStartLoading first and exactly one onStopLoading on whichever
     * terminal event occurs.
     */
    fun getLocalTasksForDay(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        try {
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e:Exception){
            LOG.error("",e)
        }
        appDatabase.getTasksByDate(chosenDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    // Tasks go out through the same onReceiveTasksForDay callback that getAllTasks
                    // uses, so listeners cannot tell which method produced them.
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForDay(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }

                    }

                    // The load is still closed even on failure, so a loading indicator is never
                    // left running.
                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTasks")
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }

                    }

                    // An empty outcome sends onStopLoading only.
                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }
                })
    }

    /**
     * Listeners get no onStartLoading here, yet they still receive onStopLoading on error or
     * completion.
     */
    fun loadAllTasksWithPositions(listeners: ArrayList<RepoListener>) {
        appDatabase.loadAllTasksWithPositions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TasksWithPositions>>() {
                    // On success the joined task-position rows are only logged. No listener is
                    // called on this path, not even onStopLoading.
                    override fun onSuccess(items: List<TasksWithPositions>) {
                        LOG.info("")
                        LOG.info("")
                    }

                    // Error and empty outcomes both close the load, as in the other task queries.
                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTasks")
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onComplete() {
                        try {
                            listeners.forEach {
                                it.onStopLoading()
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }
                })
    }

    /**
     * Looks up tasks by ID and hands over the whole list. An empty outcome or an empty list
     * produces no callback at all.
     */
    fun getTaskByID(taskID: String, listeners: ArrayList<RepoListener>){
        appDatabase.getTaskByID(taskID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        // Listeners are only notified when at least one row matched. A missing ID
                        // is therefore silent, so a caller that waits for this callback waits
                        // indefinitely.
                        if (!items.isEmpty()){
                            try {
                                listeners.forEach { listener ->
                                    listener.onReceivingTaskByID(items)
                                }
                            } catch (e:Exception){
                                LOG.error("",e)
                            }
                        }
                    }

                    // Failure is logged only; listeners are not told.
                    override fun onError(e: Throwable) {
                        errorToLog(e,"getTaskByID")
                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Fire-and-forget write. The listeners argument is never called, so completion is not
     * reported.
     */
    fun insertTask(item: TaskModel, listeners: ArrayList<RepoListener>) {
        // fromAction defers the DAO call until subscription, so the write happens on an io thread
        // rather than the caller's.
        Completable.fromAction {
            appDatabase.insertTask(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // doOnError logs the failure. The empty error consumer passed to subscribe
                    // then absorbs it, which keeps RxJava from routing it to the global error
                    // handler.
                    errorToLog(it,"insertTask")
                }
                .subscribe({}, {})
    }

    /**
     * Calls the same insertTask DAO method as insertTask. The only difference is that this method
     * reports the item back through onReceiveTaskUpdate once the write completes.
     */
    fun updateTask(item: TaskModel, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertTask(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"updateTask")
                }
                .subscribe({
                    // The item sent to listeners is the argument itself, not a value read back
                    // from storage.
                    try {
                        listeners.forEach {
                            it.onReceiveTaskUpdate(item)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Writes the task to the cache store instead of the main store. The write is not reported to
     * listeners.
     */
    fun insertTaskToCache (item: TaskModel, listeners: ArrayList<RepoListener>){
        Completable.fromAction {
            cacheDatabase.insertTask(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"updateTask")
                }
                .subscribe({}, {})
    }

    /**
     * Bulk insert. On success, listeners get the same list through onReceiveTasksForDay, as if the
     * tasks had just been loaded for a day.
     */
    fun insertTasks(items: List<TaskModel>, listeners: ArrayList<RepoListener>){
        Completable.fromAction {
            appDatabase.insertTasks(items)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertTasks")
                }
                .subscribe({
                    // Not reached when the insert fails, so listeners see either the full list or
                    // nothing.
                    try {
                        listeners.forEach {
                            it.onReceiveTasksForDay(items)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }

                }, {})
    }

    /**
     * The only method here that runs the DAO call directly on the caller's thread, without a
     * scheduler. It blocks that thread, and any exception goes straight back to the caller.
     */
    fun clearCacheTaskTable(){
        cacheDatabase.clearTaskTable()
    }

    /**
     * Empties the main task table in the background. No listener is told when it finishes.
     */
    fun clearTaskTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.clearTaskTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearTaskTable")
                }
                .subscribe({}, {})
    }

    /**
     * Delivers the positions of one task through onReceiveTaskPositions. An empty outcome or a
     * failure produces no callback.
     */
    fun getAllTaskPositions(taskID: String, listeners: ArrayList<RepoListener>) {
        appDatabase.getAllTaskPositions(taskID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskPositions(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same delivery as getAllTaskPositions, but across every task, so listeners cannot tell the
     * two apart by callback.
     */
    fun getAllPositions(listeners: ArrayList<RepoListener>) {
        appDatabase.getAllPositions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskPositions(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }


    /**
     * Loads the positions of one task together with their linked reason. Before delivery, it
     * copies each linked reason's text into that row's rejectReason.
     */
    fun getAllTaskPositionsWithReasons(taskID: String, listeners: ArrayList<RepoListener>) {
        appDatabase.getAllTaskPositionsWithReason(taskID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<PositionsWithReason>>() {
                    override fun onSuccess(items: List<PositionsWithReason>) {
                        try {
                            // Rows whose reason is null are left untouched, so their rejectReason
                            // keeps whatever value it already had. The rows are changed in place
                            // before any listener sees them.
                            items.forEach {
                                if (it.reason != null)
                                    it.rejectReason = it.reason!!.reasonText
                            }
                            // The copy and the notification share one try. An exception during the
                            // copy therefore means no listener is notified.
                            listeners.forEach {
                                it.onReceiveTaskPositions(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same query and reasonText copy as getAllTaskPositionsWithReasons. The task object is passed
     * along to the two-argument onReceiveTaskPositions, so each listener can pair the rows with
     * the task they came from.
     */
    fun getAllTaskPositionsForStatistic(task: TaskModel, listeners: ArrayList<RepoListener>) {
        appDatabase.getAllTaskPositionsWithReason(task.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableMaybeObserver<List<PositionsWithReason>>() {
                override fun onSuccess(items: List<PositionsWithReason>) {
                    try {
                        items.forEach {
                            if (it.reason != null)
                                it.rejectReason = it.reason!!.reasonText
                        }
                        listeners.forEach {
                            // The task reaches listeners as the caller passed it; nothing reloads
                            // it from storage.
                            it.onReceiveTaskPositions(items,task)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }

                override fun onError(e: Throwable) {
                    errorToLog(e,"getAllTaskPositions")
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Shared failure sink for all query and write paths. The exception is logged with its stack
     * trace.
     */
    private fun errorToLog(e: Throwable,method: String) {
        LOG.error("",e)
    }

    /**
     * Writes one position. On success, listeners get the same object back through
     * onReceiveTaskPositionUpdate.
     */
    fun insertTaskPosition(item: PositionModel, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertTaskPosition(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertTaskPosition")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveTaskPositionUpdate(item)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Writes a batch of positions. On success, listeners get the same list back through
     * onReceiveTaskPositionsUpdate.
     */
    fun insertTaskPositions(items: List<PositionModel>, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertAllPositions(items)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertTaskPositions")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveTaskPositionsUpdate(items)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Empties the positions table in the background without notifying anyone.
     */
    fun clearPositionsTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.clearPositionsTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearPositionsTable")
                }
                .subscribe({}, {})
    }


    //-----------------------WAYPOINTS------------------------------------
    fun getAllWayPoints(listeners: ArrayList<RepoListener>) {
        // An empty list or an empty Maybe produces no callback, so listeners only hear about
        // waypoints when at least one exists.
        appDatabase.getAllWayPoints().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<WayPointModel>>() {
                    // Called on the main thread with the full list.
                    override fun onSuccess(items: List<WayPointModel>) {
                        if (!items.isEmpty()){
                            try {
                                listeners.forEach {
                                    it.onReceiveWayPoints(items)
                                }
                            } catch (e:Exception){
                                LOG.error("",e)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllWayPoints")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * A single waypoint write that is not reported to listeners.
     */
    fun insertWayPoint(item: WayPointModel, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertWayPoint(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertWayPoint")
                }
                .subscribe({}, {})
    }

    /**
     * Batch waypoint write. On success, listeners get the input list back through
     * onReceiveWayPoints, the same callback used for a read.
     */
    fun insertWayPoints(items: List<WayPointModel>, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertWayPoints(items)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertWayPoint")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveWayPoints(items)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Empties the waypoint table in the background without notifying anyone.
     */
    fun clearWayPointsTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.clearWayPointsTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearWayPointsTable")
                }
                .subscribe({}, {})
    }

    //--------------------------ROUTE INFO-------------------------------------------


    fun getRouteInfo(routID: String, listeners: ArrayList<RepoListener>) {
        // Looks up route info by string ID. Only the first row is passed on, so any further rows
        // are ignored. Zero rows give no callback.
        appDatabase.getRouteInfo(routID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<RouteModel>>() {
                    override fun onSuccess(items: List<RouteModel>) {
                        if (!items.isEmpty()){
                            try {
                                listeners.forEach {
                                    // With two matching rows, only items.first() reaches the
                                    // listeners.
                                    it.onReceiveRouteInfo(items.first())
                                }
                            } catch (e:Exception){
                                LOG.error("",e)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getRouteInfo")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Writes route info. On success, listeners get the same object through onReceiveRouteInfo, as
     * though it had been read back.
     */
    fun insertRouteInfo(item: RouteModel, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertRouteInfo(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertRouteInfo")
                }
                .subscribe({
                    try {
                        listeners.forEach {
                            it.onReceiveRouteInfo(item)
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Deletes route info by ID in the background without notifying anyone.
     */
    fun deleteRouteInfoByID(routID: String, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.deleteRouteInfoByID(routID)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"deleteRouteInfoByID")
                }
                .subscribe({}, {})
    }

    /**
     * Empties the route info table in the background without notifying anyone.
     */
    fun clearRouteInfoTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.clearRouteInfoTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearRouteInfoTable")
                }
                .subscribe({}, {})
    }


    //--------------------------REASONS-------------------------------------------
    fun getAllReasons(listeners: ArrayList<RepoListener>) {
        // Loads every reason through getAllReason and delivers the list unfiltered, even when it
        // is empty.
        appDatabase.getAllReason().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveAllReasons(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Each reason getter below uses its own DAO query and its own listener callback, which lets a
     * listener tell which reason set arrived.
     */
    fun getPositionRejectReasons(listeners: ArrayList<RepoListener>) {
        appDatabase.getPositionRejectReasons().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                override fun onSuccess(items: List<ReasonModel>) {
                    try {
                        listeners.forEach {
                            it.onReceivePositionRejectReasons(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }

                override fun onError(e: Throwable) {
                    errorToLog(e, "getAllReasons")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Its result goes to onReceiveAdditionalServiceRejectReasons.
     */
    fun getAdditionalServiceRejectReasons(listeners: ArrayList<RepoListener>) {
        appDatabase.getAdditionalServiceRejectReasons().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                override fun onSuccess(items: List<ReasonModel>) {
                    try {
                        listeners.forEach {
                            it.onReceiveAdditionalServiceRejectReasons(items)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }

                override fun onError(e: Throwable) {
                    errorToLog(e, "getAllAdditionalServiceRejectReasons")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Loads reasons through getRejectReason and reports them through
     * onReceiveRejectDeliveryReasons.
     */
    fun getRejectReasons(listeners: ArrayList<RepoListener>) {
        appDatabase.getRejectReason().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveRejectDeliveryReasons(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Filters reasons by the given text in the DAO. The result goes to the same
     * onReceiveRejectDeliveryReasons callback as getRejectReasons, so a listener receives both
     * through one path.
     */
    fun getRejectReasonByName(text: String, listeners: ArrayList<RepoListener>) {
        appDatabase.getRejectReasonByName(text).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveRejectDeliveryReasons(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Its result goes to onReceiveConfirmDeliveryReasons.
     */
    fun getConfirmReasons(listeners: ArrayList<RepoListener>) {
        appDatabase.getConfirmReason().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveConfirmDeliveryReasons(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Queries getBigDistanceWithWayPointReasonReason and delivers the rows through
     * onReceiveOutsideWaypointZoneReasons.
     */
    fun getOutsideWaypointZoneReasons(listeners: ArrayList<RepoListener>){
        appDatabase.getBigDistanceWithWayPointReasonReason().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveOutsideWaypointZoneReasons(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * A single reason write that is not reported to listeners.
     */
    fun insertReason(item: ReasonModel, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertReason(item)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertReason")
                }
                .subscribe({}, {})
    }

    /**
     * A batch reason write that is not reported to listeners.
     */
    fun insertReasons(items: List<ReasonModel>, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.insertReasons(items)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it, "insertReason")
                }
                .subscribe({}, {})
    }

    /**
     * Empties the reasons table in the background without notifying anyone.
     */
    fun clearReasonsTable(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.clearReasonsTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearReasonsTable")
                }
                .subscribe({}, {})
    }


    /**
     * Reads every task from the cache store, not the main one, and hands them over through
     * onReceiveCachedTasksForSending.
     */
    fun getAllCachedTasks(listeners: ArrayList<RepoListener>) {
        cacheDatabase.getAllTasks().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveCachedTasksForSending(items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e,"getAllCachedTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The cache count arrives as a Maybe of Int. An empty outcome gives no callback, so a listener
     * should not assume it always gets a count.
     */
    fun getAllCachedTasksSize(listeners: ArrayList<RepoListener>) {
        cacheDatabase.getTableSize().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableMaybeObserver<Int>() {
                // The count is forwarded as the DAO produced it.
                override fun onSuccess(count: Int) {
                    try {
                        listeners.forEach {
                            it.onReceiveCachedTasksCount(count)
                        }
                    } catch (e: Exception) {
                        LOG.error("", e)
                    }
                }

                override fun onError(e: Throwable) {
                    errorToLog(e, "getAllCachedTasks")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Clears four main-store tables in one background action, in this order: positions, route
     * info, tasks, waypoints. Reasons, opened days, additional services and the cache store are
     * left as they are.
     */
    fun clearDaySchedule(listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            // The clears run in sequence inside one action. If one throws, the later clears are
            // skipped and onReceiveCleaningResult is never sent.
            appDatabase.clearPositionsTable()
            appDatabase.clearRouteInfoTable()
            appDatabase.clearTaskTable()
            appDatabase.clearWayPointsTable()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearDaySchedule")
                }
                .subscribe({
                    // This callback means all four clears returned without an exception.
                    try {
                        listeners.forEach {
                            it.onReceiveCleaningResult()
                        }
                    } catch (e:Exception){
                        LOG.error("",e)
                    }
                }, {})
    }

    /**
     * Loads the positions of one task from the main store. index, maxIndex and task are not used
     * here; they are handed back unchanged so the listener can match each asynchronous answer to
     * the request that caused it.
     */
    fun getAllCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, listeners: ArrayList<RepoListener>) {
        appDatabase.getAllTaskPositions(task.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<PositionModel>>() {
                    override fun onSuccess(items: List<PositionModel>) {
                        try {
                            listeners.forEach {
                                // For index 2 and maxIndex 5, the listener receives exactly 2 and
                                // 5 along with that task's positions.
                                it.onReceiveCachedTaskPositions(index,maxIndex, task, items)
                            }
                        } catch (e:Exception){
                            LOG.error("",e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllCachedTaskPositions")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Deletes one task from the cache store by ID without notifying anyone.
     */
    fun deleteCachedTaskByID(taskID: String, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            cacheDatabase.deleteTaskByID(taskID)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"deleteCachedTaskByID")
                }
                .subscribe({}, {})
    }

    /**
     * currentTimeMillis is passed straight to the DAO, which decides which tasks count as old.
     */
    fun deleteOldTasks(currentTimeMillis: Long, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.deleteOldTasks(currentTimeMillis)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"deleteOldTasks")
                }
                .subscribe({}, {})
    }

    /**
     * Same pattern as deleteOldTasks, but it calls deleteOldTasksInfo in the DAO.
     */
    fun deleteOldTasksInfo(currentTimeMillis: Long, listeners: ArrayList<RepoListener>) {
        Completable.fromAction {
            appDatabase.deleteOldTasksInfo(currentTimeMillis)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"deleteOldTasksInfo")
                }
                .subscribe({}, {})
    }

    /**
     * Route info by date. Unlike getRouteInfo, listeners are always called on success, receiving
     * either the first row or a RouteModel made with its no-argument constructor.
     */
    fun getLocalRouteInfoForDay(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        appDatabase.getRouteInfo(chosenDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<RouteModel>>() {
                    override fun onSuccess(items: List<RouteModel>) {
                        try {
                            listeners.forEach {
                                // isNullOrEmpty only guards against an empty list here. With zero
                                // rows the listener gets RouteModel(); with three rows it gets
                                // items[0].
                                if (!items.isNullOrEmpty())
                                    it.onReceiveLocalRouteInfo(items[0])
                                else
                                    it.onReceiveLocalRouteInfo(RouteModel())
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * time is passed straight to getOpenDayByID. Every matching DayIsOpenModel row goes to
     * onReceiveOpenedDays, and an empty list is still delivered.
     */
    fun checkDayIsOpen(time: Long, listeners: ArrayList<RepoListener>) {
        appDatabase.getOpenDayByID(time).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<DayIsOpenModel>>() {
                    override fun onSuccess(items: List<DayIsOpenModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveOpenedDays(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Records an opened day in the background without notifying anyone.
     */
    fun insertOpenRouteDay(openDay: DayIsOpenModel, listeners: ArrayList<RepoListener>){
        Completable.fromAction {
            appDatabase.insertOpenDay(openDay)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertOpenRouteDay")
                }
                .subscribe({}, {})
    }

    /**
     * Delivers every task tied to the waypoint ID, including an empty list, through
     * onReceiveTaskByWayPointID.
     */
    fun getTaskByWayPointID(wayPointID: String, listeners: ArrayList<RepoListener>) {
        appDatabase.getTaskByWayPointID(wayPointID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTaskByWayPointID(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Runs the same by-date query as getLocalTasksForDay, but sends no loading signals and reports
     * through onReceiveTasksForCloasing instead.
     */
    fun getTaskForDayClosing(chosenDate: Long, listeners: ArrayList<RepoListener>) {
        appDatabase.getTasksByDate(chosenDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<TaskModel>>() {
                    override fun onSuccess(items: List<TaskModel>) {
                        try {
                            listeners.forEach {
                                it.onReceiveTasksForCloasing(items)
                            }
                        } catch (e: Exception){
                            LOG.error("", e)
                        }
                    }
                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllTasks")
                    }
                    override fun onComplete() {

                    }
                })
    }

    /**
     * threshold is passed through to the DAO unchanged.
     */
    fun deleteOldPositions(threshold: Long, listeners: ArrayList<RepoListener>){
        Completable.fromAction {
            appDatabase.deleteOldPositions(threshold)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"deleteOldPositions")
                }
                .subscribe({}, {})
    }

    /**
     * Wipes every table in both stores, then calls clearLications on a newly created
     * TrackingCacheHelper. The work runs on a plain background Thread rather than an Rx scheduler.
     */
    fun clearAllDataBase(){
        // Returns as soon as the thread starts. No callback reports completion, and an exception
        // stops the clears after it, because the calls run in sequence.
        Thread{
            appDatabase.clearOpenDayTable()
            appDatabase.clearPositionsTable()
            appDatabase.clearReasonsTable()
            appDatabase.clearRouteInfoTable()
            appDatabase.clearTaskTable()
            appDatabase.clearWayPointsTable()
            cacheDatabase.clearTaskTable()
            // Runs last, so the location clear only happens after every DAO clear above has
            // returned without an exception.
            TrackingCacheHelper().clearLications()
        }.start()
    }

    /**
     * Starts two separate background deletions for chosenDate, one for tasks and one for
     * positions. Completion is only logged.
     */
    fun removeLocalDataForDay(chosenDate: Long){
        Completable.fromAction {
            // The two Completables are subscribed independently on the io pool. Their order is not
            // fixed, and one can fail while the other succeeds.
            appDatabase.deleteLocalTasksForDay(chosenDate)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearTasksTable")
                }
                .subscribe({
                    // Logs chosenDate to record that the task deletion for that date finished.
                    LOG.info("Delete tasks for date: $chosenDate is done")
                }, {})
        // Subscribed right after the first chain without waiting for it, so both deletions may run
        // at the same time.
        Completable.fromAction {
            appDatabase.deleteLocalPositionsForDay(chosenDate)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"clearPositionsTable")
                }
                .subscribe({
                    LOG.info("Delete positions for date: $chosenDate is done")
                }, {})
    }

    /**
     * Takes a read-only List instead of an ArrayList. Delivers name-filtered position reject
     * reasons through the same onReceivePositionRejectReasons callback that
     * getPositionRejectReasons uses.
     */
    fun getPositionRejectReasonsByName(name: String, listeners: List<RepoListener>){
        appDatabase.getPositionRejectReasonsByName(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ReasonModel>>() {
                    override fun onSuccess(items: List<ReasonModel>) {
                        try {
                            listeners.forEach {
                                it.onReceivePositionRejectReasons(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Batch write of additional services. The success consumer is empty, so listeners hear
     * nothing.
     */
    fun insertAdditionalServices(services: List<AdditionalService>, listeners: List<RepoListener>){
        Completable.fromAction {
            appDatabase.insertAdditionalServices(services)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertAdditionalServices")
                }
                .subscribe({

                }, {})
    }

    /**
     * Single additional-service write. Listeners get only onInsertAdditionalService, without the
     * item, once it completes.
     */
    fun insertAdditionalService(service: AdditionalService, listeners: List<RepoListener>){
        Completable.fromAction {
            appDatabase.insertAdditionalService(service)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    errorToLog(it,"insertAdditionalService")
                }
                .subscribe({
                    try {
                        listeners.forEach { listener ->
                            listener.onInsertAdditionalService()
                        }
                    } catch (e: Exception){
                        LOG.error("", e)
                    }
                }, {})
    }

    /**
     * Loads the additional services of one task. index, maxIndex, task and the caller's
     * taskPositions are passed back unchanged, so the listener receives positions and services for
     * that task in one callback.
     */
    fun getAllCachedTaskAdditionslServices(index: Int, maxIndex: Int, task: TaskModel, taskPositions: List<PositionModel>, listeners: List<RepoListener>){
        appDatabase.getAdditionalServicesByTaskId(task.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<AdditionalService>>() {
                    override fun onSuccess(items: List<AdditionalService>) {
                        try {
                            listeners.forEach {
                                // taskPositions is not reread; the listener gets the same list the
                                // caller passed in.
                                it.onReceiveCachedAdditionalServicesByTaskId(index, maxIndex, task, taskPositions, items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Runs the same query by task ID but without the pass-through values, delivering the rows
     * through onReceiveAdditionalServices, including an empty list.
     */
    fun getAdditionalServicesByTaskId(taskId: String, listeners: ArrayList<RepoListener>){
        appDatabase.getAdditionalServicesByTaskId(taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<AdditionalService>>() {
                    override fun onSuccess(items: List<AdditionalService>) {
                        try {
                            listeners.forEach {
                                it.onReceiveAdditionalServices(items)
                            }
                        } catch (e: Exception) {
                            LOG.error("", e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        errorToLog(e, "getAllReasons")
                    }

                    override fun onComplete() {

                    }
                })
    }
}
