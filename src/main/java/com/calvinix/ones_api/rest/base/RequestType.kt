package com.calvinix.ones_api.rest.base

/**
 * HTTP method of a universal REST request.
 */
enum class RequestType {
    GET,
    POST,
    PUT
}
