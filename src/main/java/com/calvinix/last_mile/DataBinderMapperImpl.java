/*
 * Turns layout resource ids and view tags into concrete ViewDataBinding objects for the app's 51
 * bound layouts, and provides the reverse lookups the data binding runtime asks for. A static
 * SparseIntArray first maps a resource id to a dense internal number from 1 to 51. getDataBinder
 * then checks the root view's tag and splits that number into blocks of 50: ids 1 to 50 go to
 * internalGetViewDataBinding0 and 51 goes to internalGetViewDataBinding1, and each switches on the
 * number to construct the matching binding class. getLayoutId works the other way, from a tag
 * string back to the resource id, and convertBrIdToString gives the name for a variable id. All
 * lookup tables are static and filled once in static initializers, so instances hold no state of
 * their own.
 */
package com.calvinix.last_mile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.databinding.AdditionalServiceRejectionListDialBindingImpl;
import com.calvinix.last_mile.databinding.AlertDailogLayoutBindingImpl;
import com.calvinix.last_mile.databinding.DialAdditionalInfoBindingImpl;
import com.calvinix.last_mile.databinding.DialAdditionalServiceRejectionReasonBindingImpl;
import com.calvinix.last_mile.databinding.DialAdminPanelBindingImpl;
import com.calvinix.last_mile.databinding.DialConfirmReasonBindingImpl;
import com.calvinix.last_mile.databinding.DialContactTypesBindingImpl;
import com.calvinix.last_mile.databinding.DialEnteringSumBindingImpl;
import com.calvinix.last_mile.databinding.DialImeiEnteringBindingImpl;
import com.calvinix.last_mile.databinding.DialOutsideWaypointZoneReasonBindingImpl;
import com.calvinix.last_mile.databinding.DialPermissionInfoBindingImpl;
import com.calvinix.last_mile.databinding.DialPositionChangeCountBindingImpl;
import com.calvinix.last_mile.databinding.DialPositionRejectBindingImpl;
import com.calvinix.last_mile.databinding.DialPositionRejectionReasonBindingImpl;
import com.calvinix.last_mile.databinding.DialSimSettingsBindingImpl;
import com.calvinix.last_mile.databinding.DialTaskActionsBindingImpl;
import com.calvinix.last_mile.databinding.DialTaskRejectionReasonBindingImpl;
import com.calvinix.last_mile.databinding.FragAuthBindingImpl;
import com.calvinix.last_mile.databinding.FragConfSignatureBindingImpl;
import com.calvinix.last_mile.databinding.FragMainStatisticBindingImpl;
import com.calvinix.last_mile.databinding.FragMapBindingImpl;
import com.calvinix.last_mile.databinding.FragTaskDetailsBindingImpl;
import com.calvinix.last_mile.databinding.FragTasksV2BindingImpl;
import com.calvinix.last_mile.databinding.FragmentAdditionalServiceCancelDialogBindingImpl;
import com.calvinix.last_mile.databinding.FragmentAdditionalServicesBindingImpl;
import com.calvinix.last_mile.databinding.FragmentTaskPositionsBindingImpl;
import com.calvinix.last_mile.databinding.ItemAdditionalServiceV1BindingImpl;
import com.calvinix.last_mile.databinding.ItemContactTypeBindingImpl;
import com.calvinix.last_mile.databinding.ItemDayStatisticBindingImpl;
import com.calvinix.last_mile.databinding.ItemGridBtnBindingImpl;
import com.calvinix.last_mile.databinding.ItemGridBtnV2BindingImpl;
import com.calvinix.last_mile.databinding.ItemReasonBindingImpl;
import com.calvinix.last_mile.databinding.ItemSimBindingImpl;
import com.calvinix.last_mile.databinding.ItemTaskPositionReturnedV3BindingImpl;
import com.calvinix.last_mile.databinding.ItemTaskPositionV2BindingImpl;
import com.calvinix.last_mile.databinding.ItemTaskPositionV3BindingImpl;
import com.calvinix.last_mile.databinding.ItemTaskV2BindingImpl;
import com.calvinix.last_mile.databinding.LayoutBaseDialogBindingImpl;
import com.calvinix.last_mile.databinding.LayoutDayDetailsV2BindingImpl;
import com.calvinix.last_mile.databinding.LayoutDayStatisticInfoPanelBindingImpl;
import com.calvinix.last_mile.databinding.LayoutDayStatisticPricePanelBindingImpl;
import com.calvinix.last_mile.databinding.LayoutProcessLoadingBindingImpl;
import com.calvinix.last_mile.databinding.LayoutRecyclerViewBindingImpl;
import com.calvinix.last_mile.databinding.LayoutSettingsDeviceInfoBindingImpl;
import com.calvinix.last_mile.databinding.LayoutSettingsMapBindingImpl;
import com.calvinix.last_mile.databinding.LayoutSettingsNotificationBindingImpl;
import com.calvinix.last_mile.databinding.LayoutSettingsSystemBindingImpl;
import com.calvinix.last_mile.databinding.LayoutSettingsUserBindingImpl;
import com.calvinix.last_mile.databinding.LayoutTaskInfoPanelBindingImpl;
import com.calvinix.last_mile.databinding.LayoutTaskPriceSumPanelBindingImpl;
import com.calvinix.last_mile.databinding.LayoutTaskRejectPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose five overrides only read the static tables
 * declared in this class, so a single instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal layout numbers run densely from 1 upward and follow the alphabetical order of the
     * layout names. 0 is left unused because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as "not one of these layouts". Each constant must be unique and must
     * match both a put in the static block and a case label in one of the switches.
     */
    private static final int LAYOUT_ADDITIONALSERVICEREJECTIONLISTDIAL = 1;

    private static final int LAYOUT_ALERTDAILOGLAYOUT = 2;

    private static final int LAYOUT_DIALADDITIONALINFO = 3;

    private static final int LAYOUT_DIALADDITIONALSERVICEREJECTIONREASON = 4;

    private static final int LAYOUT_DIALADMINPANEL = 5;

    private static final int LAYOUT_DIALCONFIRMREASON = 6;

    private static final int LAYOUT_DIALCONTACTTYPES = 7;

    private static final int LAYOUT_DIALENTERINGSUM = 8;

    private static final int LAYOUT_DIALIMEIENTERING = 9;

    private static final int LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON = 10;

    private static final int LAYOUT_DIALPERMISSIONINFO = 11;

    private static final int LAYOUT_DIALPOSITIONCHANGECOUNT = 12;

    private static final int LAYOUT_DIALPOSITIONREJECT = 13;

    private static final int LAYOUT_DIALPOSITIONREJECTIONREASON = 14;

    private static final int LAYOUT_DIALSIMSETTINGS = 15;

    private static final int LAYOUT_DIALTASKACTIONS = 16;

    private static final int LAYOUT_DIALTASKREJECTIONREASON = 17;

    private static final int LAYOUT_FRAGAUTH = 18;

    private static final int LAYOUT_FRAGCONFSIGNATURE = 19;

    private static final int LAYOUT_FRAGMAINSTATISTIC = 20;

    private static final int LAYOUT_FRAGMAP = 21;

    private static final int LAYOUT_FRAGTASKDETAILS = 22;

    private static final int LAYOUT_FRAGTASKSV2 = 23;

    private static final int LAYOUT_FRAGMENTADDITIONALSERVICECANCELDIALOG = 24;

    private static final int LAYOUT_FRAGMENTADDITIONALSERVICES = 25;

    private static final int LAYOUT_FRAGMENTTASKPOSITIONS = 26;

    private static final int LAYOUT_ITEMADDITIONALSERVICEV1 = 27;

    private static final int LAYOUT_ITEMCONTACTTYPE = 28;

    private static final int LAYOUT_ITEMDAYSTATISTIC = 29;

    private static final int LAYOUT_ITEMGRIDBTN = 30;

    private static final int LAYOUT_ITEMGRIDBTNV2 = 31;

    private static final int LAYOUT_ITEMREASON = 32;

    private static final int LAYOUT_ITEMSIM = 33;

    private static final int LAYOUT_ITEMTASKPOSITIONRETURNEDV3 = 34;

    private static final int LAYOUT_ITEMTASKPOSITIONV2 = 35;

    private static final int LAYOUT_ITEMTASKPOSITIONV3 = 36;

    private static final int LAYOUT_ITEMTASKV2 = 37;

    private static final int LAYOUT_LAYOUTBASEDIALOG = 38;

    private static final int LAYOUT_LAYOUTDAYDETAILSV2 = 39;

    private static final int LAYOUT_LAYOUTDAYSTATISTICINFOPANEL = 40;

    private static final int LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL = 41;

    private static final int LAYOUT_LAYOUTPROCESSLOADING = 42;

    private static final int LAYOUT_LAYOUTRECYCLERVIEW = 43;

    private static final int LAYOUT_LAYOUTSETTINGSDEVICEINFO = 44;

    private static final int LAYOUT_LAYOUTSETTINGSMAP = 45;

    private static final int LAYOUT_LAYOUTSETTINGSNOTIFICATION = 46;

    private static final int LAYOUT_LAYOUTSETTINGSSYSTEM = 47;

    private static final int LAYOUT_LAYOUTSETTINGSUSER = 48;

    private static final int LAYOUT_LAYOUTTASKINFOPANEL = 49;

    private static final int LAYOUT_LAYOUTTASKPRICESUMPANEL = 50;

    /**
     * 51 is the highest number and the only one above 50, so it is the single id that
     * getDataBinder routes to internalGetViewDataBinding1 instead of the first switch.
     */
    private static final int LAYOUT_LAYOUTTASKREJECTPOSITION = 51;

    /**
     * Maps an R.layout resource id to its internal number. The initial capacity of 51 equals the
     * number of puts below, so the array never has to grow. Looking up any id that was not put
     * here yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

    static {
        // Runs once during class initialization, before any getDataBinder call can read the table.
        // The keys are resource ids whose numeric values come from R; nothing here relies on them
        // being ordered like the internal numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.additional_service_rejection_list_dial, LAYOUT_ADDITIONALSERVICEREJECTIONLISTDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dailog_layout, LAYOUT_ALERTDAILOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_additional_info, LAYOUT_DIALADDITIONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_additional_service_rejection_reason, LAYOUT_DIALADDITIONALSERVICEREJECTIONREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_admin_panel, LAYOUT_DIALADMINPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_confirm_reason, LAYOUT_DIALCONFIRMREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_contact_types, LAYOUT_DIALCONTACTTYPES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_entering_sum, LAYOUT_DIALENTERINGSUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_imei_entering, LAYOUT_DIALIMEIENTERING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_outside_waypoint_zone_reason, LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_permission_info, LAYOUT_DIALPERMISSIONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_change_count, LAYOUT_DIALPOSITIONCHANGECOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_reject, LAYOUT_DIALPOSITIONREJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_position_rejection_reason, LAYOUT_DIALPOSITIONREJECTIONREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_sim_settings, LAYOUT_DIALSIMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_task_actions, LAYOUT_DIALTASKACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dial_task_rejection_reason, LAYOUT_DIALTASKREJECTIONREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_auth, LAYOUT_FRAGAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_conf_signature, LAYOUT_FRAGCONFSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_statistic, LAYOUT_FRAGMAINSTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_map, LAYOUT_FRAGMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_details, LAYOUT_FRAGTASKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tasks_v2, LAYOUT_FRAGTASKSV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_service_cancel_dialog, LAYOUT_FRAGMENTADDITIONALSERVICECANCELDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_additional_services, LAYOUT_FRAGMENTADDITIONALSERVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_positions, LAYOUT_FRAGMENTTASKPOSITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_service_v1, LAYOUT_ITEMADDITIONALSERVICEV1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type, LAYOUT_ITEMCONTACTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_statistic, LAYOUT_ITEMDAYSTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_btn, LAYOUT_ITEMGRIDBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_btn_v2, LAYOUT_ITEMGRIDBTNV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sim, LAYOUT_ITEMSIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_returned_v3, LAYOUT_ITEMTASKPOSITIONRETURNEDV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_v2, LAYOUT_ITEMTASKPOSITIONV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_position_v3, LAYOUT_ITEMTASKPOSITIONV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_v2, LAYOUT_ITEMTASKV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_dialog, LAYOUT_LAYOUTBASEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_details_v2, LAYOUT_LAYOUTDAYDETAILSV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_statistic_info_panel, LAYOUT_LAYOUTDAYSTATISTICINFOPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_statistic_price_panel, LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_process_loading, LAYOUT_LAYOUTPROCESSLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_device_info, LAYOUT_LAYOUTSETTINGSDEVICEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_map, LAYOUT_LAYOUTSETTINGSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_notification, LAYOUT_LAYOUTSETTINGSNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_system, LAYOUT_LAYOUTSETTINGSSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_user, LAYOUT_LAYOUTSETTINGSUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_info_panel, LAYOUT_LAYOUTTASKINFOPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_price_sum_panel, LAYOUT_LAYOUTTASKPRICESUMPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_reject_position, LAYOUT_LAYOUTTASKREJECTPOSITION);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. It selects the case for the number,
     * confirms that the root view's tag is exactly the string expected for that layout, and
     * constructs the binding class from the given component and view. A number with no case here,
     * such as 51, falls out of the switch and gets null, so the caller must choose the right block
     * first.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Every case is a braced block that ends in either a return or a throw, so no case can
        // fall through into the next one.
        switch(internalId) {
            case  LAYOUT_ADDITIONALSERVICEREJECTIONLISTDIAL: {
                // The literal is the receiver of equals, so a tag that is not a String, or a
                // String belonging to another layout, just compares false instead of throwing
                // ClassCastException. Only an exact match builds the binding.
                if ("layout/additional_service_rejection_list_dial_0".equals(tag)) {
                    return new AdditionalServiceRejectionListDialBindingImpl(component, view);
                }
                // Reached when the resource id names one layout but the view's tag names another
                // or is not a String. The message includes the received tag so the mismatch shows
                // up in the stack trace.
                throw new IllegalArgumentException("The tag for additional_service_rejection_list_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTDAILOGLAYOUT: {
                if ("layout/alert_dailog_layout_0".equals(tag)) {
                    return new AlertDailogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_dailog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALADDITIONALINFO: {
                if ("layout/dial_additional_info_0".equals(tag)) {
                    return new DialAdditionalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_additional_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALADDITIONALSERVICEREJECTIONREASON: {
                if ("layout/dial_additional_service_rejection_reason_0".equals(tag)) {
                    return new DialAdditionalServiceRejectionReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_additional_service_rejection_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALADMINPANEL: {
                if ("layout/dial_admin_panel_0".equals(tag)) {
                    return new DialAdminPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_admin_panel is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALCONFIRMREASON: {
                if ("layout/dial_confirm_reason_0".equals(tag)) {
                    return new DialConfirmReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_confirm_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALCONTACTTYPES: {
                if ("layout/dial_contact_types_0".equals(tag)) {
                    return new DialContactTypesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_contact_types is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALENTERINGSUM: {
                if ("layout/dial_entering_sum_0".equals(tag)) {
                    return new DialEnteringSumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_entering_sum is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALIMEIENTERING: {
                if ("layout/dial_imei_entering_0".equals(tag)) {
                    return new DialImeiEnteringBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_imei_entering is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOUTSIDEWAYPOINTZONEREASON: {
                if ("layout/dial_outside_waypoint_zone_reason_0".equals(tag)) {
                    return new DialOutsideWaypointZoneReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_outside_waypoint_zone_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALPERMISSIONINFO: {
                if ("layout/dial_permission_info_0".equals(tag)) {
                    return new DialPermissionInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_permission_info is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALPOSITIONCHANGECOUNT: {
                if ("layout/dial_position_change_count_0".equals(tag)) {
                    return new DialPositionChangeCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_position_change_count is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALPOSITIONREJECT: {
                if ("layout/dial_position_reject_0".equals(tag)) {
                    return new DialPositionRejectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_position_reject is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALPOSITIONREJECTIONREASON: {
                if ("layout/dial_position_rejection_reason_0".equals(tag)) {
                    return new DialPositionRejectionReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_position_rejection_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALSIMSETTINGS: {
                if ("layout/dial_sim_settings_0".equals(tag)) {
                    return new DialSimSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_sim_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALTASKACTIONS: {
                if ("layout/dial_task_actions_0".equals(tag)) {
                    return new DialTaskActionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_task_actions is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALTASKREJECTIONREASON: {
                if ("layout/dial_task_rejection_reason_0".equals(tag)) {
                    return new DialTaskRejectionReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dial_task_rejection_reason is invalid. Received: " + tag);
            }
            // The same check-tag-then-construct pattern repeats for every layout. Each expected
            // tag string must agree with the key for the same layout in InnerLayoutIdLookup;
            // otherwise getLayoutId and getDataBinder would disagree about which tag belongs to
            // which layout.
            case  LAYOUT_FRAGAUTH: {
                if ("layout/frag_auth_0".equals(tag)) {
                    return new FragAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGCONFSIGNATURE: {
                if ("layout/frag_conf_signature_0".equals(tag)) {
                    return new FragConfSignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_conf_signature is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMAINSTATISTIC: {
                if ("layout/frag_main_statistic_0".equals(tag)) {
                    return new FragMainStatisticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_main_statistic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMAP: {
                if ("layout/frag_map_0".equals(tag)) {
                    return new FragMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTASKDETAILS: {
                if ("layout/frag_task_details_0".equals(tag)) {
                    return new FragTaskDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_task_details is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGTASKSV2: {
                if ("layout/frag_tasks_v2_0".equals(tag)) {
                    return new FragTasksV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frag_tasks_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDITIONALSERVICECANCELDIALOG: {
                if ("layout/fragment_additional_service_cancel_dialog_0".equals(tag)) {
                    return new FragmentAdditionalServiceCancelDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_service_cancel_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDITIONALSERVICES: {
                if ("layout/fragment_additional_services_0".equals(tag)) {
                    return new FragmentAdditionalServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_additional_services is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTASKPOSITIONS: {
                if ("layout/fragment_task_positions_0".equals(tag)) {
                    return new FragmentTaskPositionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task_positions is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDITIONALSERVICEV1: {
                if ("layout/item_additional_service_v1_0".equals(tag)) {
                    return new ItemAdditionalServiceV1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_additional_service_v1 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONTACTTYPE: {
                if ("layout/item_contact_type_0".equals(tag)) {
                    return new ItemContactTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDAYSTATISTIC: {
                if ("layout/item_day_statistic_0".equals(tag)) {
                    return new ItemDayStatisticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_day_statistic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRIDBTN: {
                if ("layout/item_grid_btn_0".equals(tag)) {
                    return new ItemGridBtnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_btn is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRIDBTNV2: {
                if ("layout/item_grid_btn_v2_0".equals(tag)) {
                    return new ItemGridBtnV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid_btn_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREASON: {
                if ("layout/item_reason_0".equals(tag)) {
                    return new ItemReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIM: {
                if ("layout/item_sim_0".equals(tag)) {
                    return new ItemSimBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sim is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKPOSITIONRETURNEDV3: {
                if ("layout/item_task_position_returned_v3_0".equals(tag)) {
                    return new ItemTaskPositionReturnedV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_position_returned_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKPOSITIONV2: {
                if ("layout/item_task_position_v2_0".equals(tag)) {
                    return new ItemTaskPositionV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_position_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKPOSITIONV3: {
                if ("layout/item_task_position_v3_0".equals(tag)) {
                    return new ItemTaskPositionV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_position_v3 is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTASKV2: {
                if ("layout/item_task_v2_0".equals(tag)) {
                    return new ItemTaskV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBASEDIALOG: {
                if ("layout/layout_base_dialog_0".equals(tag)) {
                    return new LayoutBaseDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDAYDETAILSV2: {
                if ("layout/layout_day_details_v2_0".equals(tag)) {
                    return new LayoutDayDetailsV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_day_details_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDAYSTATISTICINFOPANEL: {
                if ("layout/layout_day_statistic_info_panel_0".equals(tag)) {
                    return new LayoutDayStatisticInfoPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_day_statistic_info_panel is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDAYSTATISTICPRICEPANEL: {
                if ("layout/layout_day_statistic_price_panel_0".equals(tag)) {
                    return new LayoutDayStatisticPricePanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_day_statistic_price_panel is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROCESSLOADING: {
                if ("layout/layout_process_loading_0".equals(tag)) {
                    return new LayoutProcessLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_process_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTRECYCLERVIEW: {
                if ("layout/layout_recycler_view_0".equals(tag)) {
                    return new LayoutRecyclerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSDEVICEINFO: {
                if ("layout/layout_settings_device_info_0".equals(tag)) {
                    return new LayoutSettingsDeviceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_device_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSMAP: {
                if ("layout/layout_settings_map_0".equals(tag)) {
                    return new LayoutSettingsMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_map is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSNOTIFICATION: {
                if ("layout/layout_settings_notification_0".equals(tag)) {
                    return new LayoutSettingsNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSSYSTEM: {
                if ("layout/layout_settings_system_0".equals(tag)) {
                    return new LayoutSettingsSystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_system is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGSUSER: {
                if ("layout/layout_settings_user_0".equals(tag)) {
                    return new LayoutSettingsUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_settings_user is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTASKINFOPANEL: {
                if ("layout/layout_task_info_panel_0".equals(tag)) {
                    return new LayoutTaskInfoPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_info_panel is invalid. Received: " + tag);
            }
            // Number 50 is the last case in this block, because (50 - 1) / 50 is still 0. Number
            // 51 is handled in the second method.
            case  LAYOUT_LAYOUTTASKPRICESUMPANEL: {
                if ("layout/layout_task_price_sum_panel_0".equals(tag)) {
                    return new LayoutTaskPriceSumPanelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_price_sum_panel is invalid. Received: " + tag);
            }
        }
        // Only reached for a number with no case, which getDataBinder does not pass here for
        // registered layouts. Returning null matches what getDataBinder returns for unknown
        // layouts.
        return null;
    }

    /**
     * Second block, covering internal numbers 51 to 100. Only 51 is in use, so it has a single
     * case. The tag check and the thrown error work exactly as in the first block.
     */
    private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // Worked example: a view inflated from layout_task_reject_position maps to 51, and (51
            // - 1) / 50 = 1 selects this method. The tag layout/layout_task_reject_position_0 then
            // yields a LayoutTaskRejectPositionBindingImpl.
            case  LAYOUT_LAYOUTTASKREJECTPOSITION: {
                if ("layout/layout_task_reject_position_0".equals(tag)) {
                    return new LayoutTaskRejectPositionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_reject_position is invalid. Received: " + tag);
            }
        }
        // Any number other than 51 ends here with null.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. It resolves the internal number, requires
     * a tag on the root, and dispatches to the block that holds the number. When the layout id is
     * not one of the 51 registered here, it returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId yields 0 from the SparseIntArray, and the following test turns
        // that into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a registered layout, a root without a tag cannot be checked against the expected
            // string. Throwing here keeps a missing tag from looking the same as an unknown
            // layout, which returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the numbers into blocks of 50: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, and
            // 51 gives 50 / 50 = 1. Subtracting 1 first is what keeps 50 in block 0; without it,
            // 50 / 50 would be 1, and the second method has no case for 50, so it would return
            // null. All numbers are positive and integer division truncates, so only 0 or 1 can
            // occur with the current 51 numbers.
            switch((localizedLayoutId-1)/50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Only internal number 51 reaches this branch.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unregistered layout ids. It would also be reached for any block number other
        // than 0 or 1, which the current numbers cannot produce.
        return null;
    }

    /**
     * Overload for a layout whose content is several root views; it reads the tag from the first
     * view only. Every input that does not throw gets null: a null or empty array and an
     * unregistered layout return at once, and a registered layout whose first view has a tag also
     * gets null, because nothing in this method constructs a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check runs before views[0] is read, so an empty array cannot cause an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // As in the single-view overload, a registered layout whose first view has no tag
            // throws instead of returning null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the getDataBinder lookup: maps a tag string such as layout/item_sim_0 to
     * R.layout.item_sim via InnerLayoutIdLookup. A null tag and an unknown tag both give 0, so 0
     * is the only "not found" result.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would accept a null key and simply miss, but returning early means a null
        // tag never touches InnerLayoutIdLookup and so never triggers its initialization.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, because unboxing a null Integer would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a numeric id from InnerBrLookup; for example, 10 gives "model"
     * and 0 gives "_all". Ids outside 0 to 16 give null, because SparseArray.get returns null for
     * a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the further mappers to consult alongside this one, here a single mapper from the
     * androidx baseAdapters library. A new list and a new mapper instance are created on every
     * call, and the list capacity of 1 matches the one element added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built the first time sKeys is read, which is the first
     * convertBrIdToString call, not when the outer class loads. Its keys 0 to 16 are dense, and
     * each maps to exactly one variable name.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 17 equals the number of puts, one for each key from 0 to 16.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // Key 0 holds "_all". The named variables take keys 1 to 16 in alphabetical order of
            // their names, so each name's id is its position in that order.
            sKeys.put(0, "_all");
            sKeys.put(1, "additionalServices");
            sKeys.put(2, "checker");
            sKeys.put(3, "daySettings");
            sKeys.put(4, "dialogModel");
            sKeys.put(5, "fieldError");
            sKeys.put(6, "fieldIsEmpty");
            sKeys.put(7, "imei_checker");
            sKeys.put(8, "listener");
            sKeys.put(9, "login_checker");
            sKeys.put(10, "model");
            sKeys.put(11, "myTitle");
            sKeys.put(12, "password_checker");
            sKeys.put(13, "positions");
            sKeys.put(14, "presenter");
            sKeys.put(15, "settings");
            sKeys.put(16, "user");
        }
    }

    /**
     * Holder for the tag-to-layout table read by getLayoutId; like InnerBrLookup, it is
     * initialized on first access. It covers the same 51 layouts as INTERNAL_LAYOUT_ID_LOOKUP,
     * keyed by the tag strings that the cases in the binding switches check for.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The table holds 51 entries, one per registered layout, and getLayoutId reads it for
         * every non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

        static {
            // Each key is the layout name wrapped as layout/<name>_0, exactly the string the
            // matching case compares against. Keeping the two in step is what lets a tag resolved
            // by getLayoutId later pass the tag check in getDataBinder for the same layout.
            sKeys.put("layout/additional_service_rejection_list_dial_0", com.calvinix.last_mile.R.layout.additional_service_rejection_list_dial);
            sKeys.put("layout/alert_dailog_layout_0", com.calvinix.last_mile.R.layout.alert_dailog_layout);
            sKeys.put("layout/dial_additional_info_0", com.calvinix.last_mile.R.layout.dial_additional_info);
            sKeys.put("layout/dial_additional_service_rejection_reason_0", com.calvinix.last_mile.R.layout.dial_additional_service_rejection_reason);
            sKeys.put("layout/dial_admin_panel_0", com.calvinix.last_mile.R.layout.dial_admin_panel);
            sKeys.put("layout/dial_confirm_reason_0", com.calvinix.last_mile.R.layout.dial_confirm_reason);
            sKeys.put("layout/dial_contact_types_0", com.calvinix.last_mile.R.layout.dial_contact_types);
            sKeys.put("layout/dial_entering_sum_0", com.calvinix.last_mile.R.layout.dial_entering_sum);
            sKeys.put("layout/dial_imei_entering_0", com.calvinix.last_mile.R.layout.dial_imei_entering);
            sKeys.put("layout/dial_outside_waypoint_zone_reason_0", com.calvinix.last_mile.R.layout.dial_outside_waypoint_zone_reason);
            sKeys.put("layout/dial_permission_info_0", com.calvinix.last_mile.R.layout.dial_permission_info);
            sKeys.put("layout/dial_position_change_count_0", com.calvinix.last_mile.R.layout.dial_position_change_count);
            sKeys.put("layout/dial_position_reject_0", com.calvinix.last_mile.R.layout.dial_position_reject);
            sKeys.put("layout/dial_position_rejection_reason_0", com.calvinix.last_mile.R.layout.dial_position_rejection_reason);
            sKeys.put("layout/dial_sim_settings_0", com.calvinix.last_mile.R.layout.dial_sim_settings);
            sKeys.put("layout/dial_task_actions_0", com.calvinix.last_mile.R.layout.dial_task_actions);
            sKeys.put("layout/dial_task_rejection_reason_0", com.calvinix.last_mile.R.layout.dial_task_rejection_reason);
            sKeys.put("layout/frag_auth_0", com.calvinix.last_mile.R.layout.frag_auth);
            sKeys.put("layout/frag_conf_signature_0", com.calvinix.last_mile.R.layout.frag_conf_signature);
            sKeys.put("layout/frag_main_statistic_0", com.calvinix.last_mile.R.layout.frag_main_statistic);
            sKeys.put("layout/frag_map_0", com.calvinix.last_mile.R.layout.frag_map);
            sKeys.put("layout/frag_task_details_0", com.calvinix.last_mile.R.layout.frag_task_details);
            sKeys.put("layout/frag_tasks_v2_0", com.calvinix.last_mile.R.layout.frag_tasks_v2);
            sKeys.put("layout/fragment_additional_service_cancel_dialog_0", com.calvinix.last_mile.R.layout.fragment_additional_service_cancel_dialog);
            sKeys.put("layout/fragment_additional_services_0", com.calvinix.last_mile.R.layout.fragment_additional_services);
            sKeys.put("layout/fragment_task_positions_0", com.calvinix.last_mile.R.layout.fragment_task_positions);
            sKeys.put("layout/item_additional_service_v1_0", com.calvinix.last_mile.R.layout.item_additional_service_v1);
            sKeys.put("layout/item_contact_type_0", com.calvinix.last_mile.R.layout.item_contact_type);
            sKeys.put("layout/item_day_statistic_0", com.calvinix.last_mile.R.layout.item_day_statistic);
            sKeys.put("layout/item_grid_btn_0", com.calvinix.last_mile.R.layout.item_grid_btn);
            sKeys.put("layout/item_grid_btn_v2_0", com.calvinix.last_mile.R.layout.item_grid_btn_v2);
            sKeys.put("layout/item_reason_0", com.calvinix.last_mile.R.layout.item_reason);
            sKeys.put("layout/item_sim_0", com.calvinix.last_mile.R.layout.item_sim);
            sKeys.put("layout/item_task_position_returned_v3_0", com.calvinix.last_mile.R.layout.item_task_position_returned_v3);
            sKeys.put("layout/item_task_position_v2_0", com.calvinix.last_mile.R.layout.item_task_position_v2);
            sKeys.put("layout/item_task_position_v3_0", com.calvinix.last_mile.R.layout.item_task_position_v3);
            sKeys.put("layout/item_task_v2_0", com.calvinix.last_mile.R.layout.item_task_v2);
            sKeys.put("layout/layout_base_dialog_0", com.calvinix.last_mile.R.layout.layout_base_dialog);
            sKeys.put("layout/layout_day_details_v2_0", com.calvinix.last_mile.R.layout.layout_day_details_v2);
            sKeys.put("layout/layout_day_statistic_info_panel_0", com.calvinix.last_mile.R.layout.layout_day_statistic_info_panel);
            sKeys.put("layout/layout_day_statistic_price_panel_0", com.calvinix.last_mile.R.layout.layout_day_statistic_price_panel);
            sKeys.put("layout/layout_process_loading_0", com.calvinix.last_mile.R.layout.layout_process_loading);
            sKeys.put("layout/layout_recycler_view_0", com.calvinix.last_mile.R.layout.layout_recycler_view);
            sKeys.put("layout/layout_settings_device_info_0", com.calvinix.last_mile.R.layout.layout_settings_device_info);
            sKeys.put("layout/layout_settings_map_0", com.calvinix.last_mile.R.layout.layout_settings_map);
            sKeys.put("layout/layout_settings_notification_0", com.calvinix.last_mile.R.layout.layout_settings_notification);
            sKeys.put("layout/layout_settings_system_0", com.calvinix.last_mile.R.layout.layout_settings_system);
            sKeys.put("layout/layout_settings_user_0", com.calvinix.last_mile.R.layout.layout_settings_user);
            sKeys.put("layout/layout_task_info_panel_0", com.calvinix.last_mile.R.layout.layout_task_info_panel);
            sKeys.put("layout/layout_task_price_sum_panel_0", com.calvinix.last_mile.R.layout.layout_task_price_sum_panel);
            sKeys.put("layout/layout_task_reject_position_0", com.calvinix.last_mile.R.layout.layout_task_reject_position);
        }
    }
}
