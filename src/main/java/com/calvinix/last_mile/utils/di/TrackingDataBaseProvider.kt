/*
 * Builds the Room TrackingDataBase kept in location_base.db, a file separate from the main
 * database, with its Context resolved from Koin.
 */
package com.calvinix.last_mile.utils.di

import android.content.Context
import androidx.room.Room
import com.calvinix.last_mile.repo.database.tracking_cash_db.TrackingDataBase
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TrackingDataBaseProvider(private val moduleDefinition: ModuleDefinition): Function1<ParameterList, TrackingDataBase> {
    override fun invoke(parameters: ParameterList): TrackingDataBase {
        val emptyParameters = emptyParameterDefinition()
        // Resolving Context by type and empty name needs a Context definition in the container.
        // Each invoke creates a new builder and a new database object.
        val builder = Room.databaseBuilder<TrackingDataBase>(moduleDefinition.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameters)) as Context, TrackingDataBase::class.java, "location_base.db")
        // A version bump without a migration wipes the tracking tables rather than failing when
        // the database is opened.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
