package com.calvinix.last_mile.app.ui.day_statistic.interfaces

/**
 * Lets the day-statistics host be told to show its main fragment.
 */
interface IView : com.calvinix.last_mile.base.interfaces.IView {
	fun showMainFragment()
}
