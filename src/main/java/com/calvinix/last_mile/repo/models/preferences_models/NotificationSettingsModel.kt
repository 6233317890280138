/*
 * Empty class with no members, so each instance carries no settings.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class NotificationSettingsModel
