package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MezuUploadFileSizeValidator

/**
 * Supplies the validator for upload file sizes.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesUploadFileSizeValidatorFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The validator gets its FileSizeCalculator from the graph, and nothing else is configured
        // here.
        @JvmStatic
        public fun provideUploadFileSizeValidator(module: TridentRepositoryModule,
            fileSizeCalculator: FileSizeCalculator): MezuUploadFileSizeValidator =
            MezuUploadFileSizeValidator(fileSizeCalculator)
    }
}
