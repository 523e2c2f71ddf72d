package trident.com.dialoga.apps.trident.ui.multiforward;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InternalShareListViewModel_Factory_Impl implements InternalShareListViewModel.Factory
{
  @Override
  public final InternalShareListViewModel create(final InternalShareListConfiguration configuration) {
    throw null;
  }
}
