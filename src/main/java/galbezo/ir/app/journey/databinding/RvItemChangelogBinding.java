/*
 * Binds the rv_item_changelog row, a LinearLayout root with two text children, to one field per
 * child. Either inflate method builds the tree and passes it to bind. bind finds both children by
 * id and constructs the binding, or it throws naming the first id it could not find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemChangelogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangelogDescription;

  @NonNull
  public final AppCompatTextView tvChangelogVersion;

  /**
   * Private; it is reached only from bind, after both children are known to be non-null.
   */
  private RvItemChangelogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChangelogDescription,
      @NonNull AppCompatTextView tvChangelogVersion) {
    this.rootView = rootView;
    this.tvChangelogDescription = tvChangelogDescription;
    this.tvChangelogVersion = tvChangelogVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChangelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChangelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row root itself, which bind requires;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.rv_item_changelog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChangelogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_changelog_description;
      AppCompatTextView tvChangelogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangelogDescription == null) {
        break missingId;
      }

      id = R.id.tv_changelog_version;
      AppCompatTextView tvChangelogVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvChangelogVersion == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new RvItemChangelogBinding((LinearLayout) rootView, tvChangelogDescription,
          tvChangelogVersion);
    }
    // If only tv_changelog_version is absent, the first lookup passes and id is left at that
    // second id, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
