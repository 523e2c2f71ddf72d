/*
 * Binds a date-row layout and exposes its single itemText child as dateText under a LinearLayout
 * root. If that child is absent, inflate throws a NullPointerException naming the ID.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class FragmentMainMessagingRowItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  private FragmentMainMessagingRowItemDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessagingRowItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is inflated without attaching it to parent, which only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_main_messaging_row_item_date, parent, false);
    int id;
    missingId: {
      id = R.id.itemText;
      // The layout ID is itemText while the field is dateText, so renaming the layout ID means
      // editing this lookup.
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentMainMessagingRowItemDateBinding((LinearLayout) rootView, dateText);
    }
    // With a single lookup, the only ID that can appear in the message is itemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
