package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the application-wide singleton component; each create function below takes an
 * instance of this module.
 */
@Module
@InstallIn(SingletonComponent::class)
class VideoCallModule {
}
