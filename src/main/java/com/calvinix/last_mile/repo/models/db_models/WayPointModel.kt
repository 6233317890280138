/*
 * Room entity for one address point in the table named by way_point_table, keyed by its text
 * ADDRESS_ID. No foreign key ties it to tasks. Every field defaults to an empty string or zero.
 */
package com.calvinix.last_mile.repo.models.db_models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = way_point_table)
@Keep
class WayPointModel {

    /**
     * The key is the string id and is not generated automatically, so each row needs its own
     * distinct value before insertion.
     */
    @PrimaryKey
    @ColumnInfo(name = "ADDRESS_ID")
    var id: String = ""

    @ColumnInfo(name = "ADDRESS")
    var address: String = ""

    @ColumnInfo(name = "BRANCH")
    var branch: String = ""

    @ColumnInfo(name = "AREA")
    var area: String = ""

    @ColumnInfo(name = "NAME")
    var name: String = ""

    @ColumnInfo(name = "TYPE")
    var type: String = ""

    @ColumnInfo(name = "CONTACT_PERSON")
    var contact_person: String = ""

    @ColumnInfo(name = "CONTACT_PHONE")
    var contact_phone: String = ""

    @ColumnInfo(name = "COMMENT")
    var comment: String = ""

    /**
     * These are Float here, unlike TaskModel's Double coordinates, so values copied from a task
     * lose precision.
     */
    @ColumnInfo(name = "LATITUDE")
    var lat: Float = 0F

    @ColumnInfo(name = "LONGITUDE")
    var lon: Float = 0F

    @ColumnInfo(name = "AVAILABILITY_WINDOWS")
    var availabilityWindows: String = ""
}
