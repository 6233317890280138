// Stand-in for Koin 1.0's Android extensions (see org/koin/core/KoinContext.kt).
package org.koin.android.ext.koin

import android.app.Application
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidApplication(): Application = get()
