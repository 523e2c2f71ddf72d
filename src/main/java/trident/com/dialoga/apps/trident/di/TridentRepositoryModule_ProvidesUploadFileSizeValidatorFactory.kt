/*
 * Supplies UploadFileSizeValidator by resolving a FileSizeCalculator and letting
 * TridentRepositoryModule build the validator around it. Only the module and that provider are
 * stored, so each get resolves and delegates anew.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator


import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MezuUploadFileSizeValidator


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesUploadFileSizeValidatorFactory(
  private val module: TridentRepositoryModule,
  private val fileSizeCalculatorProvider: Provider<FileSizeCalculator>
) : Factory<UploadFileSizeValidator> {
  /**
   * The calculator is fetched from its provider on every call, and the module method runs only
   * after that returns.
   */
  override fun get(): UploadFileSizeValidator = providesUploadFileSizeValidator(module, fileSizeCalculatorProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, fileSizeCalculatorProvider: Provider<FileSizeCalculator>): TridentRepositoryModule_ProvidesUploadFileSizeValidatorFactory = TridentRepositoryModule_ProvidesUploadFileSizeValidatorFactory(module, fileSizeCalculatorProvider)

    // Static delegation taking an already-resolved FileSizeCalculator.
    @JvmStatic
    fun providesUploadFileSizeValidator(module: TridentRepositoryModule, fileSizeCalculator: FileSizeCalculator): UploadFileSizeValidator = module.providesUploadFileSizeValidator(fileSizeCalculator)
  }
}
