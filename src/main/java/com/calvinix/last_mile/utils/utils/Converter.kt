/*
 * Conversion helpers: a JSON round-trip deep copy of TaskModel, and two string formatters for
 * delivery windows and dotted dates.
 */
package com.calvinix.last_mile.utils.utils

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.google.gson.Gson
import com.calvinix.last_mile.repo.models.api_models.AvailabilityWindow
import com.calvinix.last_mile.repo.models.db_models.TaskModel

object Converter {
    val mapper = ObjectMapper().registerModule(KotlinModule())
    val gson = Gson()
    fun clone(input: TaskModel) : TaskModel {
        // Serialises to JSON and parses back, so the copy shares no nested objects with the input.
        // Fields that Gson skips by default, such as transient ones, are not carried over.
        return gson.fromJson(gson.toJson(input, TaskModel::class.java), TaskModel::class.java)
    }
}

fun convertDeliveryWindows(availabilityWindows: List<AvailabilityWindow>): String {
    var result = ""
    availabilityWindows.forEachIndexed { index, window ->
        result += "${window.startTime.substring(0, window.startTime.length - 3)} - ${window.endTime.substring(0, window.endTime.length - 3)}"
        // Entries are separated by a newline with no trailing one, and an empty list returns an
        // empty string.
        if (index != availabilityWindows.size - 1) result += "\n"
    }
    return result
}

fun convertTaskDate(taskDate: String): String {
    if (taskDate.isEmpty()) return taskDate

    val dateSplit = taskDate.split(".")

    // Reverses the dot-separated parts, so aa.bb.cccc becomes ccccbbaa. Fewer than three parts
    // throws IndexOutOfBoundsException, and any parts after the third are dropped.
    return dateSplit[2] + dateSplit[1] + dateSplit[0]
}
