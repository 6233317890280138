package com.calvinix.wialon_module

/**
 * A UTC date and time split into two-digit fields: day, month, year, hour, minute (Mm) and second.
 */
class UTC {
    var DD: String = ""
    var MM: String = ""
    var YY: String = ""
    var HH: String = ""
    var Mm: String = ""
    var SS: String = ""
}
