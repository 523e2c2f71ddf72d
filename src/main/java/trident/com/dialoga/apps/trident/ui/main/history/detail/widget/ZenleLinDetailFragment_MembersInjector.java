package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ZenleLinDetailFragment_MembersInjector implements MembersInjector<ZenleLinDetailFragment> {
  @Override
  public void injectMembers(ZenleLinDetailFragment instance) {
  }
}
