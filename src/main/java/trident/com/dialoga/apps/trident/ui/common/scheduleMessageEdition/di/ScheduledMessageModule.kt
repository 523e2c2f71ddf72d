package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it declares no bindings of its own.
 */
@InstallIn(SingletonComponent::class)
@Module
class ScheduledMessageModule
