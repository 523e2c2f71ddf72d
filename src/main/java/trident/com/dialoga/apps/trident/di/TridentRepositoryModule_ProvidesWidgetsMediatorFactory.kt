/*
 * Dagger factory for the widgets mediator. create captures the repository module and providers for
 * the widget repository, widget presence manager, preference utilities and video call accept use
 * case. get resolves those providers and passes the results to the module's provides method. The
 * four providers keep the same order in create, the constructor, get and the static helper.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetsMediatorFactory(
  private val module: TridentRepositoryModule,
  private val widgetRepositoryProvider: Provider<WidgetRepository>,
  private val widgetMezuPresenceManagerProvider: Provider<WidgetMezuPresenceManager>,
  private val preferenceUtilsProvider: Provider<PreferenceUtils>,
  private val acceptWidgetVideoCallUseCaseProvider: Provider<AcceptWidgetVideoCallUseCase>
) : Factory<WidgetsMediator> {
  /**
   * Resolves the four providers in declaration order on each call and keeps no result, so each
   * call reaches the module method again.
   */
  override fun get(): WidgetsMediator = providesWidgetsMediator(module, widgetRepositoryProvider.get(), widgetMezuPresenceManagerProvider.get(), preferenceUtilsProvider.get(), acceptWidgetVideoCallUseCaseProvider.get())

  companion object {
    // Only wraps its arguments in a new factory; no provider is resolved until get runs.
    @JvmStatic
    fun create(module: TridentRepositoryModule, widgetRepositoryProvider: Provider<WidgetRepository>, widgetMezuPresenceManagerProvider: Provider<WidgetMezuPresenceManager>, preferenceUtilsProvider: Provider<PreferenceUtils>, acceptWidgetVideoCallUseCaseProvider: Provider<AcceptWidgetVideoCallUseCase>): TridentRepositoryModule_ProvidesWidgetsMediatorFactory = TridentRepositoryModule_ProvidesWidgetsMediatorFactory(module, widgetRepositoryProvider, widgetMezuPresenceManagerProvider, preferenceUtilsProvider, acceptWidgetVideoCallUseCaseProvider)

    // Static helper for callers that already hold resolved dependencies.
    @JvmStatic
    fun providesWidgetsMediator(module: TridentRepositoryModule, widgetRepository: WidgetRepository, widgetMezuPresenceManager: WidgetMezuPresenceManager, preferenceUtils: PreferenceUtils, acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase): WidgetsMediator = module.providesWidgetsMediator(widgetRepository, widgetMezuPresenceManager, preferenceUtils, acceptWidgetVideoCallUseCase)
  }
}
