package trident.com.dialoga.apps.trident.ui.common.audio.editor.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so its bindings follow a single ViewModel's lifetime.
 */
@Module
@InstallIn(ViewModelComponent::class)
class AudioEditorModule
