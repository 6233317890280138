/*
 * Request body naming, by taskID, the single task to undo.
 */
package com.calvinix.ones_api.rest.methods.task_undo.request

import com.calvinix.ones_api.rest.base.IRequest

class TaskUndoRequest : IRequest {
    /** Уникальный идентификатор задания */
    var taskID: String = ""
}
