package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CallDetailsModule {
}
