package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IMNotesDialogViewModel_Factory_Impl implements IMNotesDialogViewModel.Factory {
  @Override
  public IMNotesDialogViewModel create6(String convId) {
    throw null;
  }
}
