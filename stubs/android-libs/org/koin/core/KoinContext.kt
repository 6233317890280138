// Stand-in for Koin 1.0 (org.koin:koin-core / koin-android), which no registry here serves.
// Written for this project from its callers: only the members its code calls. A context holds the
// bean definitions of the loaded modules and resolves them by type (a single is built once).
package org.koin.core

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

class KoinContext {
    val instanceRegistry = InstanceRegistry()

    inline fun <reified T : Any> get(): T =
        instanceRegistry.resolve(InstanceRequest("", T::class, null, emptyParameterDefinition()))
}

class InstanceRegistry {
    val definitions = mutableListOf<BeanDefinition<*>>()
    private val singles = HashMap<BeanDefinition<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(request: InstanceRequest): T {
        val definition = definitions.lastOrNull { it.primaryType == request.clazz && (request.name.isEmpty() || it.name == request.name) }
            ?: throw IllegalStateException("No definition found for ${request.clazz}")
        if (definition.kind == Kind.Factory) return definition.definition(request.parameters()) as T
        synchronized(singles) {
            return singles.getOrPut(definition) { definition.definition(request.parameters()) } as T
        }
    }
}

/** The context started by the last startKoin call. */
object StandAloneContext {
    var koinContext = KoinContext()
}
