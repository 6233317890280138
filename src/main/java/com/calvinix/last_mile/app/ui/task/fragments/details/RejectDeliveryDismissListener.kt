/*
 * Dialog click listener that just dismisses the dialog, and does nothing when it is null.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import android.content.DialogInterface

class RejectDeliveryDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, button: Int) {
        dialog?.dismiss()
    }



}
