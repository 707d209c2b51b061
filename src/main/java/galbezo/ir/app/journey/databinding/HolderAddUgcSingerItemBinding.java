/*
 * Binds the holder_add_ugc_singer_item layout, a LinearLayout root holding one required text view.
 * inflate builds the view and passes its root to bind. bind fails with a NullPointerException when
 * tv_add_singer is absent.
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

public final class HolderAddUgcSingerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddSinger;

  private HolderAddUgcSingerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAddSinger) {
    this.rootView = rootView;
    this.tvAddSinger = tvAddSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAddUgcSingerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAddUgcSingerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the root is added manually afterward. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.holder_add_ugc_singer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAddUgcSingerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_add_singer;
      AppCompatTextView tvAddSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSinger == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new HolderAddUgcSingerItemBinding((LinearLayout) rootView, tvAddSinger);
    }
    // With a single lookup, this message can only name tv_add_singer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
