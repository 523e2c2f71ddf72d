package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferenceDialog_MembersInjector implements MembersInjector<TransferenceDialog> {

  @Override
  public void injectMembers(TransferenceDialog instance) {
  }
}
