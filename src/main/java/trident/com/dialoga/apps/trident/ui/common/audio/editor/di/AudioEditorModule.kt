/*
 * Tells Hilt how to build an AudioCropper for ViewModel-scoped code, from the application context
 * and a file downloader taken from the graph.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.editor.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper

@Module
@InstallIn(ViewModelComponent::class)
class AudioEditorModule {

    /**
     * With no scope annotation, every request for an AudioCropper gets a new instance.
     */
    @Provides
    fun providesAudioEditor(@ApplicationContext context: Context, fileDownloader: OKHTTP3FileDownloader): AudioCropper =
        AudioCropper(context, fileDownloader)
}
