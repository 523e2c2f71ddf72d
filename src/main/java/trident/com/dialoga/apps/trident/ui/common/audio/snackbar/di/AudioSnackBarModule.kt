/*
 * Empty Hilt module installed in the singleton component, with no bindings of its own.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AudioSnackBarModule
