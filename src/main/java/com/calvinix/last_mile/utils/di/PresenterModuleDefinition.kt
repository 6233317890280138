/*
 * Registers the screen presenters in a Koin module by appending one BeanDefinition per presenter
 * class to the module's definition list. Each entry binds a class, under the empty default name,
 * to a provider function that Koin calls to build an instance. Three presenters are Single:
 * MainPresenter, AuthorizationPresenter and MapPresenter. Every resolve of one of these shares one
 * instance. The other thirty are Factory and get a new instance on each resolve. No entry is
 * eager, and no entry may be overridden.
 */
package com.calvinix.last_mile.utils.di

import com.calvinix.last_mile.app.ui.authorization.AuthorizationPresenter
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthPresenter
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringPresenter
import com.calvinix.last_mile.app.ui.day_statistic.DayStatisticPresenter
import com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticPresenter
import com.calvinix.last_mile.app.ui.main.MainPresenter
import com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsPresenter
import com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter
import com.calvinix.last_mile.app.ui.settings.SettingsPresenter
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelPresenter
import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.map_settings.MapSettingsPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.notification.NotificationSettingsPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsPresenter
import com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter
import com.calvinix.last_mile.app.ui.task.TaskInfoPresenter
import com.calvinix.last_mile.app.ui.task.fragments.camera.ScanBarcodePresenter
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignaturePresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialogPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypePresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsPresenter
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

/**
 * Acts as the body of a module declaration: it is a function from ModuleDefinition to Unit, so
 * Koin can run it against a module. Calling it again on the same ModuleDefinition appends every
 * entry a second time.
 */
internal object PresenterModuleDefinition: Function1<ModuleDefinition, Unit> {
    /**
     * Only changes the given moduleDefinition and builds nothing itself. The three Single entries
     * are not eager, so they are created on first resolve rather than when the module loads, and
     * an exception from their providers shows up at that point.
     */
    override fun invoke(moduleDefinition: ModuleDefinition) {
        // Kind.Single means the first resolve of MainPresenter calls mainPresenterProvider and
        // keeps the result. A second resolve returns that same object without calling the provider
        // again.
        moduleDefinition.definitions.add(BeanDefinition<MainPresenter>("", MainPresenter::class, kind = Kind.Single, isEager = false, allowOverride = false, definition = mainPresenterProvider))
        // AuthorizationPresenter is also Single, so whatever state it holds is seen by every
        // caller that resolves it.
        moduleDefinition.definitions.add(BeanDefinition<AuthorizationPresenter>("", AuthorizationPresenter::class, kind = Kind.Single, isEager = false, allowOverride = false, definition = authorizationPresenterProvider))
        // MapPresenter is the last Single entry; every entry below uses Kind.Factory.
        moduleDefinition.definitions.add(BeanDefinition<MapPresenter>("", MapPresenter::class, kind = Kind.Single, isEager = false, allowOverride = false, definition = mapPresenterProvider))
        // Kind.Factory means resolving TasksPresenter twice calls tasksPresenterProvider twice.
        // This yields two distinct objects, so no state is shared between them.
        moduleDefinition.definitions.add(BeanDefinition<TasksPresenter>("", TasksPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = tasksPresenterProvider))
        // DetailsPresenter gets a new instance on each resolve. Switching it to Single would make
        // every resolve share one DetailsPresenter and its state.
        moduleDefinition.definitions.add(BeanDefinition<DetailsPresenter>("", DetailsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = detailsPresenterProvider))
        // allowOverride = false means Koin rejects another definition of AuthPresenter under the
        // empty name instead of letting it replace this one.
        moduleDefinition.definitions.add(BeanDefinition<AuthPresenter>("", AuthPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = authPresenterProvider))
        // The name argument is empty for every entry, so each presenter is found by its class
        // alone and only one definition per class can exist.
        moduleDefinition.definitions.add(BeanDefinition<SettingsPresenter>("", SettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = settingsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<UserSettingsPresenter>("", UserSettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = userSettingsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<MapSettingsPresenter>("", MapSettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = mapSettingsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<NotificationSettingsPresenter>("", NotificationSettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = notificationSettingsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<ConfSignaturePresenter>("", ConfSignaturePresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = confSignaturePresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<TaskInfoPresenter>("", TaskInfoPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = taskInfoPresenterProvider))
        // The type argument has to agree with the provider's return type at compile time. The
        // class argument is what Koin compares when a caller asks for a type.
        moduleDefinition.definitions.add(BeanDefinition<ConfirmListPresenter>("", ConfirmListPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = confirmListPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<SumEnteringPresenter>("", SumEnteringPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = sumEnteringPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<PositionRejectionListPresenter>("", PositionRejectionListPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = positionRejectionListPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<DeviceInfoPresenter>("", DeviceInfoPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = deviceInfoPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<TaskPositionsPresenter>("", TaskPositionsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = taskPositionsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<PositionChangeCountPresenter>("", PositionChangeCountPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = positionChangeCountPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<SysSettingsPresenter>("", SysSettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = sysSettingsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<AdminPanelPresenter>("", AdminPanelPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = adminPanelPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<SimSettingsPresenter>("", SimSettingsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = simSettingsPresenterProvider))
        // Each resolve of OutsideZoneReasonPresenter builds a fresh object, so nothing from an
        // earlier instance carries over.
        moduleDefinition.definitions.add(BeanDefinition<OutsideZoneReasonPresenter>("", OutsideZoneReasonPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = outsideZoneReasonPresenterProvider))
        // DayStatisticPresenter and MainStatisticPresenter are separate Factory entries, so
        // resolving one never creates or reuses the other.
        moduleDefinition.definitions.add(BeanDefinition<DayStatisticPresenter>("", DayStatisticPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = dayStatisticPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<MainStatisticPresenter>("", MainStatisticPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = mainStatisticPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<ContactTypePresenter>("", ContactTypePresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = contactTypePresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<PermissionsPresenter>("", PermissionsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = permissionsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<ScanBarcodePresenter>("", ScanBarcodePresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = scanBarcodePresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<ImeiEnteringPresenter>("", ImeiEnteringPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = imeiEnteringPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<TasksActionsPresenter>("", TasksActionsPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = tasksActionsPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<TaskRejectionListPresenter>("", TaskRejectionListPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = taskRejectionListPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<AdditionalServicesPresenter>("", AdditionalServicesPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = additionalServicesPresenterProvider))
        moduleDefinition.definitions.add(BeanDefinition<AdditionalServiceCancelDialogPresenter>("", AdditionalServiceCancelDialogPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = additionalServiceCancelDialogPresenterProvider))
        // This is the last entry. A presenter class with no BeanDefinition in this list cannot be
        // resolved from this module, and Koin reports that no definition was found.
        moduleDefinition.definitions.add(BeanDefinition<AdditionalServiceRejectionListPresenter>("", AdditionalServiceRejectionListPresenter::class, kind = Kind.Factory, isEager = false, allowOverride = false, definition = additionalServiceRejectionListPresenterProvider))
    }

}
