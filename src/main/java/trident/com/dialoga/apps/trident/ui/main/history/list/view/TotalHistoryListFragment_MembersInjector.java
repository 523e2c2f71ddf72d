package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotalHistoryListFragment_MembersInjector implements MembersInjector<TotalHistoryListFragment> {
  // Dagger members injector for the fragment. It has no injected fields, so this method does
  // nothing.
  @Override
  public void injectMembers(TotalHistoryListFragment instance) {
    // No members to inject.
  }
}
