/*
 * Holds one status note: an id and a name, plus boolean flags that default to false, named after
 * audiences and task situations.
 */
package com.calvinix.ones_api.rest.methods.status_notes

class StatusNote {
    var id: String = ""
    var name: String = ""
    var forDriver: Boolean = false
    var forOperator: Boolean = false
    var usedForPositions: Boolean = false
    var usedOnExecuted: Boolean = false
    var usedOnUncompleted: Boolean = false
    var usedForAdditionalService: Boolean = false
    var usedWhenMarkingOutsideParking: Boolean = false
}
