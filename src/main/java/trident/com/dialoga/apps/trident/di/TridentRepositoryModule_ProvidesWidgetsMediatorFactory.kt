package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetsMediatorFactory : Factory<WidgetsMediator> {

    override fun get(): WidgetsMediator {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun providesWidgetsMediator(
            instance: TridentRepositoryModule,
            widgetRepository: WidgetRepository,
            widgetMezuPresenceManager: WidgetMezuPresenceManager,
            preferenceUtils: PreferenceUtils,
            acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase
        ): WidgetsMediator {
            // All four dependencies are passed in the order they are declared. The module instance
            // plays no part in construction.
            return WidgetsMediator(widgetRepository, widgetMezuPresenceManager, preferenceUtils, acceptWidgetVideoCallUseCase)
        }
    }
}
