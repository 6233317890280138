/*
 * Stores the clicked index in a shared Ref.IntRef, so code holding the same reference can read
 * which option was chosen.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class RejectDeliverySelectListener(private val selectedItemIndex: Ref.IntRef) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, button: Int) {
        this.selectedItemIndex.element = button
    }



}
