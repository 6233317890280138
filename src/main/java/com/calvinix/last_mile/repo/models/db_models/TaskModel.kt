/*
 * Room entity for one task row in the table named by tasks_table, with a wall-clock primary key, a
 * text task id and many string, number and flag columns. Each property's stored column name comes
 * from its @ColumnInfo, so queries and index lists must use those names, not the Kotlin names.
 * generateModelId turns the text id into a Long for the IModel contract. The class is open so
 * TasksWithPositions can reuse every column and add a relation.
 */
package com.calvinix.last_mile.repo.models.db_models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.calvinix.last_mile.repo.models.base.IModel

/**
 * The index lists take column names: TASK_STATUS and TASK_TIME here, and TASK_ID gets a third
 * index through index = true on its own column.
 */
@Entity(
    tableName = tasks_table,
    indices = [
        Index("TASK_STATUS")
        , Index("TASK_TIME")
    ]
)
@Keep
open class TaskModel : IModel {
    // Цифры из id в виде числа, 0 если id пустой
    override fun generateModelId(): Long = id.ifEmpty { null }?.run {
        // Non-digits are dropped, so "T-12/3" gives 123. An id with no digits, or with more digits
        // than fit in a Long, gives 0.
        StringBuffer().apply { this@run.forEach { if (it in '0'..'9') append(it) } }.toString().toLongOrNull()
    } ?: 0L

    /**
     * Defaults to the millisecond time when the object is built, and Room overwrites it when
     * reading a row. TasksWithPositions matches positions on this column, not on TASK_ID.
     */
    @PrimaryKey
    var SWIPE_ID: Long = System.currentTimeMillis()

    /**
     * Text form of the task id; generateModelId reads only its digits.
     */
    @ColumnInfo(name = "TASK_ID", index = true)
    var id: String = ""

    @ColumnInfo(name = "TASK_EXTRA_ID")
    var extraID: String = ""

    @ColumnInfo(name = "TASK_CODE" )
    var deliveryCode: String = ""

    @ColumnInfo(name = "TASK_DAY")
    var task_day: Long = 0L

    /**
     * The type is inferred as Int from the literal, while TASK_DAY is a Long.
     */
    @ColumnInfo(name = "TASK_TIME")
    var task_time = 0

    @ColumnInfo(name = "TIME_OF_LAST_CHANGE")
    var timeOfLastChange: Long = 0L

    @ColumnInfo(name = "TASK_STATUS")
    var status: String = ""

    /**
     * Column names keep their spelling as written. Renaming the property alone leaves the schema
     * unchanged, but changing the name string changes the column.
     */
    @ColumnInfo(name = "ADDRESS_START_WAIPOINT_ID")
    var id_waypoint: String = ""

    @ColumnInfo(name = "ADDRESS_END_WAIPOINT_ID")
    var end_waypoint: String = ""

    @ColumnInfo(name = "LOADING_WAREHOUSE_ID")
    var id_warehouse: String = ""

    @ColumnInfo(name = "ADDITIONAL_LOADING_WAREHOUSE_ID")
    var addLoadingWarehouseId: String = ""

    /**
     * Coordinates are Double here but Float in WayPointModel.
     */
    @ColumnInfo(name = "LATITUDE")
    var lat: Double = 0.0

    @ColumnInfo(name = "LONGITUDE")
    var lon: Double = 0.0

    @ColumnInfo(name = "WEIGHT")
    var weight: Double = 0.0

    @ColumnInfo(name = "VOLUME")
    var volume: Double = 0.0

    @ColumnInfo(name = "EVENT_DOWNTIME")
    var downtime: Int = 0

    @ColumnInfo(name = "DISTANCE")
    var distance: Int = 0

    @ColumnInfo(name = "TRAVEL_TIME")
    var travel_time: Int = 0

    @ColumnInfo(name = "COMMODITY")
    var commodity: String = ""

    @ColumnInfo(name = "TRACK")
    var track: String = ""

    @ColumnInfo(name = "CONTACT_TYPES")
    var contact_types: String = ""

    @ColumnInfo(name = "NOTICE_LIST")
    var notice_list: String = ""

    @ColumnInfo(name = "CONFIRM_REASON")
    var confirm_reason: String = ""

    @ColumnInfo(name = "FAIL_REASON")
    var fail_reason: String = ""

    @ColumnInfo(name = "OUTSIDE_ZONE")
    var outside_zone_reason: String = ""

    @ColumnInfo(name = "CONTACT_NUMBERS")
    var contact_numbers: Int = 0

    @ColumnInfo(name = "TYPE_TASK")
    var type: String = ""

    @ColumnInfo(name = "DELIVERY_Q_1")
    var deliveryWindows: String = ""

    @ColumnInfo(name = "START_POINT")
    var start_waypoint: String = ""
    @ColumnInfo(name = "AVAILABILITY_WINDOWS")
    var availability_windows: String = ""
    @ColumnInfo(name = "COMMENTS")
    var comments: String = ""

    @ColumnInfo(name = "POINT_CONTACT")
    var pointContact: String = ""

    @ColumnInfo(name = "START_TIME_STR")
    var start_time: String = ""
    @ColumnInfo(name = "ARRIVAL_TIME_STR")
    var arrival_time: String = ""
    @ColumnInfo(name = "END_TIME_STR")
    var end_time: String = ""

    @ColumnInfo(name = "TRACK_TXT")
    var trackTXT: String = ""

    @ColumnInfo(name = "PAYMENT_REQUIRED")
    var requiredPayment: Boolean = false

    @ColumnInfo(name = "PLAN_PAYMENT")
    var amountOfPayment: Double = 0.0

    @ColumnInfo(name = "FACT_PAYMENT")
    var wasPaid: Double = 0.0

    @ColumnInfo(name = "NEED_PAY")
    var needPay: Boolean = false

    @ColumnInfo(name = "SHIPP_PAYMENT")
    var shippingPayment: Boolean = false

    @ColumnInfo(name = "SHIPPING_AMOUNT_OF_PAYMENT")
    var amountOfShippingPayment: Double = 0.0
    @ColumnInfo(name = "WAY_POINT_PAYMENT")
    var wayPointPayment: Double = 0.0

    @ColumnInfo(name = "REASONS")
    var reasons: String = ""

    /**
     * Stored under the column name OK, so queries filter on OK rather than on the property name.
     */
    @ColumnInfo(name = "OK")
    var prohibitionOfPartialIssuance: Boolean = false

    @ColumnInfo(name = "COORD")
    var coord: String = ""

    @ColumnInfo(name = "TMP_LAST_LOCATION")
    var locationOfLastChange: String = ""

    @ColumnInfo(name = "ADDRESS")
    var address: String = ""

    @ColumnInfo(name = "CONTACT_PERSON")
    var contact_person: String = ""

    @ColumnInfo(name = "CONTACT_PHONE")
    var contact_phone: String = ""

    @ColumnInfo(name = "POSITION")
    var position: Int = 0

    /**
     * Stored under INTERNAL_ACTION_type although the property is intervalType, so queries use the
     * column name.
     */
    @ColumnInfo(name = "INTERNAL_ACTION_type")
    var intervalType: Int = 0

}
