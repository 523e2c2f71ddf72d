/*
 * Hilt module that supplies ClipboardDataSource as a ClipboardManagerClipboardDataSource built
 * from the application context.
 */
package trident.com.dialoga.apps.trident.ui.clipboard.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.ui.clipboard.data.ClipboardManagerClipboardDataSource
import trident.com.dialoga.apps.trident.ui.clipboard.domain.service.ClipboardDataSource

@Module
@InstallIn(SingletonComponent::class)
class ClipboardRepositoryModule {
    /**
     * Unscoped, so each injection builds a new instance. The application context outlives
     * activities, so none is held.
     */
    @Provides
    fun providesClipboardDataSource(@ApplicationContext context: Context): ClipboardDataSource =
        ClipboardManagerClipboardDataSource(context)
}
