/*
 * Shows a task's additional details by handing a TaskModel to a data-binding layout. The
 * two-argument constructor stores the binding and model, and onStart pushes the model into the
 * binding.
 */
package com.calvinix.last_mile.app.ui.main.fragments.tasks.dialogs

import androidx.databinding.ViewDataBinding

import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialAdditionalInfoBinding
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Suppress("CanBeParameter")
class InfoDialog : BaseDialog {
    override var LOG: Logger = LoggerFactory.getLogger(InfoDialog::class.java)
    
    /**
     * Only the two-argument constructor sets this, so a dialog built with the no-argument
     * constructor throws on its first read in onStart.
     */
    lateinit var model: TaskModel
    
    constructor() : super()
    
    constructor(binding: ViewDataBinding, model: TaskModel) : this() {
        super.binding = binding
        this.model = model
    }
    
    /**
     * The binding must be a DialAdditionalInfoBinding, or the cast that follows fails.
     */
    override fun onStart() {
        super.onStart()
        
        (this.binding as DialAdditionalInfoBinding).model = model
    }
}
