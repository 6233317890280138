package com.calvinix.last_mile.app.ui.settings.interafaces

/**
 * View contract of the settings screen; its presenter calls nothing on it.
 */
interface IView : com.calvinix.last_mile.base.interfaces.IView
