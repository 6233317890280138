/*
 * Holds display settings and click handlers for one item; both handlers do nothing until they are
 * replaced.
 */
package com.calvinix.last_mile.repo.models.other_models

import com.calvinix.last_mile.repo.models.base.IModel

class BMBClass : IModel {
    var icon: Int = 0
    var textSrc: Int = 0
    var type: String = ""
    var userActionType: String = ""
    var mainColorSrc: Int = 0
    var disableColorSrc: Int = 0
    var isDisabled: Boolean = false
    var isDarkened: Boolean = false
    var onClickAction: () -> Unit = {}
    var onLongClickAction: () -> Unit = {}

    /**
     * Each call returns the current clock time, so the id ignores every field.
     */
    override fun generateModelId(): Long = System.currentTimeMillis()


}
