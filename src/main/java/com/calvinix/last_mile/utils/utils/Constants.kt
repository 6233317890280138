/*
 * Collects app-wide constants shared by networking, tracking, storage, map and UI code: server
 * base URLs, broadcast action strings, request action names, status strings and their older
 * numeric-string forms, integer status and mark codes, database names and versions, zoom limits
 * and preference tags. Nothing here runs logic. Each value matters only where other code compares,
 * sends or stores it, so changing a string or number changes what that code matches. Most entries
 * are compile-time constants; a few are vals built at run time or vars with file-private setters.
 */
package com.calvinix.last_mile.utils.utils

import java.util.concurrent.TimeUnit

const val BASE_SERVER_HOST = "http://delivery-server.example/"
/**
 * The three REST bases differ only in the first path segment after the host; BASE_SERVER_HOST
 * names the same host over plain HTTP.
 */
const val API_BASE_URL = "https://delivery-server.example/rest/hs/rest/"

const val API_TEST_URL = "https://delivery-server.example/test/hs/rest/"

const val API_COPY_URL = "https://delivery-server.example/copy/hs/rest/"

const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"
const val ACTION_WIFI_STATE_CHANGED = "android.net.wifi.WIFI_STATE_CHANGED"
const val ACTION_CHECK_CONNECTION_ACTION = "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"

/**
 * Holds the same string as ACTION_CHECK_CONNECTION_ACTION, so a filter built from either one
 * matches broadcasts sent with the other.
 */
const val CHECK_CONNECTION_ACTION = "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"
const val LOGGER_JOB_ACTION = "com.calvinix.last_mile.LOGGER_JOB_ACTION"
const val TRACKER_JOB_ACTION = "com.calvinix.last_mile.TRACKER_JOB_ACTION"
const val LOGGER_JOB_ACTION_TIME = "com.calvinix.last_mile.LOGGER_JOB_ACTION_TIME"
const val TRACKER_JOB_ACTION_TIME = "com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME"
const val TRACKER_INTENT_SERVICE_NAME = "TRACKER_INTENT_SERVICE_NAME"
const val LOGGER_INTENT_SERVICE_NAME = "LOGGER_INTENT_SERVICE_NAME"
const val LOGGER_JOB_SERVICE_TAG = "LOGGER_JOB_SERVICE_TAG"
const val TRACKER_JOB_SERVICE_TAG = "TRACKER_JOB_SERVICE_TAG"

const val GET_DISPATCHER_NUMBER_ACTION = "getDispatcherNumber"
const val CALL_CLIENT_ACTION = "callClientByPhoneType"

const val MONITORING_TIME_INTERVAL = 3
const val RESTART_TIME = 5000L
const val IMEI_CHANGE = "imei"

/**
 * Equals the HTTP 401 Unauthorized status code.
 */
const val LOGIN_OR_PASSWORD_ERROR = 401

const val MIN_DISTANCE = 0f

/**
 * String-coded call results. The REST_IP_CALL_* integers below use 200 for success and 0 to 5 and
 * 10 for errors, so no error value can equal the success value.
 */
const val IP_CALL_OK = "OK"
const val IP_CALL_ERROR_0 = "ERROR0"
const val IP_CALL_ERROR_1 = "ERROR1"
const val IP_CALL_ERROR_2 = "ERROR2"
const val IP_CALL_ERROR_3 = "ERROR3"
const val IP_CALL_ERROR_4 = "ERROR4"
const val IP_CALL_NOT_HAVE_CONNECTION_MESSAGE = "NOT_HAVE_CONNECTION_"

const val REST_IP_CALL_OK = 200
const val REST_IP_CALL_ERROR_0 = 0
const val REST_IP_CALL_ERROR_1 = 1
const val REST_IP_CALL_ERROR_2 = 2
const val REST_IP_CALL_ERROR_3 = 3
const val REST_IP_CALL_ERROR_4 = 4
const val REST_IP_CALL_ERROR_5 = 5
const val REST_IP_CALL_ERROR_10 = 10

const val ERROR_REGISTERED = "error"
const val ALREADY_REGISTERED = "already"
const val OK_REGISTERED = "ok"

const val INCORRECT_SIZE = 4
const val IMEI_FIRST_SIZE = 15
const val IMEI_SECOND_SIZE = 17
const val IMEI_IS_EMPTY_ERROR = 333
const val MIN_COORDINATES_COUNT_FOR_SENDING = 5
const val CACHING_BARRIER = 500
const val DELETE_INTERVAL_DAY = 90L

const val TAG_CURRENT_USER = "TAG_CURRENT_USER"
const val TAG_TIME_INTO = "TAG_TIME_INTO"
const val RESPONSE_TEXT_TAG = "response_text"
const val LOGCAT_TAG = "12"
/**
 * Logging layout: date and time, level padded to at least five characters, thread, source file and
 * line, method name, message, then a line separator, with fields split by vertical bars.
 */
const val LOG_PATTER = "%date{dd-MM-yyyy HH:mm:ss} %5level | %thread | %file:%line | %M | %msg%n"
const val LOG_FILE_NAME = "sys_info"
const val LOG_FORMAT = "txt"
const val LOG_ARCHIVE_FORMAT = "zip"

const val TAG_DRIVER_INFO = "TAG_DRIVER_INFO"
const val TAG_MAP_STATE = "TAG_MAP_STATE"
const val TAG_DAY_SETTINGS = "TAG_DAY_SETTINGS"
const val TAG_APP_PREFERENCES = "TAG_APP_PREFERENCES"
const val TAG_NOTIFICATION_SETTINGS = "TAG_NOTIFICATION_SETTINGS"
const val TAG_DISPATHCER_TEL = "TAG_DISPATHCER_TEL"
const val TAG_SETTINGS = "TAG_SETTINGS"
const val TAG_ROUTE_VERSION = "TAG_ROUTE_VERSION"
const val TAG_SYSTEM_SETTINGS = "TAG_SYSTEM_SETTINGS"

/**
 * Date patterns in SimpleDateFormat style. The NEW form has no separators: year, month, day,
 * 24-hour hour, minute and second run together in 14 digits. The other puts dashes in the date, a
 * quoted literal T before the time and colons between time fields.
 */
const val NEW_SYSTEM_SERVER_TIME_FORMAT = "yyyyMMddHHmmss"
const val SYSTEM_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Status names as strings. The OLD_* values at the end of this file are numeric strings whose
 * names share these suffixes.
 */
const val COMPLEATED = "COMPLEATED"
const val EXECUTED = "EXECUTED"
const val CREATED = "CREATED"
const val UNCOMPLETED = "UNCOMPLETED"
const val REJECTED = "REJECTED"
const val SHEDULED = "SHEDULED"

const val USER_TYPE_DRIVER = "driver"
const val USER_TYPE_LOADER = "loader"
const val USER_TYPE_FORWARDER = "forwarder"
const val WAREHOUSE = "warehouse"

const val GPS_REFRESH_PERIOD = 5000L
const val NETWORK_REFRESH_PERIOD = 4000L
const val LOCATION_GPS_TYPE = "gpsLocationListener"
const val LOCATION_NETWORK_TYPE = "networkLocationListener"

const val APP_DB_NAME = "main_base.db"
const val APP_DB_VERSION = 23
const val TASK_CASH_DB_NAME = "cache_base.db"
const val TASK_CASH_DB_VERSION = 19
const val TRACKING_CASH_DB_NAME = "location_base.db"
const val TRACKING_CASH_DB_VERSION = 11

/**
 * INIT_ZOOM_SIZE and USER_LOCATION_ZOOM both lie within the 4.0 to 20.0 range set by MIN_ZOOM and
 * MAX_ZOOM.
 */
const val INIT_ZOOM_SIZE = 12.5
const val ZOOM_DROP = 0.5
const val MIN_ZOOM = 4.0
const val MAX_ZOOM = 20.0
const val USER_LOCATION_ZOOM = 18.0
const val USER_LOCATION_ZOOM_ANIMATION_SPEED = 1000L
const val ZOOM_ANIMATION_SPEED = 500L

const val REQUEST_CODE_PHOTO = 9111
/**
 * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
 */
val TIME_EXCHANGE: Long = TimeUnit.MINUTES.toMillis(5)

//soap request names
const val REGISTER_ACTION = "init_and_settings"
const val GET_REASON_LIST_ACTION = "get_deliveryNotes_list"
const val GET_REASON_LIST_ACTION_NEW = "get_deliveryNotes_list_new"
const val GET_ROUTE_ACTION = "get_route_full"
const val GET_ROUTE_NEW_FUNCTION_ACTION = "get_route_full_new"
const val GET_ROUTE_VERSIONS_ACTION = "get_route_version_only"
const val GET_ROUTE_VERSIONS_AND_SERVER_TIME_ACTION = "get_route_version_with_server_time"
const val GET_NOTIFICATION_ACTION = "get_notification"
const val GET_WAYPOINT_ZONE_RADIUS_ACTION = "get_waypoint_zone_radius"
const val CONFIRM_TASK_ACTION = "confirm_task_notices"
const val UNDO_TASK_ACTION = "undo"
const val CONFIRM_WAREHOUSE_ACTION = "confirm_warehouse"
const val UNDO_WAREHOUSE_ACTION = "undo_warehouse"
const val LOGGING_STATUS_ACTION = "logging"
const val SEND_ERROR_ACTION = "send_error"
const val FAILED_TASK_ACTION = "report_failed_task_notices"
const val SEND_SIGNAL_ACTION = "signalDriverToDispatcher"
const val OPEN_DAY_ACTION = "openRoute"
const val SEND_LOG_FILE_ACTION = "upload_file"
const val SERVICE_SCH = "pda"
const val SERVICE_MSG = "msg"
const val SERVICE_ERR = "errorslog"
const val MAX_RETRIES_COUNT = 3
const val RETRIES_SLEEP_TIME = 1000L

/**
 * Element names include their namespace prefixes: m: for the delivery data, and soap: for the
 * standard SOAP Fault element.
 */
const val NOTE_LIST_TAGE = "m:delivery_notes"
const val NOTE_TAGE = "m:delivery_note"
const val RETURN_TAG = "m:return"
const val FAULT_TAG = "soap:Fault"

const val CONFIRM_NEW_WAY = "com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY"
const val GPS_IS_DEACTIVATE_FILTER = "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER"
const val NEW_LOCATION = "com.calvinix.last_mile.app.ui.main.NEW_LOCATION"

const val SHOW_BOTTOM_PANEL_FILTER =
    "com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER"

const val TASK_CHANGE_PROCESS_FILTER =
    "com.calvinix.last_mile.app.ui.main.TASK_CHANGE_PROCESS_FILTER"

const val TASK_ID_EXTRAS = "TASK_ID_EXTRAS"

const val FRAG_TAG_ADMIN_PANEL = "FRAG_TAG_ADMIN_PANEL"

const val FRAG_DETAILS = "FRAG_DETAILS"

const val EDGE = "edge|"

const val FRAG_SIGNATURE = "FRAG_SIGNATURE"

/**
 * Marker codes for task display: MARK_COMPLETE through MARK_REJECTED run from 0 to 5.
 */
const val MARK_COMPLETE = 0
const val MARK_ON_PROCESS = 1
const val MARK_CURRENT = 2
const val MARK_ON_WAY_CREATION_PROCESS = 3
const val MARK_UNCOMPLETED = 4
const val MARK_REJECTED = 5
const val MARK_IS_EMPTY = 3

const val BUTTON_TYPE_ACCEPT = "ACCEPT"
const val BUTTON_TYPE_REJECT = "REJECT"
const val BUTTON_TYPE_PAYMENT = "PAYMENT"
const val BUTTON_TYPE_UNDO = "UNDO"

/**
 * Day-opening and connection message codes are the distinct values 0, 1, 2 and 4, so one Int can
 * report which case occurred.
 */
const val DAY_WAS_OPEN_MESSAGE = 1
const val DAY_WASNT_OPEN_MESSAGE = 2
const val ERROR_CONNECTION_MESSAGE = 4
const val MAX_PING = 1000
const val NOT_HAVE_CONNECTION_MESSAGE = 0

/**
 * Russian user-facing text saying that the delivery point was not found.
 */
const val DELIVERY_POINT_NOT_FOUND_ERR = "Не найдена точка доставки"

const val STATE_CONTENT = 0
const val STATE_LOADING = 1

/**
 * Confirm and long-confirm actions are positive codes; reject is the only negative one.
 */
const val CONFIRM_TYPE_ACTION = 1
const val LONG_CONFIRM_TYPE_ACTION = 2
const val REJECT_TYPE_ACTION = -1

/**
 * 2629743000 ms is 2629743 s, about 30.44 days, which is an average month length rather than a
 * fixed 30 days.
 */
const val ONE_MONTH = 2629743000L

const val AUTH_REQUEST = 0
const val REGIST_REQUEST = 0

const val CONTROL_FOREGROUND_ID = 93799923

const val AUTH_OK_FILTER = "com.calvinix.last_mile.app.ui.main.AUTH_OK_FILTER"
const val SIGNATURE_FILTER = "SIGNATURE_FILTER"

const val MIN_DISPLAY_WIDTH = 480

const val POLYLINE_WIDTH_MIDDLE = 5F
const val POLYLINE_WIDTH_BIG = 8F

// SHA-256 of the admin code in lowercase hex; the code itself is not kept in the app
const val ADMIN_PSW_SHA256 = "e3d680789a48b4092dab1b4229d11308e3f4459eae920e8f8196cce248ceeaa8"
/**
 * Russian user-facing text saying that this function is unavailable in administrator mode.
 */
const val ADMIN_MODE = "Эта функция недоступна в режиме администратора"

const val ROUTE_POSITION = 0
const val MARKERS_POSITION = 1

const val LAST_FRAGMENT_TAG = "last_fragment_tag"
const val DIAL_TAG_ADMIN_PANEL = "AdminPanelDialog"

/**
 * Known server answer codes: 0 plus the HTTP statuses 200, 400, 401, 404 and 500. NO_ANSWER (-1)
 * lies outside this list, so it cannot be mistaken for any of them.
 */
val SERVER_ANSWER_LIST = listOf(0, 200, 400, 401, 404, 500)
const val NO_ANSWER = -1

const val YEAR_THRESHOLD = 1300000000000L

const val CHANNEL_ID = "CalvinixChannel"

const val NEUTRAL_ANSWER = 0
const val YES_ANSWER = 1
/**
 * These vars have setters private to this file, so other files can read them but not assign them.
 * SELECT_CONFIRAMTION is a read-only val of 0.
 */
var SELECT_REJECTION = 1
    private set
var SELECT_OUTSIDE = 2
    private set
val SELECT_CONFIRAMTION = 0
var IS_ALL_POSITION_RETURNED = 3
    private set
var ENTRY_SUM = 4
    private set

/**
 * Input-check results 0 to 3 are distinct, so a single Int tells which check failed.
 */
const val ENTRY_IS_SMALL = 1
const val EMPTY_FIELD = 0
const val WRONG_LOGIN = 2
const val WRONG_PASSWORD = 3

/**
 * Older string codes for statuses are 0, 1, 2, 5 and 6; 3 and 4 are absent from this set.
 */
const val OLD_CREATED = "0"
const val OLD_EXECUTED = "1"
const val OLD_REJECTED = "2"
const val OLD_SHEDULED = "5"
const val OLD_UNCOMPLETED = "6"
val NUM = "0000"
const val HIDE_ERROR = -1
