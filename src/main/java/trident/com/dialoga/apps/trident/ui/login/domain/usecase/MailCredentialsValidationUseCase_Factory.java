package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link MailCredentialsValidationUseCase} instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MailCredentialsValidationUseCase_Factory implements Factory
{

  @Override
  public final Object get()
  {
    throw null;
  }
}
