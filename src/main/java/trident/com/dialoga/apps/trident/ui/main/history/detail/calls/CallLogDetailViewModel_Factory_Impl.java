package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CallLogDetailViewModel_Factory_Impl implements CallLogDetailViewModel.Factory {
  @Override
  public final CallLogDetailViewModel create(String firstValue, String secondValue) {
    throw null;
  }
}
