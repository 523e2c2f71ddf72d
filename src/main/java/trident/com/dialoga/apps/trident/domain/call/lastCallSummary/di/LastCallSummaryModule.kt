package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so anything bound here is shared app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
class LastCallSummaryModule
