/*
 * Table name constant for route info rows, shared as one string.
 */
@file:JvmName("RouteModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val route_info_table = "route_info_table"
