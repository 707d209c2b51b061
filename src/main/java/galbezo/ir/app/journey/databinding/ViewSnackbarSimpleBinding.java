/*
 * Binds the six views of the view_snackbar_simple layout inside an existing parent. inflate places
 * the layout's views directly into the parent and binds that parent, so getRoot() is the caller's
 * ViewGroup; bind also works on any view that already holds these children. bind looks up
 * action_image_view, icon_image_view, message_container, message_text_view, root_layout and
 * song_image_view in that order and throws on the first one absent, so a returned binding has
 * every field set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewSnackbarSimpleBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the parent passed in, not a view
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView actionImageView;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final ConstraintLayout messageContainer;

    @NonNull
    public final AppCompatTextView messageTextView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialCardView songImageView;

    private ViewSnackbarSimpleBinding(@NonNull View rootView,
                                      @NonNull AppCompatImageView actionImageView,
                                      @NonNull AppCompatImageView iconImageView,
                                      @NonNull ConstraintLayout messageContainer,
                                      @NonNull AppCompatTextView messageTextView,
                                      @NonNull ConstraintLayout rootLayout,
                                      @NonNull MaterialCardView songImageView) {
        this.rootView = rootView;
        this.actionImageView = actionImageView;
        this.iconImageView = iconImageView;
        this.messageContainer = messageContainer;
        this.messageTextView = messageTextView;
        this.rootLayout = rootLayout;
        this.songImageView = songImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // The parent is required because the layout's views are attached to it; null fails here
        // with an exception naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because it is non-null; the returned view is
        // ignored and parent is bound instead.
        inflater.inflate(R.layout.view_snackbar_simple, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewSnackbarSimpleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.action_image_view;
            // findChildViewById searches only below rootView, so rootView itself never matches; a
            // root that is not a ViewGroup finds nothing and fails on this first ID.
            AppCompatImageView actionImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionImageView == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.message_container;
            ConstraintLayout messageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.message_text_view;
            AppCompatTextView messageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // root_layout is looked up as a child, so it is a different view from rootView, which
            // is the parent given to inflate or bind.
            id = R.id.root_layout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            // For example, if every earlier view exists but this card is absent, id equals
            // R.id.song_image_view when the block breaks, and the message names it.
            id = R.id.song_image_view;
            MaterialCardView songImageView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (songImageView == null) {
                break missingId;
            }

            return new ViewSnackbarSimpleBinding(rootView, actionImageView, iconImageView,
                    messageContainer, messageTextView, rootLayout, songImageView);
        }
        // getResourceName turns the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
