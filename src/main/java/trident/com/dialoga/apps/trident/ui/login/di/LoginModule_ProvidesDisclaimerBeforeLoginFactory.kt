package trident.com.dialoga.apps.trident.ui.login.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.disclaimer.DisclaimerBeforeLogin

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LoginModule_ProvidesDisclaimerBeforeLoginFactory(
  private val module: LoginModule
) : Factory<DisclaimerBeforeLogin> {
  override fun get(): DisclaimerBeforeLogin = providesDisclaimerBeforeLogin(module)

  companion object {
    @JvmStatic
    fun create(module: LoginModule): LoginModule_ProvidesDisclaimerBeforeLoginFactory = LoginModule_ProvidesDisclaimerBeforeLoginFactory(module)

    @JvmStatic
    fun providesDisclaimerBeforeLogin(module: LoginModule): DisclaimerBeforeLogin = module.providesDisclaimerBeforeLogin()
  }
}
