/*
 * Binds the fragment_archive layout, whose root is a ConstraintLayout, to typed fields for its
 * buttons, cards, containers, dividers, images, a RecyclerView and text views. Both inflate
 * methods end in bind, and a caller with an existing root can call bind directly. bind searches
 * for each child by id in a fixed order and stops at the first one it cannot find, reporting that
 * id through a NullPointerException. profileContainer is not searched for: it is the root itself,
 * so it and getRoot return the same object. A constructed binding therefore holds a non-null
 * reference in every field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentArchiveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it with the same view it receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bgAvatar;

  @NonNull
  public final AppCompatButton btnBuySub;

  @NonNull
  public final AppCompatButton btnCheckInternet;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout btnMoreRecently;

  @NonNull
  public final AppCompatButton btnProfile;

  @NonNull
  public final MaterialCardView containerAccount;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final LinearLayout containerBuySub;

  @NonNull
  public final FrameLayout containerDays;

  @NonNull
  public final LinearLayout containerDetail;

  @NonNull
  public final LinearLayout containerDownloads;

  @NonNull
  public final LinearLayout containerFavoriteAlbums;

  @NonNull
  public final LinearLayout containerFavoriteSongs;

  @NonNull
  public final LinearLayout containerFavoriteVideos;

  @NonNull
  public final LinearLayout containerFollowingArtists;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final LinearLayout containerMyPlaylists;

  @NonNull
  public final MaterialCardView containerOffline;

  @NonNull
  public final MaterialCardView containerProfileImage;

  @NonNull
  public final ConstraintLayout containerRecentlyPlayed;

  @NonNull
  public final LinearLayout containerSubDetail;

  /**
   * Typed as plain View, so a caller needs a cast to use anything beyond the base View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerProfile;

  @NonNull
  public final AppCompatImageView ivMoreRecently;

  @NonNull
  public final AppCompatImageView ivRecently;

  /**
   * The root view itself, not a child: bind assigns the root cast to ConstraintLayout, so this
   * field and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final AppCompatTextView tvProfileTitle;

  @NonNull
  public final AppCompatTextView tvRemainingDays;

  @NonNull
  public final AppCompatTextView tvRemainingDescription;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view; the argument order here must match the call that bind makes.
   */
  private FragmentArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bgAvatar,
      @NonNull AppCompatButton btnBuySub, @NonNull AppCompatButton btnCheckInternet,
      @NonNull AppCompatButton btnLogin, @NonNull LinearLayout btnMoreRecently,
      @NonNull AppCompatButton btnProfile, @NonNull MaterialCardView containerAccount,
      @NonNull MaterialCardView containerAvatar, @NonNull LinearLayout containerBuySub,
      @NonNull FrameLayout containerDays, @NonNull LinearLayout containerDetail,
      @NonNull LinearLayout containerDownloads, @NonNull LinearLayout containerFavoriteAlbums,
      @NonNull LinearLayout containerFavoriteSongs, @NonNull LinearLayout containerFavoriteVideos,
      @NonNull LinearLayout containerFollowingArtists, @NonNull LinearLayout containerLogin,
      @NonNull LinearLayout containerMyPlaylists, @NonNull MaterialCardView containerOffline,
      @NonNull MaterialCardView containerProfileImage,
      @NonNull ConstraintLayout containerRecentlyPlayed,
      @NonNull LinearLayout containerSubDetail, @NonNull View divider,
      @NonNull View dividerProfile, @NonNull AppCompatImageView ivMoreRecently,
      @NonNull AppCompatImageView ivRecently, @NonNull ConstraintLayout profileContainer,
      @NonNull RecyclerView rvRecently, @NonNull AppCompatTextView tvProfileTitle,
      @NonNull AppCompatTextView tvRemainingDays,
      @NonNull AppCompatTextView tvRemainingDescription, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgAvatar = bgAvatar;
    this.btnBuySub = btnBuySub;
    this.btnCheckInternet = btnCheckInternet;
    this.btnLogin = btnLogin;
    this.btnMoreRecently = btnMoreRecently;
    this.btnProfile = btnProfile;
    this.containerAccount = containerAccount;
    this.containerAvatar = containerAvatar;
    this.containerBuySub = containerBuySub;
    this.containerDays = containerDays;
    this.containerDetail = containerDetail;
    this.containerDownloads = containerDownloads;
    this.containerFavoriteAlbums = containerFavoriteAlbums;
    this.containerFavoriteSongs = containerFavoriteSongs;
    this.containerFavoriteVideos = containerFavoriteVideos;
    this.containerFollowingArtists = containerFollowingArtists;
    this.containerLogin = containerLogin;
    this.containerMyPlaylists = containerMyPlaylists;
    this.containerOffline = containerOffline;
    this.containerProfileImage = containerProfileImage;
    this.containerRecentlyPlayed = containerRecentlyPlayed;
    this.containerSubDetail = containerSubDetail;
    this.divider = divider;
    this.dividerProfile = dividerProfile;
    this.ivMoreRecently = ivMoreRecently;
    this.ivRecently = ivRecently;
    this.profileContainer = profileContainer;
    this.rvRecently = rvRecently;
    this.tvProfileTitle = tvProfileTitle;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingDescription = tvRemainingDescription;
    this.tvUsername = tvUsername;
  }

  /**
   * Gives fragment code the view to return as its content; the return type narrows the ViewBinding
   * contract to ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is built without LayoutParams from a
    // container; callers that have a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater while attach is forced to false, which lets the
    // inflater build the root's LayoutParams from that parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_archive, parent, false);
    // Attaching happens here, after inflation and before bind, so the binding is built on a root
    // already in the parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from bind as a NullPointerException, so the root may already have
    // been added to the parent when that exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; each step writes it before its lookup, so after a break it
    // identifies the view that failed.
    int id;
    // Labeled block: any lookup that returns null breaks out of it, skipping the constructor call
    // and falling through to the error. Checks run in the order written, so with both btn_login
    // and tv_username absent, the error reports btn_login, because it is checked first.
    missingId: {
      // Each lookup searches the root's descendants for the given id, and the generic return type
      // is assigned straight to the field's type without a cast.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      FrameLayout bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.btn_buy_sub;
      AppCompatButton btnBuySub = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySub == null) {
        break missingId;
      }

      id = R.id.btn_check_internet;
      AppCompatButton btnCheckInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckInternet == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_more_recently;
      LinearLayout btnMoreRecently = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRecently == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      AppCompatButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.container_account;
      MaterialCardView containerAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAccount == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // Lookups go on one at a time with the same pattern: set id, search, break on null. A new
      // required view needs all three steps plus a matching constructor argument and field.
      id = R.id.container_buy_sub;
      LinearLayout containerBuySub = ViewBindings.findChildViewById(rootView, id);
      if (containerBuySub == null) {
        break missingId;
      }

      id = R.id.container_days;
      FrameLayout containerDays = ViewBindings.findChildViewById(rootView, id);
      if (containerDays == null) {
        break missingId;
      }

      id = R.id.container_detail;
      LinearLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_downloads;
      LinearLayout containerDownloads = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloads == null) {
        break missingId;
      }

      id = R.id.container_favorite_albums;
      LinearLayout containerFavoriteAlbums = ViewBindings.findChildViewById(rootView, id);
      if (containerFavoriteAlbums == null) {
        break missingId;
      }

      id = R.id.container_favorite_songs;
      LinearLayout containerFavoriteSongs = ViewBindings.findChildViewById(rootView, id);
      if (containerFavoriteSongs == null) {
        break missingId;
      }

      id = R.id.container_favorite_videos;
      LinearLayout containerFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (containerFavoriteVideos == null) {
        break missingId;
      }

      id = R.id.container_following_artists;
      LinearLayout containerFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (containerFollowingArtists == null) {
        break missingId;
      }

      id = R.id.container_login;
      LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.container_my_playlists;
      LinearLayout containerMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPlaylists == null) {
        break missingId;
      }

      id = R.id.container_offline;
      MaterialCardView containerOffline = ViewBindings.findChildViewById(rootView, id);
      if (containerOffline == null) {
        break missingId;
      }

      id = R.id.container_profile_image;
      MaterialCardView containerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (containerProfileImage == null) {
        break missingId;
      }

      id = R.id.container_recently_played;
      ConstraintLayout containerRecentlyPlayed = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentlyPlayed == null) {
        break missingId;
      }

      id = R.id.container_sub_detail;
      LinearLayout containerSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerSubDetail == null) {
        break missingId;
      }

      // The variable and the id here share the name divider; the lookup still uses R.id.divider,
      // not any other divider id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_profile;
      View dividerProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerProfile == null) {
        break missingId;
      }

      id = R.id.iv_more_recently;
      AppCompatImageView ivMoreRecently = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRecently == null) {
        break missingId;
      }

      id = R.id.iv_recently;
      AppCompatImageView ivRecently = ViewBindings.findChildViewById(rootView, id);
      if (ivRecently == null) {
        break missingId;
      }

      // Taken from the root directly instead of searched for, and it does not change id. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      // From this point, lookups set id again, so a failure after the profileContainer step still
      // reports the correct missing view.
      id = R.id.rv_recently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      AppCompatTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      AppCompatTextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      id = R.id.tv_remaining_description;
      AppCompatTextView tvRemainingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDescription == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast again and passed both as
      // rootView and, through profileContainer, as a field, so both arguments hold one object.
      return new FragmentArchiveBinding((ConstraintLayout) rootView, animationView, bgAvatar,
          btnBuySub, btnCheckInternet, btnLogin, btnMoreRecently, btnProfile, containerAccount,
          containerAvatar, containerBuySub, containerDays, containerDetail, containerDownloads,
          containerFavoriteAlbums, containerFavoriteSongs, containerFavoriteVideos,
          containerFollowingArtists, containerLogin, containerMyPlaylists, containerOffline,
          containerProfileImage, containerRecentlyPlayed, containerSubDetail, divider,
          dividerProfile, ivMoreRecently, ivRecently, profileContainer, rvRecently, tvProfileTitle,
          tvRemainingDays, tvRemainingDescription, tvUsername);
    }
    // getResourceName turns the last stored id into its full resource name; for example, a missing
    // tv_remaining_days gives a message ending with that layout entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
