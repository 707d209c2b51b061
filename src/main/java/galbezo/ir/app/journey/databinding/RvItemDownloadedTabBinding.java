/*
 * Holds the inflated downloaded-tab row together with its tab icon and tab title, resolved once by
 * bind so callers read them as fields. The inflate overloads create the layout and hand its root
 * to bind; bind throws, naming the id, if either child is missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemDownloadedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerTabItem;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  private RvItemDownloadedTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTabItem, @NonNull AppCompatImageView ivTabIcon,
      @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.containerTabItem = containerTabItem;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDownloadedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDownloadedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which bind requires; a
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.rv_item_downloaded_tab, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDownloadedTabBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // containerTabItem is the root itself, not a child looked up by id, so it equals getRoot();
      // the cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout containerTabItem = (LinearLayout) rootView;

      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new RvItemDownloadedTabBinding((LinearLayout) rootView, containerTabItem, ivTabIcon,
          tvTabTitle);
    }
    // Here id is iv_tab_icon if that lookup failed, otherwise tv_tab_title, since the icon is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
