/*
 * Inflates dialog_transferences and wraps its RelativeLayout root with two constraint Groups,
 * seven image views, a RecyclerView, an EditText and a TextView. inflate walks sixteen required
 * child ids in a fixed order. One ConstraintLayout, two LinearLayouts and textView2 are checked
 * but not kept, and the remaining twelve views go to the private constructor. The first absent id
 * ends the labeled block and is named in a thrown NullPointerException, and the attach overload
 * reuses inflate and optionally adds the root to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class DialogTransferencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id first_group; groupTransferenceAction below comes from second_group. As
   * ConstraintLayout Groups, their visibility settings apply to every view they reference.
   */
  @NonNull
  public final Group groupTransferenceComplete;

  @NonNull
  public final Group groupTransferenceAction;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * There are thirteen positional parameters, nine of them ImageView or Group, so the call in
   * inflate must keep this order; a swap between same-typed arguments compiles but binds the wrong
   * view.
   */
  private DialogTransferencesBinding(@NonNull RelativeLayout rootView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView,
      @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView,
      @NonNull ImageView sixthImageView, @NonNull ImageView seventhImageView,
      @NonNull RecyclerView recyclerView, @NonNull EditText editText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.groupTransferenceComplete = firstGroup;
    this.groupTransferenceAction = secondGroup;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_transferences, parent, false);
    int id;
    missingId: {
      id = R.id.first_group;
      Group firstGroup = ViewBindings.findChildViewById(root, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = ViewBindings.findChildViewById(root, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(root, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(root, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      ImageView thirdImageView = ViewBindings.findChildViewById(root, id);
      if (thirdImageView == null) {
        break missingId;
      }

      // fourthImageView is taken from id imageView, unlike its neighbours, which use the ordinal
      // ids.
      id = R.id.imageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(root, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.fifth_image_view;
      ImageView fifthImageView = ViewBindings.findChildViewById(root, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.sixth_image_view;
      ImageView sixthImageView = ViewBindings.findChildViewById(root, id);
      if (sixthImageView == null) {
        break missingId;
      }

      id = R.id.seventh_image_view;
      ImageView seventhImageView = ViewBindings.findChildViewById(root, id);
      if (seventhImageView == null) {
        break missingId;
      }

      // constraint_layout, first_linear and second_linear must exist for inflation to succeed, but
      // no reference to them is stored.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(root, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.first_linear;
      LinearLayout firstLinear = ViewBindings.findChildViewById(root, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.second_linear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(root, id);
      if (secondLinear == null) {
        break missingId;
      }

      // The recyclerView field comes from recyclerView2, and editText comes from search_bar.
      id = R.id.recyclerView2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(root, id);
      if (searchBar == null) {
        break missingId;
      }

      // textView2 is only checked; the textView field is filled from textView4 below.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(root, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(root, id);
      if (textView4 == null) {
        break missingId;
      }

      return new DialogTransferencesBinding((RelativeLayout) root, firstGroup, secondGroup,
          firstImageView, secondImageView, thirdImageView, fourthImageView, fifthImageView,
          sixthImageView, seventhImageView, recyclerView, searchBar, textView4);
    }
    // Example: if every view through recyclerView2 exists but search_bar does not, id is
    // R.id.search_bar here and its resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTransferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    DialogTransferencesBinding binding = inflate(inflater, parent);
    // A true attachToParent with a null parent fails at this call, so callers attaching must pass
    // a parent.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
