package trident.com.dialoga.apps.trident.ui.search.trident.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added here is scoped to SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
class SearchInTridentModule {
}
