package trident.com.dialoga.apps.trident.ui.shareWith.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import android.content.ContentResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ShareWithModule_ProvidesFileSizeCalculatorFactory(
  private val module: ShareWithModule,
  private val contentResolverProvider: Provider<ContentResolver>
) : Factory<FileSizeCalculator> {
  override fun get(): FileSizeCalculator = providesFileSizeCalculator(module, contentResolverProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ShareWithModule, contentResolverProvider: Provider<ContentResolver>): ShareWithModule_ProvidesFileSizeCalculatorFactory = ShareWithModule_ProvidesFileSizeCalculatorFactory(module, contentResolverProvider)

    @JvmStatic
    fun providesFileSizeCalculator(module: ShareWithModule, contentResolver: ContentResolver): FileSizeCalculator = module.providesFileSizeCalculator(contentResolver)
  }
}
