package com.calvinix.last_mile.app.ui

/**
 * Holds screen names that Router.openScreen matches against.
 */
class Screen {

    //#region - Public variables
    val current: String = ""
    val next: String = ""
    val back: String = ""
    //#endregion
}
