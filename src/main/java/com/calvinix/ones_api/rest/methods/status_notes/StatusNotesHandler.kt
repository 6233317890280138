/*
 * Maps a successful body with StatusNoteMapper.toModels and passes the notes to each listener's
 * onReceiveStatusNotesSuccess.
 */
package com.calvinix.ones_api.rest.methods.status_notes

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.mappers.StatusNoteMapper

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StatusNotesHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(StatusNotesHandler::class.java)
    val mapper = StatusNoteMapper()

    override fun onSuccess(data: String) {
        try {
            val notes = mapper.toModels(data)
            listeners.forEach {
                it.onReceiveStatusNotesSuccess(notes)
            }
        } catch (ex: Exception) {
            // A mapping error or a throwing listener is logged, and later listeners are skipped.
            LOG.error("", ex)
        }
    }

    /**
     * Takes no action on the message.
     */
    override fun onException(data: String) {

    }
}
