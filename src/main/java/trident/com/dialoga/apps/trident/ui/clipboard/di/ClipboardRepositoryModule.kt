package trident.com.dialoga.apps.trident.ui.clipboard.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class ClipboardRepositoryModule
