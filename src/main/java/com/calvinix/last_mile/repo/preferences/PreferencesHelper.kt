/*
 * Stores the app's settings models in one preferences file. Each model has a getter and a saver
 * that share one key. Getters go through read, which turns stored JSON back into the model or
 * gives null, and then fall back to a default instance. Savers go through write and then report
 * the new value with a separate "update" callback. saveMapState and saveDispatcherTel notify
 * nobody, and the dispatcher number is kept as a plain string rather than JSON.
 */
package com.calvinix.last_mile.repo.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.TAG_APP_PREFERENCES
import com.calvinix.last_mile.utils.utils.TAG_CURRENT_USER
import com.calvinix.last_mile.utils.utils.TAG_DAY_SETTINGS
import com.calvinix.last_mile.utils.utils.TAG_DISPATHCER_TEL
import com.calvinix.last_mile.utils.utils.TAG_DRIVER_INFO
import com.calvinix.last_mile.utils.utils.TAG_MAP_STATE
import com.calvinix.last_mile.utils.utils.TAG_NOTIFICATION_SETTINGS
import com.calvinix.last_mile.utils.utils.TAG_ROUTE_VERSION
import com.calvinix.last_mile.utils.utils.TAG_SETTINGS
import com.calvinix.last_mile.utils.utils.TAG_SYSTEM_SETTINGS
import com.calvinix.last_mile.utils.utils.TAG_TIME_INTO
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Keeps each settings model as Gson JSON under its TAG_* key in the TAG_APP_PREFERENCES file. A
 * model never saved reads back as a new instance with its defaults. Every call notifies the given
 * listeners synchronously, on the caller's thread, before it returns: AppRepo.init relies on this
 * to fill its current* fields. One try wraps each fan-out, so a listener that throws is logged and
 * the listeners after it are skipped.
 */
class PreferencesHelper(context: Context) {
    val LOG: Logger = LoggerFactory.getLogger(PreferencesHelper::class.java)

    /**
     * One private file holds every key, so the TAG_* keys must stay distinct or one model
     * overwrites another.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(TAG_APP_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * A single Gson instance is shared by every read and write.
     */
    private val gson = Gson()

    fun getSystemSettings(listeners: ArrayList<RepoListener>): SystemSettingsModel {
        // The fallback covers both an absent key and stored text "null". Either way listeners
        // receive a fresh default model, which is not saved until saveSystemSettings is called.
        val settings = read(TAG_SYSTEM_SETTINGS, SystemSettingsModel::class.java) ?: SystemSettingsModel()
        notify(listeners) { it.onReceiveSystemSettings(settings) }
        return settings
    }

    fun saveSystemSettings(settings: SystemSettingsModel, listeners: ArrayList<RepoListener>) {
        write(TAG_SYSTEM_SETTINGS, settings)
        // Saving reports through onReceiveUpdateSystemSettings rather than
        // onReceiveSystemSettings, so listeners can tell a change apart from a read.
        notify(listeners) { it.onReceiveUpdateSystemSettings(settings) }
    }

    fun getUserSettings(listeners: ArrayList<RepoListener>): UserModel {
        val user = read(TAG_CURRENT_USER, UserModel::class.java) ?: UserModel()
        notify(listeners) { it.onReceiveUser(user) }
        return user
    }

    fun saveCurrentUser(user: UserModel, listeners: ArrayList<RepoListener>) {
        write(TAG_CURRENT_USER, user)
        notify(listeners) { it.onReceiveUserUpdate(user) }
    }

    fun getLocalRouteVersion(listeners: ArrayList<RepoListener>): DayRouteVersionAnswer {
        // DayRouteVersionAnswer comes from the API package. Its stored JSON must still fit that
        // class, or Gson fails while reading it back.
        val routeVersion = read(TAG_ROUTE_VERSION, DayRouteVersionAnswer::class.java) ?: DayRouteVersionAnswer()
        notify(listeners) { it.onReceiveLocalRouteVersion(routeVersion) }
        return routeVersion
    }

    fun saveLocalRouteVersion(routeVersion: DayRouteVersionAnswer, listeners: ArrayList<RepoListener>) {
        write(TAG_ROUTE_VERSION, routeVersion)
        notify(listeners) { it.onReceiveLocalRouteVersionUpdate(routeVersion) }
    }

    fun getDaySettings(listeners: ArrayList<RepoListener>): DaySettingsModel {
        val daySettings = read(TAG_DAY_SETTINGS, DaySettingsModel::class.java) ?: DaySettingsModel()
        notify(listeners) { it.onReceiveDaySettings(daySettings) }
        return daySettings
    }

    fun saveDaySettings(daySettings: DaySettingsModel, listeners: ArrayList<RepoListener>) {
        write(TAG_DAY_SETTINGS, daySettings)
        notify(listeners) { it.onReceiveUpdateDaySettings(daySettings) }
    }

    fun getMapSettings(listeners: ArrayList<RepoListener>): MapSettingsModel {
        // Map settings live under TAG_SETTINGS, not under a map-specific key, and a getter and
        // saver must use the same key to see each other's data.
        val mapSettings = read(TAG_SETTINGS, MapSettingsModel::class.java) ?: MapSettingsModel()
        notify(listeners) { it.onReceiveMapSettings(mapSettings) }
        return mapSettings
    }

    fun saveMapSettings(mapSettings: MapSettingsModel, listeners: ArrayList<RepoListener>) {
        write(TAG_SETTINGS, mapSettings)
        notify(listeners) { it.onReceiveMapSettingsUpdate(mapSettings) }
    }

    fun getNotificationSettings(listeners: ArrayList<RepoListener>): NotificationSettingsModel {
        val notificationSettings = read(TAG_NOTIFICATION_SETTINGS, NotificationSettingsModel::class.java) ?: NotificationSettingsModel()
        notify(listeners) { it.onReceiveNotificationSettings(notificationSettings) }
        return notificationSettings
    }

    fun saveNotificationSettings(notificationSettings: NotificationSettingsModel, listeners: ArrayList<RepoListener>) {
        write(TAG_NOTIFICATION_SETTINGS, notificationSettings)
        notify(listeners) { it.onReceiveNotificationSettingsUpdate(notificationSettings) }
    }

    fun getDriverInfo(listeners: ArrayList<RepoListener>): DriverInfo {
        val driverInfo = read(TAG_DRIVER_INFO, DriverInfo::class.java) ?: DriverInfo()
        notify(listeners) { it.onReceiveDriverInfo(driverInfo) }
        return driverInfo
    }

    fun saveDriverInfo(driverInfo: DriverInfo, listeners: ArrayList<RepoListener>) {
        write(TAG_DRIVER_INFO, driverInfo)
        notify(listeners) { it.onReceiveUpdateDriverInfo(driverInfo) }
    }

    fun getTimeInfo(listeners: ArrayList<RepoListener>): TimeInfo {
        // The key is used under its own name, TAG_TIME_INTO, and saveTimeInfo writes to the same
        // one.
        val timeInfo = read(TAG_TIME_INTO, TimeInfo::class.java) ?: TimeInfo()
        notify(listeners) { it.onReceiveTimeInfo(timeInfo) }
        return timeInfo
    }

    fun saveTimeInfo(timeInfo: TimeInfo, listeners: ArrayList<RepoListener>) {
        write(TAG_TIME_INTO, timeInfo)
        notify(listeners) { it.onReceiveUpdateTimeInfo(timeInfo) }
    }

    fun getMapState(listeners: ArrayList<RepoListener>): MapState {
        val mapState = read(TAG_MAP_STATE, MapState::class.java) ?: MapState()
        notify(listeners) { it.onReceiveMapState(mapState) }
        return mapState
    }

    /**
     * No listener is told; the new state appears only when getMapState is next called.
     */
    fun saveMapState(mapState: MapState) {
        write(TAG_MAP_STATE, mapState)
    }

    /**
     * An unsaved number reads back as "".
     */
    fun getDispatcherTel(listeners: ArrayList<RepoListener>): String {
        // getString is typed nullable in Kotlin, so the elvis keeps the returned value non-null
        // even if the stored entry is missing.
        val tel = preferences.getString(TAG_DISPATHCER_TEL, "") ?: ""
        notify(listeners) { it.onReceiveLocalDispatcherTel(tel) }
        return tel
    }

    fun saveDispatcherTel(tel: String) {
        // Saved as raw text, not through write, so it must be read with getString and never
        // through read.
        preferences.edit().putString(TAG_DISPATHCER_TEL, tel).apply()
    }

    private fun <T> read(key: String, type: Class<T>): T? {
        // An absent key returns null here, and each getter substitutes its default model.
        val json = preferences.getString(key, null) ?: return null
        // Text that is not valid JSON for the type makes Gson throw here, and nothing in this
        // class catches it.
        return gson.fromJson(json, type)
    }

    /**
     * apply() updates the in-memory values at once, so a read right after sees the new model; the
     * file is written in the background.
     */
    private fun write(key: String, model: Any) {
        // The model is serialized with its fields as they are now. Changing the same object
        // afterwards does not change what is stored until it is saved again.
        preferences.edit().putString(key, gson.toJson(model)).apply()
    }

    private fun notify(listeners: ArrayList<RepoListener>, call: (RepoListener) -> Unit) {
        try {
            // Listeners run in list order. If a listener adds to or removes from this list while
            // it is being iterated, the iterator throws, and that exception lands in the catch
            // below.
            listeners.forEach(call)
        } catch (e: Exception) {
            // The exception is only logged with an empty message. The calling getter still returns
            // its model, and the saved value stays written.
            LOG.error("", e)
        }
    }
}
