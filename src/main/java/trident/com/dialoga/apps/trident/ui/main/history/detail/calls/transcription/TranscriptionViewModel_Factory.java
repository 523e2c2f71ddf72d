/*
 * Factory for TranscriptionViewModel, which has no dependencies. get and newInstance each return a
 * new view model on every call, and create returns a new factory each time.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranscriptionViewModel_Factory implements Factory<TranscriptionViewModel> {
    @Override
    public final TranscriptionViewModel get() {
        return new TranscriptionViewModel();
    }

    private static final class InstanceHolder {
        static {
            new TranscriptionViewModel_Factory();
        }
    }

  public static TranscriptionViewModel_Factory create() {
    return new TranscriptionViewModel_Factory();
  }

  public static TranscriptionViewModel newInstance() {
    return new TranscriptionViewModel();
  }
}
