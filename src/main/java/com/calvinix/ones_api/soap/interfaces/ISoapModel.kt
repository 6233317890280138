/*
 * Marker interface with no members, used as the type of ISoapBody.model.
 */
package com.calvinix.ones_api.soap.interfaces

interface ISoapModel {
}
