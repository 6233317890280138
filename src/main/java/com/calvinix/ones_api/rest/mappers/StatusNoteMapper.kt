/*
 * Converts JSON text into StatusNote objects, tolerating malformed input by logging the error and
 * returning whatever was built so far. toModels splits an array and hands each element's text to
 * toModel.
 */
package com.calvinix.ones_api.rest.mappers

import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StatusNoteMapper {
    private val LOG: Logger = LoggerFactory.getLogger(StatusNoteMapper::class.java)

    fun toModels(strJson: String): List<StatusNote> {
        val models = ArrayList<StatusNote>()
        try {
            // If the text is not a JSON array, the catch below logs it and an empty list is
            // returned.
            val array = JSONArray(strJson)
            for (i in 0 until array.length()) {
                models.add(toModel(array[i].toString()))
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

        return models
    }

    fun toModel(strJson: String): StatusNote {
        val model = StatusNote()
        try {
            // Fields are set in order, so a missing required key stops at that point: if "name" is
            // absent, id is set but name and every later flag keep StatusNote's defaults.
            val json = JSONObject(strJson)
            model.forDriver = json.getBoolean("forDriver")
            model.forOperator = json.getBoolean("forOperator")
            model.id = json.getString("id")
            model.name = json.getString("name")

            // This key is treated as optional; its absence is logged at info level and the
            // remaining flags are still read.
            try {
                model.usedForPositions = json.getBoolean("usedForPositions")
            } catch (e: Exception) {
                LOG.info("", e)
            }

            model.usedOnExecuted = json.getBoolean("usedOnExecuted")
            model.usedOnUncompleted = json.getBoolean("usedOnUncompleted")
            model.usedForAdditionalService = json.getBoolean("usedForAdditionalService")
            model.usedWhenMarkingOutsideParking = json.getBoolean("usedWhenMarkingOutsideParking")

        } catch (e: Exception) {
            LOG.error("", e)
        }

        return model
    }

}
