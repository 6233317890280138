/*
 * Defines the table name constant used by TaskModel's @Entity, reachable from Java as
 * TaskModelKt.tasks_table.
 */
@file:JvmName("TaskModelKt")

package com.calvinix.last_mile.repo.models.db_models

const val tasks_table = "tasks_table"
