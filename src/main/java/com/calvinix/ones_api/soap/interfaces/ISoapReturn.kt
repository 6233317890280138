/*
 * Marker interface that declares no members, so implementing it requires no code.
 */
package com.calvinix.ones_api.soap.interfaces

interface ISoapReturn {
}
