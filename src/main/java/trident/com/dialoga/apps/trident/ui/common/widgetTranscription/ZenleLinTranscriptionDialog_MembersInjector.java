package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ZenleLinTranscriptionDialog_MembersInjector implements MembersInjector<ZenleLinTranscriptionDialog> {
  @Override
  public void injectMembers(ZenleLinTranscriptionDialog instance) {
  }
}
