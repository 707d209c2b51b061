/*
 * Binds the fragment_changelog_bottom_sheet layout, whose root is a CoordinatorLayout, to four
 * typed fields: a button, an image, a RecyclerView and a title. inflate builds the tree and passes
 * its root to bind. bind looks each view up by id in the order button, image, list, title, and
 * throws with the name of the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentChangelogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final AppCompatImageView ivChangelog;

  @NonNull
  public final RecyclerView rvChangelogs;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentChangelogBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnGotIt, @NonNull AppCompatImageView ivChangelog,
      @NonNull RecyclerView rvChangelogs, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivChangelog = ivChangelog;
    this.rvChangelogs = rvChangelogs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangelogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangelogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and the root is added separately. The value handed to
    // bind is therefore the CoordinatorLayout itself and not parent.
    View root = inflater.inflate(R.layout.fragment_changelog_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangelogBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With four lookups, a missing rv_changelogs leaves id at that value after two successes, and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_changelog;
      AppCompatImageView ivChangelog = ViewBindings.findChildViewById(rootView, id);
      if (ivChangelog == null) {
        break missingId;
      }

      id = R.id.rv_changelogs;
      RecyclerView rvChangelogs = ViewBindings.findChildViewById(rootView, id);
      if (rvChangelogs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, which matches the return type
      // of getRoot.
      return new FragmentChangelogBottomSheetBinding((CoordinatorLayout) rootView, btnGotIt,
          ivChangelog, rvChangelogs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
