package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the disclaimer accept state data source provided by LoginModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginModule_ProvidesDisclaimerAcceptStateDataSourceFactory
    implements Factory
{

  @Override
  public final Object get()
  {
    throw null;
  }
}
