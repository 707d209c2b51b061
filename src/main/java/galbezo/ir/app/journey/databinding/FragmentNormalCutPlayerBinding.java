/*
 * Gives typed, final references to the views of the fragment_normal_cut_player layout, so callers
 * read fields instead of looking views up by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it; the constructor runs only when
 * every lookup succeeds. The layout root also serves as containerBackground, so those two
 * references point at the same ConstraintLayout, and getRoot hands that root back.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the layout <b>fragment_normal_cut_player.xml</b>
 */
public final class FragmentNormalCutPlayerBinding implements ViewBinding {

    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind stores the same
     * object in containerBackground.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Lottie animation view from the layout; like every public field here it is final and assigned
     * once, and it is non-null whenever the binding exists.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * ConstraintLayout helper whose position follows the edge of the views it references; the
     * layout decides which views those are.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialCardView containerAvatar;

    /**
     * Not a separate child: bind fills this with the root view itself. Changing its padding,
     * background or children therefore changes the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout containerBackground;

    @NonNull
    public final RelativeLayout containerDetail;

    @NonNull
    public final RelativeLayout containerHeader;

    @NonNull
    public final ConstraintLayout containerSelectPishvaz;

    @NonNull
    public final ConstraintLayout containerSwipe;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivPrevious;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivToggle;

    /**
     * This class only holds the seek bar; it sets no range, progress or listener on it.
     */
    @NonNull
    public final AppCompatSeekBar sbProgress;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvPassedTime;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvSinger;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotalTime;

    private FragmentNormalCutPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull Barrier barrier,
            @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerBackground,
            @NonNull RelativeLayout containerDetail, @NonNull RelativeLayout containerHeader,
            @NonNull ConstraintLayout containerSelectPishvaz,
            @NonNull ConstraintLayout containerSwipe, @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
            @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivToggle,
            @NonNull AppCompatSeekBar sbProgress, @NonNull AppCompatTextView tvLabel,
            @NonNull AppCompatTextView tvPassedTime, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTotalTime) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.barrier = barrier;
        this.containerAvatar = containerAvatar;
        this.containerBackground = containerBackground;
        this.containerDetail = containerDetail;
        this.containerHeader = containerHeader;
        this.containerSelectPishvaz = containerSelectPishvaz;
        this.containerSwipe = containerSwipe;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivShare = ivShare;
        this.ivToggle = ivToggle;
        this.sbProgress = sbProgress;
        this.tvLabel = tvLabel;
        this.tvPassedTime = tvPassedTime;
        this.tvPrice = tvPrice;
        this.tvSinger = tvSinger;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Returns the layout root, which is the same ConstraintLayout held in containerBackground.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent, so the root's layout_ attributes
     * produce no LayoutParams, and nothing is attached.
     */
    @NonNull
    public static FragmentNormalCutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNormalCutPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. Passing parent still lets the
        // inflater build LayoutParams of the parent's type from the root's attributes, and the
        // attach is done by hand below.
        View root = inflater.inflate(R.layout.fragment_normal_cut_player, parent, false);
        // Passing true requires a non-null parent; with parent null this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first child id that is not found under rootView. Once
     * the first three lookups pass, it throws ClassCastException if rootView is not a
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentNormalCutPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: break missingId skips the return and lands on the error code, with id
        // still holding the id that failed. The label and the String missingId below share a name,
        // but Java keeps labels and variables in separate namespaces.
        missingId: {
            id = R.id.animation_view;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when no view has the id. Its generic result is cast to the declared
            // type, so a view of the wrong class throws ClassCastException here instead of
            // returning null.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.container_avatar;
            MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (containerAvatar == null) {
                break missingId;
            }

            // No lookup: the root itself is taken as this container. For example, if the layout
            // root were a FrameLayout, this cast would throw ClassCastException, but only after
            // animation_view, barrier and container_avatar had been found.
            ConstraintLayout containerBackground = (ConstraintLayout) rootView;

            id = R.id.container_detail;
            RelativeLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
            if (containerDetail == null) {
                break missingId;
            }

            id = R.id.container_header;
            RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
            if (containerHeader == null) {
                break missingId;
            }

            id = R.id.container_select_pishvaz;
            ConstraintLayout containerSelectPishvaz = ViewBindings.findChildViewById(rootView, id);
            if (containerSelectPishvaz == null) {
                break missingId;
            }

            id = R.id.container_swipe;
            ConstraintLayout containerSwipe = ViewBindings.findChildViewById(rootView, id);
            if (containerSwipe == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_previous;
            AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_toggle;
            AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivToggle == null) {
                break missingId;
            }

            id = R.id.sb_progress;
            AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_passed_time;
            AppCompatTextView tvPassedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPassedTime == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_singer;
            AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
            if (tvSinger == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; rootView is cast again for the private root
            // field, and containerBackground passes that same object a second time.
            return new FragmentNormalCutPlayerBinding((ConstraintLayout) rootView, animationView,
                    barrier, containerAvatar, containerBackground, containerDetail, containerHeader,
                    containerSelectPishvaz, containerSwipe, ivAvatar, ivBack, ivBackground, ivNext,
                    ivPrevious, ivShare, ivToggle, sbProgress, tvLabel, tvPassedTime, tvPrice,
                    tvSinger, tvTitle, tvTotalTime);
        }
        // Example: if tv_price is absent, id still holds R.id.tv_price, and getResourceName turns
        // it into the package:type/entry name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding has been built at this point, so nothing partial escapes. Only the first
        // missing id is reported, even if later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
