/*
 * Location sample that can be passed between Android components as a Parcel. writeToParcel writes
 * the time field first and the inherited fields after it. The secondary constructor must read them
 * back in exactly that order, or values land in the wrong fields. The CREATOR companion hands each
 * incoming Parcel to that constructor.
 */
package com.calvinix.last_mile.repo.models.db_models

import android.os.Parcel
import android.os.Parcelable
import com.calvinix.wialon_module.models.LocationItem

class LocationModel() : LocationItem(), Parcelable {
    /**
     * Own timestamp, kept separately from the inherited locationTime.
     */
    var time: Long = 0

    constructor(parcel: Parcel) : this() {
        time = parcel.readLong()
        locationTime = parcel.readLong()
        alt = parcel.readDouble()
        acc = parcel.readDouble()
        bear = parcel.readDouble()
        speed = parcel.readDouble()
        lat = parcel.readDouble()
        lon = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeLong(locationTime)
        parcel.writeDouble(alt)
        parcel.writeDouble(acc)
        parcel.writeDouble(bear)
        parcel.writeDouble(speed)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationModel> {
        override fun createFromParcel(parcel: Parcel): LocationModel {
            return LocationModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
