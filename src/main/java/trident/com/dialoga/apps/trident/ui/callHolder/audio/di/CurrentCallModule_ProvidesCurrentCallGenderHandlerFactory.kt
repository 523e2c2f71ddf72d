package trident.com.dialoga.apps.trident.ui.callHolder.audio.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CurrentCallModule_ProvidesCurrentCallGenderHandlerFactory : Factory<CurrentCallGenderHandler> {
    override fun get(): CurrentCallGenderHandler {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun provideCurrentCallGenderHandler(
            instance: CurrentCallModule,
            currentCallGenderDataSource: CurrentCallGenderDataSource,
        ): CurrentCallGenderHandler {
            // Each call builds a new handler around the passed data source; nothing here caches
            // it, so handlers share state only through that data source.
            return CurrentCallGenderHandler(currentCallGenderDataSource)
        }
    }
}
