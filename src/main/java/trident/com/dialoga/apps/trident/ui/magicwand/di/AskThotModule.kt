package trident.com.dialoga.apps.trident.ui.magicwand.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
class AskThotModule()
