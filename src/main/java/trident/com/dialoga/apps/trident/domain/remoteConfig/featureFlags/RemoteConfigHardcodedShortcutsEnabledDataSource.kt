package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

class RemoteConfigHardcodedShortcutsEnabledDataSource : HardcodedShortcutsEnabledDataSource {

    override fun isEnabled(): Boolean = FeatureFlagsRepository.hardcodedShortcutsEnabled
}
