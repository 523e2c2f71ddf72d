/*
 * Supplies PhoneUtils2 by passing a Context, a SharedPreferences instance and a UserDataSource to
 * TridentRepositoryModule.providesPhoneUtils2. The PhoneUtils factory takes a PhoneUtils2
 * provider, so this binding sits beneath that one in the graph.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import android.content.SharedPreferences


import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPhoneUtils2Factory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val preferenceManagerProvider: Provider<SharedPreferences>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<PhoneUtils2> {
  /**
   * On every call, resolves the context, then the preferences, then the user source, and then
   * invokes the module once.
   */
  override fun get(): PhoneUtils2 = providesPhoneUtils2(module, contextProvider.get(), preferenceManagerProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, preferenceManagerProvider: Provider<SharedPreferences>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesPhoneUtils2Factory = TridentRepositoryModule_ProvidesPhoneUtils2Factory(module, contextProvider, preferenceManagerProvider, userDataSourceProvider)

    // Direct entry point for callers that already hold the three instances.
    @JvmStatic
    fun providesPhoneUtils2(module: TridentRepositoryModule, context: Context, preferenceManager: SharedPreferences, userDataSource: UserDataSource): PhoneUtils2 = module.providesPhoneUtils2(context, preferenceManager, userDataSource)
  }
}
