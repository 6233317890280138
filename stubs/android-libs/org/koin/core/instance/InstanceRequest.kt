// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): a request for an instance by type.
package org.koin.core.instance

import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class InstanceRequest(val name: String, val clazz: KClass<*>, val scope: Scope?, val parameters: () -> ParameterList)
