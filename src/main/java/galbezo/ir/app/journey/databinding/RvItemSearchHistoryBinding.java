/*
 * Inflates the rv_item_search_history layout, or wraps an already inflated one, and keeps its
 * LinearLayout root plus one image view and one text view as final fields. Both inflate overloads
 * route through bind, which fills the fields only when both children exist.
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

public final class RvItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteKey;

  @NonNull
  public final AppCompatTextView tvSearchedKey;

  private RvItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDeleteKey, @NonNull AppCompatTextView tvSearchedKey) {
    this.rootView = rootView;
    this.ivDeleteKey = ivDeleteKey;
    this.tvSearchedKey = tvSearchedKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static RvItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static RvItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // iv_delete_key is searched first; if it is missing, tv_searched_key is never looked up and
    // the message names iv_delete_key.
    missingId: {
      id = R.id.iv_delete_key;
      AppCompatImageView ivDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteKey == null) {
        break missingId;
      }

      id = R.id.tv_searched_key;
      AppCompatTextView tvSearchedKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchedKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children were found.
      return new RvItemSearchHistoryBinding((LinearLayout) rootView, ivDeleteKey, tvSearchedKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
