/*
 * Inflates each data-binding layout of the app through DataBindingUtil and checks the class of the
 * binding it gets, so a layout that fails to inflate or binds through another class fails with its
 * name. A context themed with AppTheme lets the layouts resolve theme attributes when they are
 * inflated. Each layout is inflated against a FrameLayout parent without being attached, so layout
 * params are built while the parent stays empty.
 */
package com.calvinix.last_mile.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** The 51 layouts the app's DataBinderMapperImpl binds. */
    private val layouts = """
        additional_service_rejection_list_dial alert_dailog_layout dial_additional_info
        dial_additional_service_rejection_reason dial_admin_panel dial_confirm_reason dial_contact_types
        dial_entering_sum dial_imei_entering dial_outside_waypoint_zone_reason dial_permission_info
        dial_position_change_count dial_position_reject dial_position_rejection_reason dial_sim_settings
        dial_task_actions dial_task_rejection_reason frag_auth frag_conf_signature frag_main_statistic
        frag_map frag_task_details frag_tasks_v2 fragment_additional_service_cancel_dialog
        fragment_additional_services fragment_task_positions item_additional_service_v1 item_contact_type
        item_day_statistic item_grid_btn item_grid_btn_v2 item_reason item_sim item_task_position_returned_v3
        item_task_position_v2 item_task_position_v3 item_task_v2 layout_base_dialog layout_day_details_v2
        layout_day_statistic_info_panel layout_day_statistic_price_panel layout_process_loading
        layout_recycler_view layout_settings_device_info layout_settings_map layout_settings_notification
        layout_settings_system layout_settings_user layout_task_info_panel layout_task_price_sum_panel
        layout_task_reject_position
    """.trim().split(Regex("\\s+"))

    @Test
    fun eachDataBindingLayoutInflatesThroughItsBindingClass() {
        val context = ContextThemeWrapper(App.instance, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // Guards the hand-written list: adding or deleting a name without changing this count
        // fails here.
        assertEquals(51, layouts.size)
        for (name in layouts) {
            // Reads the id from R.layout by reflection, so a misspelled name throws
            // NoSuchFieldException.
            val id = R.layout::class.java.getField(name).getInt(null)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            // Capitalises each underscore-separated part: dial_imei_entering gives Dial, Imei and
            // Entering, so DialImeiEnteringBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The layout name is the assertion message, so a failure names the layout.
            assertEquals(name, "com.calvinix.last_mile.databinding.$expected", binding.javaClass.name)
        }
    }
}
