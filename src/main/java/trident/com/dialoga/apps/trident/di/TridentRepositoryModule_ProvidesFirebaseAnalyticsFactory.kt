package trident.com.dialoga.apps.trident.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Dagger factory for FirebaseAnalytics.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesFirebaseAnalyticsFactory : Factory<FirebaseAnalytics> {
  override fun `get`(): FirebaseAnalytics = throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideFirebaseAnalytics(module: TridentRepositoryModule, context: Context):
        FirebaseAnalytics {
      // getInstance returns the app's shared FirebaseAnalytics, so every call yields the same
      // object rather than a new one.
      val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
      Preconditions.d(instance)
      return instance
    }
  }
}
