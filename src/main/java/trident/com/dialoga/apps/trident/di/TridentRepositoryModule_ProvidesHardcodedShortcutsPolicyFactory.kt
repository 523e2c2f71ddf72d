package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

/**
 * Dagger factory for HardcodedShortcutsPolicy.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesHardcodedShortcutsPolicyFactory : Factory<HardcodedShortcutsPolicy> {
  override fun `get`(): HardcodedShortcutsPolicy = throw NullPointerException()

  public companion object {
    // The policy reads both the user source and the feature flag source for hardcoded shortcuts.
    // Both pass unchanged, user source first, to match the constructor.
    @JvmStatic
    public fun provideHardcodedShortcutsPolicy(
      module: TridentRepositoryModule,
      userDataSource: UserDataSource,
      hardcodedShortcutsEnabledDataSource: HardcodedShortcutsEnabledDataSource,
    ): HardcodedShortcutsPolicy =
        HardcodedShortcutsPolicy(userDataSource, hardcodedShortcutsEnabledDataSource)
  }
}
