/*
 * Marker interface with no members, usable as a view type bound.
 */
package com.calvinix.last_mile.base.interfaces

interface IView
