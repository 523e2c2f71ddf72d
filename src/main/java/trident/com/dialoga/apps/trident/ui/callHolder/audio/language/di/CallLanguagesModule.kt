package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no provider methods, so it adds no bindings.
 */
@Module
@InstallIn
class CallLanguagesModule
