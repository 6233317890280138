package com.calvinix.ones_api.rest.methods

/**
 * Body type of IRestApi.rejectTaskPosition; nothing builds one (position rejections travel in
 * taskConfirm), so it has no fields.
 */
class TaskPositionRejectionRequest {
}
