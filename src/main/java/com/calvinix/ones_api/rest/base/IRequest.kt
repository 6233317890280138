package com.calvinix.ones_api.rest.base

/**
 * Marker interface with no members for the objects sent as a REST request body.
 */
interface IRequest {
}
