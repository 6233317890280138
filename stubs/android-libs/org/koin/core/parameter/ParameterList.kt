// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): the parameters handed to a definition.
package org.koin.core.parameter

class ParameterList(vararg val values: Any?)

fun emptyParameterDefinition(): () -> ParameterList = { ParameterList() }
