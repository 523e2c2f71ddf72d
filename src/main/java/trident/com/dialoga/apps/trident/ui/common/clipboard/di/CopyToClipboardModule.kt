package trident.com.dialoga.apps.trident.ui.common.clipboard.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt module installed in the activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
class CopyToClipboardModule
