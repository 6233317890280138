/*
 * Keeps a nullable view between onAttach and onDetach, and mirrors whether one is set in
 * isAttached for subclasses to check.
 */
package com.calvinix.last_mile.base

import com.calvinix.last_mile.base.interfaces.IPresenter
import com.calvinix.last_mile.base.interfaces.IView

open class BasePresenter<V : IView> : IPresenter<V> {
    protected var mView: V? = null
        private set
    /**
     * Evaluated once at construction, when mView is still null, so it starts false.
     */
    override var isAttached: Boolean = mView != null

    override fun onAttach(view: V) {
        mView = view
        isAttached = true
    }

    override fun onDetach() {
        mView = null
        isAttached = false
    }
}
