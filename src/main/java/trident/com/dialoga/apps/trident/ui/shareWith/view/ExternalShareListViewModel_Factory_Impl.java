package trident.com.dialoga.apps.trident.ui.shareWith.view;

import android.net.Uri;

import dagger.internal.DaggerGenerated;

import java.util.ArrayList;

/**
 * Implements the view model's assisted factory, which takes the shared URIs and strings.
 */
@DaggerGenerated
public final class ExternalShareListViewModel_Factory_Impl implements ExternalShareListViewModel.Factory {

  @Override
  public final ExternalShareListViewModel create(ArrayList<Uri> uris, ArrayList<String> strings) {
    throw new NullPointerException();
  }
}
