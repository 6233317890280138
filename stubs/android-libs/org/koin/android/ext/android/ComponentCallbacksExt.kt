// Stand-in for Koin 1.0's Android extensions (see org/koin/core/KoinContext.kt). startKoin loads the
// modules into a new context and registers the Application as both Application and Context.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.core.StandAloneContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.Module

fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>): KoinContext {
    val context = KoinContext()
    context.instanceRegistry.definitions.addAll(ModuleDefinition(context).apply {
        single { androidContext.applicationContext as Application }
        single { androidContext }
    }.definitions)
    modules.forEach { module ->
        context.instanceRegistry.definitions.addAll(ModuleDefinition(context).apply(module.definition).definitions)
    }
    StandAloneContext.koinContext = context
    return context
}

fun ComponentCallbacks.getKoin(): KoinContext = StandAloneContext.koinContext

inline fun <reified T : Any> ComponentCallbacks.get(): T = getKoin().get()

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = lazy { getKoin().get<T>() }
