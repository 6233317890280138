package com.calvinix.ones_api.rest.methods

/**
 * Body type of IRestApi.undoTaskPosition; nothing builds one, so it has no fields.
 */
class TaskPositionUndoRequest {
}
