/*
 * A zero-argument function that, on each call, asks the given Koin component's instance registry
 * for the AppDao definition under the stored name, scope and parameter supplier. The result comes
 * back untyped as Any?, so callers must cast it.
 */
package com.calvinix.last_mile.repo.database

import com.calvinix.last_mile.repo.database.main_db.AppDao
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope
import org.koin.standalone.KoinComponent

// Looks up the AppDao instance in the component's Koin registry
internal class AppDaoResolver(
  private val component: KoinComponent, 
  private val name: String, 
  private val scope: Scope?, 
  private val parameters: () -> ParameterList) : Function0<Any?> {

  override fun invoke(): Any? = component.koin.instanceRegistry.resolve(
      InstanceRequest(
          name,
          AppDao::class,
          scope,
          parameters
      )
    )
  }
