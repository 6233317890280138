// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): a module is its definition block,
// run against the context that loads it.
package org.koin.dsl.module

import org.koin.dsl.context.ModuleDefinition

class Module(val definition: ModuleDefinition.() -> Unit)

fun module(definition: ModuleDefinition.() -> Unit): Module = Module(definition)
