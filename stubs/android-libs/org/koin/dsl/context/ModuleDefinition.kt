// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): the receiver of a module { } block.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

class ModuleDefinition(val koinContext: KoinContext) {
    val definitions: MutableList<BeanDefinition<*>> = mutableListOf()

    inline fun <reified T : Any> factory(noinline definition: (ParameterList) -> T) {
        definitions.add(BeanDefinition("", T::class, Kind.Factory, definition = definition))
    }

    /**
     * Always unnamed, returning nothing; Koin 1.0's single takes a name, returns its
     * BeanDefinition.
     */
    inline fun <reified T : Any> single(noinline definition: (ParameterList) -> T) {
        definitions.add(BeanDefinition("", T::class, Kind.Single, definition = definition))
    }

    inline fun <reified T : Any> get(): T = koinContext.get()
}
