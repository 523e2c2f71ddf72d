package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

/**
 * Holds no bindings; anything added here is available in both activity and fragment components.
 */
@Module
@StabilityInferred(parameters = 1)
@InstallIn(ActivityComponent::class, FragmentComponent::class)
class ProfileLanguageModule
