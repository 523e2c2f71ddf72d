package trident.com.dialoga.apps.trident.ui.common.audio.editor.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class AudioEditorModule_ProvidesAudioEditorFactory : Factory<Any> {
  /**
   * This always throws, so instances come only from providesAudioEditor.
   */
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // Each call builds a new AudioCropper from the given context and downloader.
    @JvmStatic
    public fun providesAudioEditor(
      module: AudioEditorModule,
      context: Context,
      fileDownloader: OKHTTP3FileDownloader,
    ): AudioCropper = AudioCropper(context, fileDownloader)
  }
}
