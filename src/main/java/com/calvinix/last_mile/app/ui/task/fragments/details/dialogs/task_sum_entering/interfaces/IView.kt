/*
 * Sum dialog view: forwards the entered sum and shows info by index.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces

interface IView : com.calvinix.last_mile.base.interfaces.IView
{
    fun sendEnteredSum()

    fun showInfoView(infoType: Int)
}
