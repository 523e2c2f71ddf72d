package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency Injection Module for Call Transfers
 *
 * ## Features
 * - Hilt Integration
 */
@Module
@InstallIn(SingletonComponent::class)
class TransfersModule
