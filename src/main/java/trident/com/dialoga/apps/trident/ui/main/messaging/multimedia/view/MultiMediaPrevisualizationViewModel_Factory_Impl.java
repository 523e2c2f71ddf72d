package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.internal.DaggerGenerated;

import java.util.List;

/**
 * Implements the view model's Factory. The destination name and media URI list are supplied by the
 * caller at creation time.
 */
@DaggerGenerated
public final class MultiMediaPrevisualizationViewModel_Factory_Impl implements MultiMediaPrevisualizationViewModel.Factory {
  @Override
  public final MultiMediaPrevisualizationViewModel create(String destinationName, List mediaUris) {
    throw null;
  }
}
