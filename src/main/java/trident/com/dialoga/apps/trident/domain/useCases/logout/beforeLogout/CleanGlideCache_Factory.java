/*
 * Creates CleanGlideCache from an Android Context, which is resolved once per get call.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CleanGlideCache_Factory implements Factory<CleanGlideCache> {
  /**
   * The provider is bound under the ApplicationContext qualifier named on the class, so it
   * supplies the application-wide Context rather than an activity's.
   */
  private final Provider<Context> contextProvider;

  private CleanGlideCache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CleanGlideCache get() {
    return newInstance(contextProvider.get());
  }

  public static CleanGlideCache_Factory create(Provider<Context> contextProvider) {
    return new CleanGlideCache_Factory(contextProvider);
  }

  public static CleanGlideCache newInstance(Context context) {
    // Each call builds a separate CleanGlideCache around the given Context.
    return new CleanGlideCache(context);
  }
}
