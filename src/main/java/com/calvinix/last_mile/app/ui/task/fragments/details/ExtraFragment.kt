/*
 * Base fragment carrying a task, which must be assigned before it is read.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import androidx.fragment.app.Fragment

import com.calvinix.last_mile.repo.models.db_models.TaskModel

open class ExtraFragment : Fragment() {


    lateinit var task: TaskModel

}
