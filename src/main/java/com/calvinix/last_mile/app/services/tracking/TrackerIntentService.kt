/*
 * Uploads cached GPS track points to a Wialon server from a background IntentService, then trims
 * the cache after a successful upload. A start intent with the tracker action reaches
 * onHandleIntent, which registers this service with the repo and calls sendWialonData. That method
 * asks the cache helper for its size, and the cache helper answers through onReceiveCacheSize and
 * then onReceiveCacheTackLocations. The upload runs on a new RxJava thread, and its result comes
 * back on the main thread to sendingIsCompleted, which deletes the sent points. The
 * inSendingProcess flag is shared across these callbacks so a second upload does not start while
 * one is in flight.
 */
package com.calvinix.last_mile.app.services.tracking

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.database.interfaces.TrackingCacheListener
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.CACHING_BARRIER
import com.calvinix.last_mile.utils.utils.MIN_COORDINATES_COUNT_FOR_SENDING
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.wialon_module.WialonHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TrackerIntentService : IntentService("TRACKER_INTENT_SERVICE_NAME"), TrackingCacheListener, RepoListener, KoinComponent {

    /**
     * Inside instance methods this property shadows the companion's LOG, and both log under this
     * class.
     */
    var LOG: Logger = LoggerFactory.getLogger(TrackerIntentService::class.java)

    companion object {
        var LOG: Logger = LoggerFactory.getLogger(TrackerIntentService::class.java)

        // The action set here is the only one onHandleIntent acts on, so intents with any other
        // action are ignored.
        fun startIntentService(context: Context) {
            try {
                LOG.info("")
            } catch (e: Exception) {
            }

            val intent = Intent(context, TrackerIntentService::class.java)
            intent.action = "TRACKER_JOB_SERVICE_TAG"
            context.startService(intent)
        }
    }

    val preferencesHelper: PreferencesHelper by inject()
    val cacheHelper: TrackingCacheHelper by inject()
    val mRepo = AppRepo

    lateinit var currentUser: UserModel
    /**
     * Guards against overlapping uploads. It is set before the cache size query and cleared when
     * the cache is empty or too small, or when an upload completes or errors.
     */
    var inSendingProcess = false

    /**
     * Formats time of day in a fixed UTC+3 zone, whatever the device's own zone is.
     */
    private val formatDate = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT+03:00")
    }

    override fun onHandleIntent(intent: Intent?) {
        LOG.debug("")
        intent ?: return

        if (intent.action == "TRACKER_JOB_SERVICE_TAG") {
            // While registered, repo user updates reach onReceiveUserUpdate; the listener is
            // removed as soon as sendWialonData returns.
            mRepo.addListener(this)
            sendWialonData()
            mRepo.removeListener(this)
        }
    }

    fun sendWialonData() {
        LOG.debug("")

        LOG.debug("inSendingProcess:$inSendingProcess")

        // The user is reloaded on every run, so a switch into admin mode takes effect at the next
        // run.
        currentUser = mRepo.getCurrentUser(this)

        if (!currentUser.adminMode) {
            if (inSendingProcess) return

            inSendingProcess = true
            cacheHelper.getCashSize(arrayListOf(this))
        } else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        this.currentUser = user
    }

    override fun onReceiveCacheSize(itemsCount: Long) {
        LOG.debug("cache location size = $itemsCount")

        // A count of zero or less means there is nothing to send: broadcast a false flag on the
        // tracker action and release the guard.
        if (itemsCount <= 0) {

            val broadcastIntent = Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION")
            // The package makes the broadcast explicit, so that it reaches the manifest receiver.
            broadcastIntent.setPackage(packageName)
            broadcastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", false)
            sendBroadcast(broadcastIntent)

            inSendingProcess = false

        } else if (itemsCount > MIN_COORDINATES_COUNT_FOR_SENDING) {

            // Only counts strictly above MIN_COORDINATES_COUNT_FOR_SENDING fetch a batch; a count
            // equal to it falls to the else branch and stays cached for a later run.
            cacheHelper.getBundleCacheTackLocations(arrayListOf(this))

        } else {
            LOG.info("Location count is little for sending")
            inSendingProcess = false
        }
    }

    private fun setRestartConditions(itemsCount: Long) {
        LOG.debug("CachedSize = $itemsCount")

        // Counts at or above CACHING_BARRIER get FAST_INTERVAL and smaller ones NORMAL_INTERVAL;
        // the chosen value travels in the TIME extra alongside a true flag.
        var config = NORMAL_INTERVAL

        if (itemsCount >= CACHING_BARRIER) {
            LOG.debug("$itemsCount >= 500. New interval")
            config = FAST_INTERVAL
        }

        val broadcastIntent = Intent("com.calvinix.last_mile.TRACKER_JOB_ACTION")
        broadcastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", true)
        broadcastIntent.putExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME", config)
        sendBroadcast(broadcastIntent)
    }

    override fun onReceiveCacheTackLocations(items: List<LocationModel>) {
        LOG.debug("")

        // Without a network nothing is sent and the batch stays in the cache.
        if (!hasConnection()) {

            LOG.debug("Not have connection")

        } else {

            // The network send runs off the main thread, and its result or error is observed on
            // the main thread, where the flag and the cache are changed.
            Observable.just(0L).subscribeOn(Schedulers.newThread()).map {

                var wialonSendCount = 0L

                val settings = preferencesHelper.getSystemSettings(ArrayList())
                LOG.debug("Attempt to send Wialon package")

                // Missing settings count as zero points sent, which leaves the batch in the cache.
                wialonSendCount = if (settings != null) {
                    var gpsServer = settings.mainGpsServerAddress
                    var gpsPort = settings.mainGpsServerPort.toInt()

                    // test mode sends to the test GPS server instead
                    if (settings.isTest) {
                        gpsServer = settings.testGpsServerAddress
                        gpsPort = settings.testGpsServerPort.toInt()
                    }

                    val wialonSender = WialonHelper(gpsServer, gpsPort)
                    // Returns the number of points sent, using the IMEI from the repo's
                    // currentUser rather than this service's currentUser field.
                    wialonSender.sendDataPackage(items, mRepo.currentUser.imei)

                } else {
                    0L
                }

                LOG.debug("Wialon|Items count: ${items.size} Was send: $wialonSendCount")

                wialonSendCount

            }.observeOn(AndroidSchedulers.mainThread()).doOnError { e ->
                LOG.error("", Utils.stackTraceToString(e.stackTrace))

                // On error a count of zero is reported, so nothing is deleted and the points can
                // be sent on a later run.
                sendingIsCompleted(0, items)
                inSendingProcess = false

            }.subscribe({ wialonSendCount ->
                sendingIsCompleted(wialonSendCount, items)
                inSendingProcess = false
            }, { })
        }
    }

    fun hasConnection(): Boolean {
        LOG.debug("")

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // isConnectedOrConnecting also treats a network that is still coming up as available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    private fun sendingIsCompleted(sendCount: Long, itemsForDelete: List<LocationModel>) {
        LOG.debug("Was send: " + sendCount + " With: " + itemsForDelete.size)

        // Deleting only after a positive count keeps the points whenever the upload failed or sent
        // nothing.
        if (sendCount > 0) {
            cacheHelper.deleteTrackPoints(itemsForDelete, arrayListOf(this))
        }
    }
}
