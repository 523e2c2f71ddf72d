package trident.com.dialoga.apps.trident.blockintervals.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency injection module for block intervals.
 */
@Module
@InstallIn(SingletonComponent::class)
class BlockIntervalsModule {

}
