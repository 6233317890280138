package com.calvinix.last_mile.app.ui

/**
 * Holds screen names that Router.openScreen matches against.
 */
class Screen {

    //#region - Public variables
    var current: String = ""
    var next: String = ""
    var back: String = ""
    //#endregion
}
