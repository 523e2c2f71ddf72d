package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallLogDetailFragment_MembersInjector implements MembersInjector<CallLogDetailFragment> {
  /**
   * Does nothing: no member of the instance is set here.
   */
  @Override
  public void injectMembers(CallLogDetailFragment instance) {
  }
}
