/*
 * Builds the Room database stored in main_base.db, taking the Android Context from the Koin
 * registry.
 */
package com.calvinix.last_mile.utils.di

import android.content.Context
import androidx.room.Room
import com.calvinix.last_mile.repo.database.main_db.AppDataBase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AppDataBaseProvider(private val moduleDefinition: ModuleDefinition): Function1<ParameterList, AppDataBase> {
    override fun invoke(parameters: ParameterList): AppDataBase {
        val emptyParameters = emptyParameterDefinition()
        // A Context must already be registered under the empty default name; otherwise the lookup
        // or the cast fails before any database exists.
        val builder = Room.databaseBuilder<AppDataBase>(moduleDefinition.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameters)) as Context, AppDataBase::class.java, "main_base.db")
        // If the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored rows are lost.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
