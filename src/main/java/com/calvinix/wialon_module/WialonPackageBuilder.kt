/*
 * Turns location items into text packs. createSendingPackages cuts the list into runs of _packSize
 * (100) items, and each run becomes one string starting with "#B#". Inside a pack, records are
 * joined by "|" and the last record ends with CRLF. Each record is
 * date;time;lat;N/S;lon;E/W;speed;bearing;altitude;0, with coordinates written as whole degrees
 * followed by minutes and times in UTC. createAuthorizationToken separately builds a login line
 * from an id and a password.
 */
package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object WialonPackageBuilder {

    private var _packSize: Int = 100

    fun createAuthorizationToken(deviceID: String, password: String): String {
        val newToken = if ((password.length > 0)) password else "NA"
        return "#L#" + deviceID + ";" + newToken + "\r\n"
    }

    fun createSendingPackages(locationBundle: List<LocationItem>): ArrayList<String>  {
        // Rounds up, so 250 items give 2.5 → 3 packs and an empty list gives none.
        val packCount = ceil((locationBundle.size / _packSize.toDouble())).toInt()
        val packs = ArrayList<String>()
        while (packs.size < packCount) {
            // The current count of built packs is the number of the next pack.
            packs.add(createSendingPack(locationBundle, packs.size))
        }
        return packs
    }

    private fun createSendingPack(locationBundle: List<LocationItem>, packNum: Int): String {
        var item: LocationItem
        val result = StringBuilder()
        result.append("#B#")
        // For pack 2 of 250 items, end is 300 and j starts at 200.
        val end = (packNum + 1) * _packSize
        var j = packNum * _packSize
        while (j < end) {
            item = locationBundle[j]
            // True at the list's last item (index 249 in that example), so the loop stops before
            // reading past the list.
            val isLast = ((j == (locationBundle.size - 1)) || ((j == (end - 1))))
            convertLocationItemToWialonString(item, result, isLast)
            if (isLast) break
            j++
        }
        return result.toString()
    }

    private fun convertLocationItemToWialonString(item: LocationItem, builder: StringBuilder, isEndOfMessage: Boolean) {
        val temp_lat = item.lat
        val temp_lng = item.lon
        val str_lat = temp_lat.toString()
        val str_lng = temp_lng.toString()

        var tempView = str_lat.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        // Whole degrees followed by two-digit minutes, e.g. 55.5 gives "55" + "30.0" = "5530.0" and
        // -33.9 gives "-33" + "54.0"; cut to 10 characters.
        var lat = tempView[0] + minutes(temp_lat)
        if (10 <= lat.length) {
            lat = lat.substring(0, 10)
        }
        val latFlag: String
        if (lat.indexOf("-") == -1) {
            latFlag = "N"
        } else {
            // Splitting "-3354.0" on "-" gives ["", "3354.0"], so the sign is dropped and S
            // carries it instead.
            lat = lat.split("\\-".toRegex()).dropLastWhile { it.isEmpty() }[1]
            latFlag = "S"
        }
        tempView = str_lng.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        var lon = tempView[0] + minutes(temp_lng)
        tempView = lon.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        // Pads the integer part to five digits: 37.5 gives "3730.0", which becomes "03730.0".
        if (tempView[0].length < 5) {
            lon = "0$lon"
        }
        if (11 <= lon.length) {
            lon = lon.substring(0, 11)
        }
        val lonFlag: String
        if (lon.indexOf("-") == -1) {
            lonFlag = "E"
        } else {
            lon = lon.split("\\-".toRegex()).dropLastWhile { it.isEmpty() }[1]
            lonFlag = "W"
        }
        // toInt truncates the fraction, and a zero value is later written as NA.
        val alt = item.alt.toInt()
        val bear = item.bear.toInt()
        val speed = item.speed.toInt()
        val utc = toUTC(item.locationTime)
        val date = utc.DD + utc.MM + utc.YY
        val time = utc.HH + utc.Mm + utc.SS
        builder.append(date).append(";")
        builder.append(time).append(";")
        builder.append(lat).append(";").append(latFlag).append(";")
        builder.append(lon).append(";").append(lonFlag).append(";")
        builder.append(if (speed == 0) "NA" else speed).append(";")
        builder.append(if (bear == 0) "NA" else bear).append(";")
        builder.append(if (alt == 0) "NA" else alt).append(";")
        builder.append(0)
        // Only a pack's last record gets CRLF; every other record is followed by "|".
        if (isEndOfMessage) builder.append("\r\n") else builder.append("|")
    }

    /**
     * Minutes of the fraction, unsigned and padded to two digits: 55.05 gives "02.99..." (55°03').
     */
    private fun minutes(degrees: Double): String {
        // The % keeps the sign of degrees and abs removes it: -33.9 gives 54.0.
        val minutes = Math.abs(degrees % 1 * 60)
        return if (minutes < 10) "0$minutes" else minutes.toString()
    }

    private fun convertDegreesToTimePresentation(degreesView: Double, lenght: Int): String {

        var s_degreesView = degreesView.toString() //strt of string presentation.

        val tempView = s_degreesView.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        val lat = tempView[0]

        val lon = (degreesView % 1 * 60).toString()

        if (lenght <= s_degreesView.length) {
            s_degreesView = s_degreesView.substring(0, lenght)
        }

        return s_degreesView
    }

    private fun toUTC(aTimestamp: Long): UTC {

        // Pipes separate the fields so that the split below yields exactly six parts.
        val simpleDateFormat = SimpleDateFormat("dd|MM|yy|HH|mm|ss", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The timestamp is in seconds; 0 formats as "01|01|70|00|00|00".
        val stringTime: String = simpleDateFormat.format(Date(aTimestamp * 1000))

        val dateArray: Array<String> = stringTime.split("|").toTypedArray()

        val resultUTC = UTC()
        resultUTC.DD = dateArray[0]
        resultUTC.MM = dateArray[1]
        resultUTC.YY = dateArray[2]
        resultUTC.HH = dateArray[3]
        resultUTC.Mm = dateArray[4]
        resultUTC.SS = dateArray[5]

        return resultUTC
    }
}
