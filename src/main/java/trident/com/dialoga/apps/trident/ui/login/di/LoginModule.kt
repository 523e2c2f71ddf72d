package trident.com.dialoga.apps.trident.ui.login.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any bindings added here live as long as the
 * application.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoginModule {
}
