package trident.com.dialoga.apps.trident.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.logger.hyperlog.HyperLogLogger

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LoggerModule_ProvidesLoggerApiFactory : Factory<HyperLogLogger> {
  // Instances are obtained through the static provider method
  override fun get(): HyperLogLogger {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesLoggerApi(instance: LoggerModule, context: Context): HyperLogLogger {
      return instance.providesLoggerApi(context)
    }
  }
}
