package trident.com.dialoga.apps.trident.ui.magicwand.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class AskThotModule()
