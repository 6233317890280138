/*
 * Defines the table name constant used by WayPointModel's @Entity, reachable from Java as
 * WayPointModelKt.way_point_table.
 */
@file:JvmName("WayPointModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val way_point_table = "way_point_table"
