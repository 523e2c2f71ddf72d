/*
 * Builds AudioCropper instances for Dagger. Each get() pulls a Context and a downloader from their
 * providers, then hands them to the module's method.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.editor.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader
import trident.com.dialoga.apps.trident.ui.common.audio.editor.AudioCropper

/**
 * The qualifier metadata ties the Context provider to the ApplicationContext binding. The bare
 * ScopeMetadata marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public class AudioEditorModule_ProvidesAudioEditorFactory(
  private val module: AudioEditorModule,
  private val contextProvider: Provider<Context>,
  private val fileDownloaderProvider: Provider<OKHTTP3FileDownloader>,
) : Factory<AudioCropper> {
  /**
   * Both providers are read on every call, so nothing is cached between calls.
   */
  override fun get(): AudioCropper = providesAudioEditor(module, contextProvider.get(), fileDownloaderProvider.get())

  public companion object {
    // JvmStatic lets Java component code call this as a static method.
    @JvmStatic
    public fun create(
      module: AudioEditorModule,
      contextProvider: Provider<Context>,
      fileDownloaderProvider: Provider<OKHTTP3FileDownloader>,
    ): AudioEditorModule_ProvidesAudioEditorFactory = AudioEditorModule_ProvidesAudioEditorFactory(module, contextProvider, fileDownloaderProvider)

    // Forwards the given arguments straight to the module, with no provider lookup.
    @JvmStatic
    public fun providesAudioEditor(
      module: AudioEditorModule,
      context: Context,
      fileDownloader: OKHTTP3FileDownloader,
    ): AudioCropper = module.providesAudioEditor(context, fileDownloader)
  }
}
