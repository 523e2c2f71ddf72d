package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the OAuth Apple sign-in client provided by LoginModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginModule_ProvidesOAuthAppleSignInClientFactory implements Factory
{

  @Override
  public final Object get()
  {
    throw null;
  }
}
