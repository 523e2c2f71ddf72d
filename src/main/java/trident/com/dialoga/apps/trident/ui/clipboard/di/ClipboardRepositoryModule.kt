package trident.com.dialoga.apps.trident.ui.clipboard.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ClipboardRepositoryModule
