package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImLogRecordDetailFragment_MembersInjector implements MembersInjector<ImLogRecordDetailFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(ImLogRecordDetailFragment instance) {
  }
}
