package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.WidgetNoteACKsHandler

/**
 * Supplies the WidgetNoteACKsHandler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesWidgetNoteACKsHandlerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // It receives the widget data source, the widget log data store and the shared
        // TridentScope, in that constructor order.
        @JvmStatic
        public fun provideWidgetNoteACKsHandler(
            module: TridentRepositoryModule,
            widgetDataSource: WidgetDataSource,
            widgetLogDataStore: WidgetLogDataStore,
            tridentScope: TridentScope,
        ): WidgetNoteACKsHandler = WidgetNoteACKsHandler(widgetDataSource,
                widgetLogDataStore, tridentScope)
    }
}
