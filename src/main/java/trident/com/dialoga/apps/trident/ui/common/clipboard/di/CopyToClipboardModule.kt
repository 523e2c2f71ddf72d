/*
 * Binds the CopyToClipboard interface to its ClipboardManager-based implementation so it can be
 * injected.
 */
package trident.com.dialoga.apps.trident.ui.common.clipboard.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.ui.common.clipboard.data.ClipboardManagerCopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

/**
 * Hilt module installed in the singleton component: view models copy too.
 */
@Module
@InstallIn(SingletonComponent::class)
class CopyToClipboardModule {
    /**
     * No scope annotation is present, so each injection gets a new instance built on the
     * application context, which is not tied to any activity.
     */
    @Provides
    fun providesCopyToClipboard(@ApplicationContext context: Context): CopyToClipboard =
        ClipboardManagerCopyToClipboard(context)
}
