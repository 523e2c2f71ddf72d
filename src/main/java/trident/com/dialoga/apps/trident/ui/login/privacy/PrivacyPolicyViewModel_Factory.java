package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link PrivacyPolicyViewModel} instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyPolicyViewModel_Factory implements Factory
{

  @Override
  public final Object get()
  {
    throw null;
  }
}
