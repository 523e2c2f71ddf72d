/*
 * Hilt module in the singleton component that binds the logger interfaces to concrete classes.
 * HyperlogLocalLogsDataSource is built from the application context.
 * KtorLogFileUploadMetadataFetcher is injected and returned as LogFileUploadMetadataFetcher.
 */
package trident.com.dialoga.apps.trident.logger.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import trident.com.dialoga.apps.trident.logger.data.hyperlog.HyperlogLocalLogsDataSource
import trident.com.dialoga.apps.trident.logger.data.ktor.KtorLogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.logger.domain.datasource.LocalLogsDataSource

@Module
@InstallIn(SingletonComponent::class)
class LoggerModule {

    /**
     * With no scope annotation, each injection point gets a new HyperlogLocalLogsDataSource.
     */
    @Provides
    fun providesLocalLogsDataSource(@ApplicationContext context: Context): LocalLogsDataSource =
        HyperlogLocalLogsDataSource(context)

    /**
     * Hilt must be able to build the Ktor fetcher itself, since this only passes it through.
     */
    @Provides
    fun providesLogFileUploadMetadataFetcher(fetcher: KtorLogFileUploadMetadataFetcher): LogFileUploadMetadataFetcher = fetcher
}
