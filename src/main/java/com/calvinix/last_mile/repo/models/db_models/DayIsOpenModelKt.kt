/*
 * Table name constant for the open day data, shared as a single string.
 */
@file:JvmName("DayIsOpenModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val open_day_table = "open_day_table"
