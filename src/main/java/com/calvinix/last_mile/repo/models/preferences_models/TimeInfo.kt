/*
 * Three Long time values, all zero until set, with no logic here linking them.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class TimeInfo {
    var timeDelta: Long = 0
    var lastServerTime: Long = 0
    var lastDeviceTime: Long = 0
}
