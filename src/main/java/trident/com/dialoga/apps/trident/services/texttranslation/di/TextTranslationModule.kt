/*
 * Hilt module installed in the singleton component that binds TextTranslationAPI to
 * MezuTextTranslationAPI, so injection points asking for the interface receive that class.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.services.texttranslation.data.remote.mezu.MezuTextTranslationAPI
import trident.com.dialoga.apps.trident.services.texttranslation.domain.api.TextTranslationAPI

@Module
@InstallIn(SingletonComponent::class)
class TextTranslationModule {

    /**
     * Without a scope annotation, every injection request builds a fresh MezuTextTranslationAPI.
     */
    @Provides
    fun providesTextTranslationAPI(): TextTranslationAPI = MezuTextTranslationAPI()
}
