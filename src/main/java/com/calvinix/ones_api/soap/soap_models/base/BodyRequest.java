/*
 * Holds the single payload of a SOAP request body for the Simple XML framework. The getter and
 * setter share one model field. When the body is serialized, the union annotation on that field
 * picks the child element name from the model's runtime class, so the body is written as one
 * element named after its action.
 */
package com.calvinix.ones_api.soap.soap_models.base;

import com.calvinix.ones_api.soap.interfaces.ISoapBody;
import com.calvinix.ones_api.soap.interfaces.ISoapModel;
import com.calvinix.ones_api.soap.soap_models.methods.get_waypoint_zone_radius.request.WaypointZoneRadiusModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.request.AuthorizationModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.logger_status.request.LoggerModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.open_work_day.request.OpenDayModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.send_error.request.ErrorMsgModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.send_log_file.request.SendLogFileModelRequest;
import com.calvinix.ones_api.soap.soap_models.methods.send_signal.request.SendSignalModelRequest;
import com.calvinix.ones_api.soap.utils.Constants;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Root;

/**
 * The soap prefix is part of the literal root name, so the element is written as soap:Body.
 */
@Root(name = "soap:Body")
public class BodyRequest implements ISoapBody {

    @Override
    public ISoapModel getModel() {
        return model;
    }

    @Override
    public void setModel(ISoapModel model) {
        this.model = model;
    }

    /**
     * Each entry pairs a request class with an action name from Constants. When writing, the
     * model's class chooses the element name. When reading, the element name chooses the class. A
     * model class that is not listed here has no element name to be written under.
     */
    @ElementUnion({
            @Element(name = Constants.REGISTER_ACTION, type = AuthorizationModelRequest.class),
            @Element(name = Constants.GET_WAYPOINT_ZONE_RADIUS_ACTION, type = WaypointZoneRadiusModelRequest.class),

            @Element(name = Constants.OPEN_DAY_ACTION, type = OpenDayModelRequest.class),
            @Element(name = Constants.LOGGING_STATUS_ACTION, type = LoggerModelRequest.class),
            @Element(name = Constants.SEND_LOG_FILE_ACTION, type = SendLogFileModelRequest.class),
            @Element(name = Constants.SEND_SIGNAL_ACTION, type = SendSignalModelRequest.class),
            @Element(name = Constants.SEND_ERROR_ACTION, type = ErrorMsgModelRequest.class)
    })
    ISoapModel model;
}
