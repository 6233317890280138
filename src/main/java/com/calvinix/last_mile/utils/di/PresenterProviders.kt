/*
 * Holds one constructor lambda per screen or dialog presenter, each typed as a function from
 * Koin's ParameterList to its presenter. Every lambda calls the presenter's no-argument
 * constructor, so a new presenter comes back on each call. Any dependencies a presenter needs must
 * come from inside the presenter, since nothing is passed in here. Being internal, these values
 * are visible only within this module.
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
import org.koin.core.parameter.ParameterList

// The providers that PresenterModuleDefinition binds: each builds a new presenter and ignores its parameters.
internal val mainPresenterProvider: (ParameterList) -> MainPresenter = { MainPresenter() }
/**
 * Values a caller passes with get or inject arrive in the ParameterList and are dropped, because
 * the constructor takes none.
 */
internal val authorizationPresenterProvider: (ParameterList) -> AuthorizationPresenter = { AuthorizationPresenter() }
internal val mapPresenterProvider: (ParameterList) -> MapPresenter = { MapPresenter() }
/**
 * The lambda builds a fresh presenter on every call. Whether Koin then hands each request its own
 * copy or keeps one depends on how the module registers this provider.
 */
internal val tasksPresenterProvider: (ParameterList) -> TasksPresenter = { TasksPresenter() }
internal val detailsPresenterProvider: (ParameterList) -> DetailsPresenter = { DetailsPresenter() }
internal val authPresenterProvider: (ParameterList) -> AuthPresenter = { AuthPresenter() }
internal val settingsPresenterProvider: (ParameterList) -> SettingsPresenter = { SettingsPresenter() }
internal val userSettingsPresenterProvider: (ParameterList) -> UserSettingsPresenter = { UserSettingsPresenter() }
internal val mapSettingsPresenterProvider: (ParameterList) -> MapSettingsPresenter = { MapSettingsPresenter() }
internal val notificationSettingsPresenterProvider: (ParameterList) -> NotificationSettingsPresenter = { NotificationSettingsPresenter() }
internal val confSignaturePresenterProvider: (ParameterList) -> ConfSignaturePresenter = { ConfSignaturePresenter() }
/**
 * TaskInfoPresenter and its fragment and dialog presenters below are each created independently.
 * Nothing here links one instance to another, so any shared task state must travel some other way.
 */
internal val taskInfoPresenterProvider: (ParameterList) -> TaskInfoPresenter = { TaskInfoPresenter() }
internal val confirmListPresenterProvider: (ParameterList) -> ConfirmListPresenter = { ConfirmListPresenter() }
internal val sumEnteringPresenterProvider: (ParameterList) -> SumEnteringPresenter = { SumEnteringPresenter() }
internal val positionRejectionListPresenterProvider: (ParameterList) -> PositionRejectionListPresenter = { PositionRejectionListPresenter() }
internal val deviceInfoPresenterProvider: (ParameterList) -> DeviceInfoPresenter = { DeviceInfoPresenter() }
internal val taskPositionsPresenterProvider: (ParameterList) -> TaskPositionsPresenter = { TaskPositionsPresenter() }
internal val positionChangeCountPresenterProvider: (ParameterList) -> PositionChangeCountPresenter = { PositionChangeCountPresenter() }
internal val sysSettingsPresenterProvider: (ParameterList) -> SysSettingsPresenter = { SysSettingsPresenter() }
internal val adminPanelPresenterProvider: (ParameterList) -> AdminPanelPresenter = { AdminPanelPresenter() }
/**
 * Like the others, this has no argument to carry a SIM slot or other context, so any such context
 * reaches the presenter after construction.
 */
internal val simSettingsPresenterProvider: (ParameterList) -> SimSettingsPresenter = { SimSettingsPresenter() }
internal val outsideZoneReasonPresenterProvider: (ParameterList) -> OutsideZoneReasonPresenter = { OutsideZoneReasonPresenter() }
internal val dayStatisticPresenterProvider: (ParameterList) -> DayStatisticPresenter = { DayStatisticPresenter() }
internal val mainStatisticPresenterProvider: (ParameterList) -> MainStatisticPresenter = { MainStatisticPresenter() }
internal val contactTypePresenterProvider: (ParameterList) -> ContactTypePresenter = { ContactTypePresenter() }
internal val permissionsPresenterProvider: (ParameterList) -> PermissionsPresenter = { PermissionsPresenter() }
internal val scanBarcodePresenterProvider: (ParameterList) -> ScanBarcodePresenter = { ScanBarcodePresenter() }
/**
 * A constructor that later gains required parameters will break only this line. The lambda's
 * ParameterList could then be used to pass the values in.
 */
internal val imeiEnteringPresenterProvider: (ParameterList) -> ImeiEnteringPresenter = { ImeiEnteringPresenter() }
internal val tasksActionsPresenterProvider: (ParameterList) -> TasksActionsPresenter = { TasksActionsPresenter() }
internal val taskRejectionListPresenterProvider: (ParameterList) -> TaskRejectionListPresenter = { TaskRejectionListPresenter() }
internal val additionalServicesPresenterProvider: (ParameterList) -> AdditionalServicesPresenter = { AdditionalServicesPresenter() }
internal val additionalServiceCancelDialogPresenterProvider: (ParameterList) -> AdditionalServiceCancelDialogPresenter = { AdditionalServiceCancelDialogPresenter() }
/**
 * The type annotation fixes each value's exact presenter class, so a module that binds the wrong
 * provider to a type fails to compile rather than failing at lookup.
 */
internal val additionalServiceRejectionListPresenterProvider: (ParameterList) -> AdditionalServiceRejectionListPresenter = { AdditionalServiceRejectionListPresenter() }
