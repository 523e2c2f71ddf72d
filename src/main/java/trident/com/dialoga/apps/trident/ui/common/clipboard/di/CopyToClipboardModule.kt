package trident.com.dialoga.apps.trident.ui.common.clipboard.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import trident.com.dialoga.apps.trident.ui.common.clipboard.data.ClipboardManagerCopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

/**
 * Hilt module installed in the activity component.
 */
@Module
@InstallIn(ActivityComponent::class)
class CopyToClipboardModule {
    @Provides
    fun providesCopyToClipboard(@ActivityContext context: Context): CopyToClipboard =
        ClipboardManagerCopyToClipboard(context)
}
