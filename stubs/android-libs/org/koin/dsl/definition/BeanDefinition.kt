// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): how one type is built.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

enum class Kind { Single, Factory }

class BeanDefinition<out T>(
    val name: String = "",
    val primaryType: KClass<*>,
    val kind: Kind = Kind.Single,
    val isEager: Boolean = false,
    val allowOverride: Boolean = false,
    val definition: (ParameterList) -> T
)
