/*
 * Settings carried in the auth response; use_ip_phone arrives as a string.
 */
package com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.response

data class Settings(

	val use_ip_phone: String
)
