/*
 * Inflates fragment_liked_playlists, or binds an already inflated copy, and resolves five child
 * views (a Lottie animation view, a button, a LinearLayout container, a RecyclerView and a text
 * view) into final public fields. inflate always routes through bind, so both paths apply the same
 * lookups and the same failure rule; an instance is created only once every lookup succeeds, which
 * is why each field can be marked NonNull.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances come only from bind through the private constructor, so no view field of a returned
 * binding is null.
 */
public final class FragmentLikedPlaylistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentLikedPlaylistsBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnAdd, @NonNull LinearLayout containerEmpty, @NonNull RecyclerView rvPlaylist, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAdd = btnAdd;
    this.containerEmpty = containerEmpty;
    this.rvPlaylist = rvPlaylist;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here, and
    // the guarded addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_liked_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the block is left with id still set to that view's id; the five
    // lookups run in declaration order, so with both animation_view and tv_empty absent,
    // animation_view is the one named.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentLikedPlaylistsBinding((LinearLayout) rootView, animationView, btnAdd, containerEmpty, rvPlaylist, tvEmpty);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
