package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetReadTmsHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetReadTmsHandlerFactory : Factory<WidgetReadTmsHandler> {

    override fun get(): WidgetReadTmsHandler {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun providesWidgetReadTmsHandler(
            instance: TridentRepositoryModule,
            widgetDataSource: WidgetDataSource,
            moshi: Moshi,
            tridentScope: TridentScope
        ): WidgetReadTmsHandler {
            // The argument order differs from the provider's parameters: moshi comes first, then
            // the widget data source, then the scope.
            return WidgetReadTmsHandler(moshi, widgetDataSource, tridentScope)
        }
    }
}
