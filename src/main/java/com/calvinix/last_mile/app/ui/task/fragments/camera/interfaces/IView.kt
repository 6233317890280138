/*
 * Extends the base view contract with a single camera-closing action.
 */
package com.calvinix.last_mile.app.ui.task.fragments.camera.interfaces

interface IView : com.calvinix.last_mile.base.interfaces.IView {
    fun closeCamera()
}
