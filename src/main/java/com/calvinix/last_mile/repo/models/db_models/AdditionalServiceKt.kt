/*
 * Shared table name string for additional service records, kept as one constant.
 */
@file:JvmName("AdditionalServiceKt")

package com.calvinix.last_mile.repo.models.db_models

const val additionalServiceTableName = "additional_services"
