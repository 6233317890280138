/*
 * Turns a DayRoute server response into local database and preference models: a RouteModel
 * summary, a WayPointModel, TaskModel and PositionModel list per RouteTask, plus DriverInfo and
 * TimeInfo. Tasks share state between calls. parseTask remembers the last non-empty warehouse ID
 * and fills it into later tasks that lack one, so tasks should be parsed in route order with one
 * mapper per route. parsePositions reads the task ID from the TaskModel that parseTask returned,
 * which may be a generated one.
 */
package com.calvinix.last_mile.app.services.control

import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route.response.RouteTask
import com.calvinix.ones_api.rest.methods.day_route.response.TaskPosition

import java.util.Date

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteMapper {
    var LOG: Logger = LoggerFactory.getLogger(DayRouteMapper::class.java)

    /**
     * Last non-empty warehouse ID seen by parseTask. It starts empty, so tasks before the first
     * warehouse task keep an empty id_warehouse. It is never reset, so a reused mapper carries it
     * into the next route.
     */
    var wareHouseID: String = ""

    fun convertToRouteInfo(response: DayRoute): RouteModel {
        LOG.debug("")

        val route = RouteModel()
        route.distance = response.distance.toInt()
        route.driver = response.driver
        route.userType = response.driverType
        route.id = response.routeID
        // Every section with a non-empty taskID counts as a task, duplicates included.
        response.routeSectionList.forEach {
            if (it.taskID != "") {
                route.numberOfTask++
            }
        }

        //составление списка складов/адресов/точек
        val warehouseIDList = mutableListOf<String>()
        // Warehouses and points are counted as distinct non-empty IDs: sections with waypoint IDs
        // A, A, B and empty give numberOfPoints 2.
        response.routeSectionList.forEach {
            if (it.warehouseID != "" && !warehouseIDList.contains(it.warehouseID)) {
                warehouseIDList.add(it.warehouseID)
            }
        }
        route.numberOfWarehouses = warehouseIDList.size

        val waypointIDList = mutableListOf<String>()

        response.routeSectionList.forEach {
            if (it.waypointID != "" && !waypointIDList.contains(it.waypointID)) {
                waypointIDList.add(it.waypointID)
            }
        }

        route.numberOfPoints = waypointIDList.size

        route.time = response.time
        route.transport = response.transport
        route.comment = response.comment

        return route
    }

    fun parseWayPoint(task: RouteTask): WayPointModel {
        val wayPoint = WayPointModel()
        // Sections that carry a warehouse ID get an ID built from their route number, e.g. number
        // 3 becomes edge|3. Other stops use their waypointID, so several tasks at one waypoint map
        // to the same ID.
        wayPoint.id = if (task.warehouseID != null && task.warehouseID != "") {
            "edge|" + task.number
        } else {
            task.waypointID
        }
        wayPoint.address = task.address
        wayPoint.contact_person = task.contactPerson
        wayPoint.contact_phone = task.contactPhone
        wayPoint.availabilityWindows = task.availabilityWindows
        // Coordinates are converted with toFloat here, whereas parseTask copies task.lat and
        // task.lon as they are.
        wayPoint.lat = task.lat.toFloat()
        wayPoint.lon = task.lon.toFloat()
        wayPoint.name = task.endWaypoint
        wayPoint.comment = task.comment
        return wayPoint
    }

    fun parseTask(task: RouteTask): TaskModel {
        val taskModel = TaskModel()
        taskModel.position = task.number
        taskModel.status = task.status
        taskModel.id = task.taskID
        taskModel.extraID = task.extraID
        taskModel.deliveryCode = task.deliveryCode
        taskModel.id_waypoint = task.waypointID

        taskModel.start_waypoint = task.startWaypoint
        taskModel.end_waypoint = task.endWaypoint
        taskModel.address = task.address
        taskModel.intervalType = task.intervalType
        taskModel.contact_person = task.contactPerson
        taskModel.contact_phone = task.contactPhone
        taskModel.availability_windows = task.availabilityWindows
        taskModel.commodity = task.commodity
        taskModel.weight = task.weight
        taskModel.volume = task.volume
        taskModel.start_time = task.startTime
        taskModel.arrival_time = task.arrivalTime
        taskModel.end_time = task.endTime
        taskModel.distance = task.distance
        taskModel.travel_time = task.travelTime
        taskModel.downtime = task.downtime
        taskModel.task_time = task.taskTime

        taskModel.lat = task.lat
        taskModel.lon = task.lon
        taskModel.track = task.track

        //Add comment
        taskModel.comments = task.comment

        //add pointContact
        taskModel.pointContact = task.pointContact

        //add shipping payment
        taskModel.shippingPayment = task.shippingPayment
        taskModel.amountOfShippingPayment = task.amountOfShippingPayment
        taskModel.requiredPayment = task.requiredPayment
        taskModel.amountOfPayment = task.amountOfPayment

        //add payment marks
        taskModel.needPay = task.requiredPayment
        taskModel.amountOfPayment = task.value
        taskModel.wasPaid = task.paid

        taskModel.contact_types = task.contactTypes
        taskModel.contact_numbers = task.contactNumbers

        //add warehouseID
        taskModel.id_warehouse = task.warehouseID

        //add ProhibitionOfPartialIssuance
        taskModel.prohibitionOfPartialIssuance = task.prohibitionOfPartialIssuance

        //add confirm and fail reasons
        if (task.noticeList.isNotEmpty()) {
            taskModel.confirm_reason = task.noticeList[0]
            taskModel.fail_reason = task.noticeList[1]
            taskModel.outside_zone_reason = task.noticeList[2]
        } else {
            taskModel.fail_reason = task.failReason
        }

        //associate_task_with_warehouse
        if (taskModel.id_warehouse.isNotEmpty()) {
            wareHouseID = taskModel.id_warehouse
        } else {
            taskModel.id_warehouse = wareHouseID
        }

        // дополнительная защита от плохого id
        if (taskModel.id.isEmpty()) {
            taskModel.id = "warehouse_${Utils.getStartOfDayInMillisWithGTM(Utils.parseServerTime(taskModel.start_time))}_${taskModel.position}"
        }
        return taskModel
    }

    /**
     * Maps each TaskPosition in order. Call this after parseTask so taskModel.id is final,
     * including a generated one.
     */
    fun parsePositions(task: RouteTask, taskModel: TaskModel): ArrayList<PositionModel> {
        val positions = arrayListOf<PositionModel>()
        task.position.forEach {
            positions.add(convertToPositionModel(it, taskModel.id))
        }
        return positions
    }

    private fun convertToPositionModel(position: TaskPosition, taskID: String): PositionModel {
        val pos = PositionModel()
        // taskID links the position to the local TaskModel, while deliveryTaskID keeps the task ID
        // carried by the position itself.
        pos.taskID = taskID
        pos.deliveryTaskID = position.taskID
        pos.deliveryCode = position.deliveryCode
        pos.positionID = position.guid

        pos.returnedQuantity = position.returned
        pos.number = position.number
        pos.description = position.description
        pos.price = position.price
        pos.quantity = position.quantity
        pos.sumPrice = position.value
        pos.notes = position.notes
        pos.status = position.positionStatus

        //add Barcode & Vendor code
        pos.barcode = position.barcode
        pos.vendorCode = position.vendorCode
        return pos
    }

    /**
     * Copies the driver name, type and transport from the route header into DriverInfo.
     */
    fun findDriverInfo(response: DayRoute): DriverInfo {
        val driverInfo = DriverInfo()
        driverInfo.userName = response.driver
        driverInfo.userType = response.driverType
        driverInfo.transport = response.transport
        return driverInfo
    }

    fun findServerTime(response: DayRoute): TimeInfo {
        // Device time is read before the server time is parsed. The delta comes from the parsed
        // server time via Utils.calculateServerTimeDelta, and timeDelta is the field
        // LocationHelper subtracts from the clock when stamping fixes.
        val currentDeviceTime = Date().time
        val currentServerTime = Utils.parseServerTime(response.serverTime)
        LOG.info("Server time: $currentServerTime | Device time: ${Date().time}")
        val info = TimeInfo()
        info.lastServerTime = currentServerTime
        info.lastDeviceTime = currentDeviceTime

        info.timeDelta = Utils.calculateServerTimeDelta(info.lastServerTime)

        return info
    }
}
