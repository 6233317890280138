/*
 * Map display toggles; only the compass and the two gesture options start enabled.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class MapSettingsModel {
    var compass: Boolean = true
    var scalebar: Boolean = false
    var useGps: Boolean = false
    var gestureRotation: Boolean = true
    var gestureScale: Boolean = true
    var minimap: Boolean = false
}
