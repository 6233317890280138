/*
 * Lets a holder toggle a fragment through show and hide without knowing its concrete type.
 */
package com.calvinix.last_mile.app.ui.main.interfaces

interface IFragment {
    
    fun show()
    fun hide()
}
