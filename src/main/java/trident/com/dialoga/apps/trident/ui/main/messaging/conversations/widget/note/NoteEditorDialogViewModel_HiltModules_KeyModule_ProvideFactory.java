package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoteEditorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Every call returns Boolean.TRUE. The factory has no dependencies, so the result never
    // varies.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new NoteEditorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
