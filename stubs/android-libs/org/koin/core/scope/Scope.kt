// Stand-in for Koin 1.0 (see org/koin/core/KoinContext.kt): the callers only name the type.
package org.koin.core.scope

class Scope
