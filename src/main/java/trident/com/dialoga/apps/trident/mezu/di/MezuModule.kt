package trident.com.dialoga.apps.trident.mezu.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings and carries only the module annotations.
 */
@Module
@InstallIn
class MezuModule
