/*
 * Shared string constants for the API client: server addresses, short service names, SOAP action
 * names, and the tag names and date pattern used when reading responses. Some action names are
 * used by BodyRequest as XML element names, so those values are part of what is sent on the wire.
 */
package com.calvinix.ones_api.soap.utils;

public class Constants {

    //SERVERS
    public static final String BASE_SERVER_HOST = "http://api-server.example/";
    /**
     * The base, copy and test endpoints share one host and path shape and differ only in their
     * first path segment.
     */
    public static final String API_BASE_URL = "https://api-server.example/rest/hs/rest/";
    public static final String API_COPY_URL = "https://api-server.example/copy/hs/rest/";
    public static final String API_TEST_URL = "https://api-server.example/test/hs/rest/";
    public static final String SERVICE_MSG = "msg";
    public static final String SERVICE_ERR = "errorslog";
    public static final String SERVICE_SCH = "pda";

    //SOAP METHODS
    public static final String LOGGING_STATUS_ACTION = "logging";
    /**
     * Values that appear in BodyRequest's element union become the element names of those
     * requests, so renaming one changes the XML that is sent.
     */
    public static final String REGISTER_ACTION = "init_and_settings";
    public static final String SEND_SIGNAL_ACTION = "signalDriverToDispatcher";
    public static final String OPEN_DAY_ACTION = "openRoute";
    public static final String GET_DISPATCHER_NUMBER_ACTION = "getDispatcherNumber";
    public static final String GET_NOTIFICATION_ACTION = "get_notification";
    public static final String GET_ROUTE_ACTION = "get_route_full";
    public static final String GET_ROUTE_NEW_FUNCTION_ACTION = "get_route_full_new";
    public static final String GET_ROUTE_VERSIONS_ACTION = "get_route_version_only";
    public static final String GET_ROUTE_VERSIONS_AND_SERVER_TIME_ACTION = "get_route_version_with_server_time";
    public static final String UNDO_WAREHOUSE_ACTION = "undo_warehouse";
    public static final String UNDO_TASK_ACTION = "undo";
    public static final String CONFIRM_WAREHOUSE_ACTION = "confirm_warehouse";
    public static final String CONFIRM_TASK_ACTION = "confirm_task_notices";
    public static final String FAILED_TASK_ACTION = "report_failed_task_notices";
    public static final String SEND_ERROR_ACTION = "send_error";
    public static final String SEND_LOG_FILE_ACTION = "upload_file";
    public static final String GET_REASON_LIST_ACTION = "get_deliveryNotes_list";
    public static final String GET_REASON_LIST_ACTION_NEW = "get_deliveryNotes_list_new";
    public static final String GET_WAYPOINT_ZONE_RADIUS_ACTION = "get_waypoint_zone_radius";
    public static final String CALL_CLIENT_ACTION = "callClientByPhoneType";

    public static final String WAREHOUSE = "warehouse";
    /**
     * The trailing pipe character is part of the value.
     */
    public static final String EDGE = "edge|";

    public static final String RESPONSE_TEXT_TAG = "response_text";
    /**
     * Names with the m: or soap: prefix are literal strings, so any tag matching uses the prefixed
     * form.
     */
    public static final String RETURN_TAG = "m:return";

    public static final String NOTE_TAGE = "m:delivery_note";
    public static final String NOTE_LIST_TAGE = "m:delivery_notes";

    /**
     * A local date-time pattern with a quoted literal T and no time zone or fraction of a second,
     * so only text in exactly this shape matches.
     */
    public static final String SYSTEM_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FAULT_TAG = "soap:Fault";
}
