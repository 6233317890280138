@file:JvmName("ReasonModelKt")

package com.calvinix.last_mile.repo.models.db_models

/**
 * Table name for reasons; changing it points at a different stored table.
 */
const val reason_table = "reason_table"
