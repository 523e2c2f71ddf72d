/*
 * Supplies the hardcoded shortcuts policy from a UserDataSource and a
 * HardcodedShortcutsEnabledDataSource. Both are resolved through providers and passed to the
 * repository module in that order.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource


/**
 * Holds the module and two providers. UserDataSource is also required by the downloads manager and
 * group member status factories, so all three bindings draw on the same user source type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesHardcodedShortcutsPolicyFactory(
  private val module: TridentRepositoryModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val hardcodedShortcutsEnabledDataSourceProvider: Provider<HardcodedShortcutsEnabledDataSource>
) : Factory<HardcodedShortcutsPolicy> {
  /**
   * The user source is resolved before the enabled source on every call, and a new policy is
   * requested from the module each time.
   */
  override fun get(): HardcodedShortcutsPolicy = providesHardcodedShortcutsPolicy(module, userDataSourceProvider.get(), hardcodedShortcutsEnabledDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, userDataSourceProvider: Provider<UserDataSource>, hardcodedShortcutsEnabledDataSourceProvider: Provider<HardcodedShortcutsEnabledDataSource>): TridentRepositoryModule_ProvidesHardcodedShortcutsPolicyFactory = TridentRepositoryModule_ProvidesHardcodedShortcutsPolicyFactory(module, userDataSourceProvider, hardcodedShortcutsEnabledDataSourceProvider)

    @JvmStatic
    fun providesHardcodedShortcutsPolicy(module: TridentRepositoryModule, userDataSource: UserDataSource, hardcodedShortcutsEnabledDataSource: HardcodedShortcutsEnabledDataSource): HardcodedShortcutsPolicy = module.providesHardcodedShortcutsPolicy(userDataSource, hardcodedShortcutsEnabledDataSource)
  }
}
