/*
 * Handles a pick in a reason list dialog. It reads the clicked label from the adapter held in a
 * shared reference, looks up the matching reason by that label, and stores it in a second shared
 * reference. It then shows the label as the title.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import android.content.DialogInterface
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import kotlin.jvm.internal.Ref

class ConfirmTaskReasonsSelectListener(private val arrayAdapter: Ref.ObjectRef<Any?>,
                                       private val selectedItem: Ref.ObjectRef<ReasonModel?>,
                                       private val quickFinderMap: HashMap<String, ReasonModel>,
                                       private val builderSingle: AlertDialog.Builder) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The adapter is read through the reference at click time, so by then it must hold an
        // ArrayAdapter of strings, or the casts throw.
        val strName = (arrayAdapter.element as ArrayAdapter<*>).getItem(which) as String
        // A label missing from the map stores null, which clears any earlier choice.
        selectedItem.element = quickFinderMap[strName]
        // The builder title only affects dialogs built later; the open dialog is retitled
        // separately on the next line.
        builderSingle.setTitle(strName)
        (dialog as? AlertDialog)?.setTitle(strName)
    }



}
