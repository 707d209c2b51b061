/*
 * Binds the rv_item_music_report layout, whose LinearLayout root is also exposed as the frame
 * field, plus one title text view. inflate creates the tree and hands it to bind. bind takes the
 * root directly and looks up only the title by id.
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

public final class RvItemMusicReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from one argument.
   */
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final AppCompatTextView tvReportTitle;

  private RvItemMusicReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout frame,
      @NonNull AppCompatTextView tvReportTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMusicReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMusicReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the branch below.
    View root = inflater.inflate(R.layout.rv_item_music_report, parent, false);
    // A null parent with the flag set to true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMusicReportBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // frame needs no id lookup because it is the root itself; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout frame = (LinearLayout) rootView;

      // The title is the only view searched for, so the exception below can name only
      // tv_report_title.
      id = R.id.tv_report_title;
      AppCompatTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new RvItemMusicReportBinding((LinearLayout) rootView, frame, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
