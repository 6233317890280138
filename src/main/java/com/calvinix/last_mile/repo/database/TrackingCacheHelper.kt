/*
 * Keeps a local cache of tracked locations through the injected TrackingDao and reports results to
 * caller-supplied TrackingCacheListener lists. Each public method runs its database work on the
 * RxJava io scheduler and delivers results on the Android main thread, so listeners are called on
 * the main thread. Write and delete paths end by counting rows for onReceiveCacheSize, while the
 * two read paths pass loaded rows to onReceiveCacheTackLocations. Nothing is returned; failures
 * are logged.
 */
package com.calvinix.last_mile.repo.database

import com.calvinix.last_mile.repo.database.interfaces.TrackingCacheListener
import com.calvinix.last_mile.repo.database.tracking_cash_db.TrackingDao
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TrackingCacheHelper : KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(TrackingCacheHelper::class.java)

    val trackingDB: TrackingDao by inject()

    /**
     * Inserts one location, then counts the cached rows and reports that count to the listeners
     * once the work completes.
     */
    fun saveLocationInfo(location: LocationModel, listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")
        // Written in the background action and read in the completion callback, which observeOn
        // runs only after the action has finished.
        var cashSize = 0L
        Completable.fromAction(Action {
            // An IllegalStateException from the insert is swallowed, so the count and notification
            // still follow; other exceptions reach the error branch and are logged.
            try {
                trackingDB.addLocation(location)
            } catch (ex: IllegalStateException) {
            }
            cashSize = getCashSize()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(SaveLocationInfoErrorConsumer)
            .subscribe({
                // Listeners are called in list order inside one try; if the second of three
                // throws, the third is not called and the exception is logged.
                try {
                    listeners.indices.forEach {
                        listeners[it].onReceiveCacheSize(cashSize)
                    }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, { LOG.error("", it) })
    }

    /**
     * Counts rows off the main thread and reports the count to the listeners, the same way the
     * write paths do.
     */
    fun getCashSize(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")
        var cashSize = 0L
        Completable.fromAction(Action {
            trackingDB.getItemsCount()
            cashSize = getCashSize()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(GetCashSizeErrorConsumer)
            .subscribe({
                try {
                    listeners.indices.forEach {
                        listeners[it].onReceiveCacheSize(cashSize)
                    }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, { LOG.error("", it) })
    }

    /**
     * Synchronous count on the calling thread; in this class it is only called inside background
     * actions, never on the main thread.
     */
    private fun getCashSize(): Long {
        LOG.debug("")
        return trackingDB.getItemsCount()
    }

    /**
     * Loads all cached locations; if the Maybe completes without a value, onComplete runs and no
     * listener is notified.
     */
    fun getCacheTackLocations(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")
        trackingDB.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableMaybeObserver<List<LocationModel>>() {
                override fun onSuccess(items: List<LocationModel>) {
                    try {
                        listeners.indices.forEach {
                            listeners[it].onReceiveCacheTackLocations(items)
                        }
                    } catch (ex: Exception) {
                        LOG.error("", ex)
                    }
                }

                override fun onError(e: Throwable) {
                    LOG.error("", e)
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * Same flow as getCacheTackLocations, but rows come from getBundle and go to the same
     * callback, so listeners cannot tell the sources apart.
     */
    fun getBundleCacheTackLocations(listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")
        trackingDB.getBundle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableMaybeObserver<List<LocationModel>>() {
                override fun onSuccess(items: List<LocationModel>) {
                    try {
                        listeners.indices.forEach {
                            listeners[it].onReceiveCacheTackLocations(items)
                        }
                    } catch (ex: Exception) {
                        LOG.error("", ex)
                    }
                }

                override fun onError(e: Throwable) {
                    LOG.error("", e)
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * Deletes each point by its locationTime, one DAO call per item, then reports the remaining
     * count; three items give three deletes and one count, and an empty list still reports it.
     */
    fun deleteTrackPoints(items: List<LocationModel>, listeners: ArrayList<TrackingCacheListener>) {
        LOG.debug("")
        var cashSize = 0L
        Completable.fromAction(Action {
            for (model in items) {
                trackingDB.deleteTrackPoints(model.locationTime)
            }
            cashSize = getCashSize()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(DeleteTrackPointsErrorConsumer)
            .subscribe({
                try {
                    listeners.indices.forEach {
                        listeners[it].onReceiveCacheSize(cashSize)
                    }
                } catch (ex: Exception) {
                    LOG.error("", ex)
                }
            }, { LOG.error("", it) })
    }

    /**
     * Deletes every cached point in the background; unlike the other write paths, it notifies no
     * listener and reports no count.
     */
    fun clearLications() {
        LOG.debug("")
        Completable.fromAction(Action { trackingDB.deleteAllPoints() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(ClearLicationsErrorConsumer)
            .subscribe(ClearLicationsAction)
    }
}
