/*
 * Table name constant for cached location rows, shared as one string.
 */
@file:JvmName("LocationModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val location_cache_table = "location_cache_table"
