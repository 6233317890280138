/*
 * Declares three Koin modules that tell the container how to build the app's objects. Factory
 * definitions give each injection a fresh instance, while single definitions are created on first
 * request and then shared. Definitions inside roomModule resolve each other with get(), so
 * requesting a DAO first opens its database.
 */
package com.calvinix.last_mile.utils.di

import androidx.room.Room
import com.calvinix.last_mile.app.services.logger.LoggerSettings
import com.calvinix.last_mile.app.ui.Router
import com.calvinix.last_mile.app.ui.authorization.AuthorizationPresenter
import com.calvinix.last_mile.app.ui.main.MainPresenter
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.notification.NotificationSettingsPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter
import com.calvinix.last_mile.app.ui.task.TaskInfoPresenter
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter
import com.calvinix.last_mile.repo.database.DatabaseHelper
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.database.tasks_cash_db.CacheDataBase
import com.calvinix.last_mile.repo.database.tracking_cash_db.TrackingDataBase
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.TASK_CASH_DB_NAME
import com.calvinix.last_mile.utils.utils.gps.WayHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module.module

/**
 * Each presenter is a factory, so two screens asking for the same presenter type get separate
 * objects and share no state through Koin.
 */
val presenterModule = module {
    factory { MainPresenter() }

    factory { AuthorizationPresenter() }

    factory { NotificationSettingsPresenter() }

    factory { ConfSignaturePresenter() }

    factory { TaskInfoPresenter() }

    factory { ConfirmListPresenter() }

    factory { SumEnteringPresenter() }

    factory { PositionRejectionListPresenter() }

    factory { DeviceInfoPresenter() }

    factory { TaskPositionsPresenter() }

    factory { PositionChangeCountPresenter() }

    factory { SysSettingsPresenter() }

    factory { AdminPanelPresenter() }
}

/**
 * The three databases and their DAOs are singles: one open database per file for the whole app.
 */
val roomModule = module {
    // AppDataBaseProvider, AppDaoProvider and TrackingDataBaseProvider take the module's
    // definition context (this) and serve as the definition functions, so what they build depends
    // on their own code.
    single(definition = AppDataBaseProvider(this))
    single(definition = AppDaoProvider(this))
    // fallbackToDestructiveMigration means a schema version change with no matching migration
    // drops and recreates the cache tables, losing cached data instead of throwing.
    single { Room.databaseBuilder(androidApplication(), CacheDataBase::class.java, TASK_CASH_DB_NAME).fallbackToDestructiveMigration().build() }
    // get<CacheDataBase>() resolves the single from the line above, so the DAO is tied to that
    // same open database.
    single { get<CacheDataBase>().dao() }
    single(definition = TrackingDataBaseProvider(this))
    single { get<TrackingDataBase>().dao() }
}

val appModule = module {
    factory { DatabaseHelper() }
    // androidApplication() needs Koin to have been started with an Android context; otherwise
    // resolving this definition fails.
    factory { PreferencesHelper(androidApplication()) }
    factory { WayHandler() }
    factory { TrackingCacheHelper() }
    factory { Router() }
    // LoggerSettings is the only single in appModule, so every injection shares one instance.
    single { LoggerSettings() }
}
