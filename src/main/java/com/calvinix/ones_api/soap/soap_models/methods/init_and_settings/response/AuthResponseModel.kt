/*
 * Auth response shape: the returned settings plus a status string.
 */
package com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.response

data class AuthResponseModel(

	val settings: Settings,

	val status: String
)
