package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and is installed in the singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
class CallTranscriptionsModule
