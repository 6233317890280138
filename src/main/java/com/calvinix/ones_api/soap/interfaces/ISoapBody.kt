/*
 * Pairs a SOAP body with one ISoapModel that implementers must expose as mutable.
 */
package com.calvinix.ones_api.soap.interfaces

interface ISoapBody {
    var model: ISoapModel
}
