package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any binding added here lives for the whole app process.
 */
@Module
@InstallIn(SingletonComponent::class)
class SuperSummaryModule
