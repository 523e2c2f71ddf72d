/*
 * Dagger factory for LoggerApi: get() resolves the application Context and passes it to
 * LoggerModule, which builds the logger and registers the socket.io handlers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * The metadata records the Singleton scope and the ApplicationContext qualifier, but this class
 * itself still calls the module on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class LoggerModule_ProvidesLoggerApiFactory(
  private val module: LoggerModule,
  private val contextProvider: Provider<Context>
) : Factory<LoggerApi> {
  override fun get(): LoggerApi = providesLoggerApi(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: LoggerModule, contextProvider: Provider<Context>): LoggerModule_ProvidesLoggerApiFactory = LoggerModule_ProvidesLoggerApiFactory(module, contextProvider)

    @JvmStatic
    fun providesLoggerApi(module: LoggerModule, context: Context): LoggerApi = module.providesLoggerApi(context)
  }
}
