package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the socket login API provided by LoginModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginModule_ProvidesSocketLoginAPIFactory implements Factory
{

  @Override
  public final Object get()
  {
    throw null;
  }
}
