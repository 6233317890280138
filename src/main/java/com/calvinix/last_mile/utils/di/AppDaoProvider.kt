/*
 * Supplies the AppDao by resolving AppDataBase from the Koin registry and calling its dao().
 */
package com.calvinix.last_mile.utils.di

import com.calvinix.last_mile.repo.database.main_db.AppDao
import com.calvinix.last_mile.repo.database.main_db.AppDataBase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AppDaoProvider(private val moduleDefinition: ModuleDefinition): Function1<ParameterList, AppDao> {
    override fun invoke(parameters: ParameterList): AppDao {
        val emptyParameters = emptyParameterDefinition()
        // Looks up AppDataBase by type under the empty default name on every call and ignores the
        // passed parameters; a bean that is not registered, or one of the wrong type, fails here.
        return (moduleDefinition.koinContext.instanceRegistry.resolve(InstanceRequest("", AppDataBase::class, null, emptyParameters)) as AppDataBase).dao()
    }
}
