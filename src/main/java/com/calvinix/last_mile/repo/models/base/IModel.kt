/*
 * Contract for models that can produce a numeric Long identifier when asked.
 */
package com.calvinix.last_mile.repo.models.base

interface IModel{
    fun generateModelId() : Long
}
