/*
 * Table name constant for position rows, shared as a single string.
 */
@file:JvmName("PositionModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val positions_table = "positions_table"
