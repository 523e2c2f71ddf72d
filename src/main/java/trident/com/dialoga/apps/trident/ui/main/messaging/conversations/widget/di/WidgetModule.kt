package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so its bindings are tied to one activity's component.
 */
@Module
@InstallIn(ActivityComponent::class)
class WidgetModule
