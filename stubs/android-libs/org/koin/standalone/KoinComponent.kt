// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): a class that takes its dependencies
// from the running context.
package org.koin.standalone

import org.koin.core.KoinContext
import org.koin.core.StandAloneContext

interface KoinComponent {
    val koin: KoinContext get() = StandAloneContext.koinContext
}

inline fun <reified T : Any> KoinComponent.inject(): Lazy<T> = lazy { koin.get<T>() }
