package trident.com.dialoga.apps.trident;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TridentApplication_MembersInjector implements MembersInjector<TridentApplication> {
  @Override
  public void injectMembers(TridentApplication instance) {
    // Members are injected through the generated Hilt component.
  }
}
