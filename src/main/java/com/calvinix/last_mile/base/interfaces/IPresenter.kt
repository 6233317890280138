/*
 * Presenter contract for attaching to and detaching from a view; lifecycle hooks default to doing
 * nothing.
 */
package com.calvinix.last_mile.base.interfaces

interface IPresenter<V> {

    var isAttached: Boolean

    fun onAttach(view: V)

    fun onDetach()

    fun onSaveInstanceState() {}
    fun onRestart() {}
    fun onStart() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
