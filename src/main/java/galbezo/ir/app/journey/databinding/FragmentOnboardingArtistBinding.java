/*
 * Gives typed, final references to the title, description, image and register button of the
 * fragment_onboarding_artist layout, whose root is a LinearLayout. The inflate overloads build the
 * view tree and pass its root to bind, which finds the four children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Binding for the layout <b>fragment_onboarding_artist.xml</b>
 */
public final class FragmentOnboardingArtistBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot; it must be a LinearLayout, or the cast in
     * bind throws.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView onboardingArtistDescriptionTextView;

    @NonNull
    public final AppCompatImageView onboardingArtistImageView;

    @NonNull
    public final AppCompatButton onboardingArtistRegisterButton;

    @NonNull
    public final AppCompatTextView onboardingArtistTitleTextView;

    /**
     * Private and called only from bind, after all four lookups have returned views; the two text
     * views share a type, so swapping them would still compile.
     */
    private FragmentOnboardingArtistBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView onboardingArtistDescriptionTextView,
            @NonNull AppCompatImageView onboardingArtistImageView,
            @NonNull AppCompatButton onboardingArtistRegisterButton,
            @NonNull AppCompatTextView onboardingArtistTitleTextView) {
        this.rootView = rootView;
        this.onboardingArtistDescriptionTextView = onboardingArtistDescriptionTextView;
        this.onboardingArtistImageView = onboardingArtistImageView;
        this.onboardingArtistRegisterButton = onboardingArtistRegisterButton;
        this.onboardingArtistTitleTextView = onboardingArtistTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): detached, and with no LayoutParams taken from
     * the root's layout_ attributes.
     */
    @NonNull
    public static FragmentOnboardingArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the inflated LinearLayout rather than parent, and
        // the attach happens by hand below.
        View root = inflater.inflate(R.layout.fragment_onboarding_artist, parent, false);
        // attachToParent true with a null parent makes this addView call throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks only the views beneath rootView. The LinearLayout cast happens last, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static FragmentOnboardingArtistBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.onboarding_artist_description_text_view;
            AppCompatTextView onboardingArtistDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingArtistDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.onboarding_artist_image_view;
            AppCompatImageView onboardingArtistImageView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingArtistImageView == null) {
                break missingId;
            }

            id = R.id.onboarding_artist_register_button;
            AppCompatButton onboardingArtistRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (onboardingArtistRegisterButton == null) {
                break missingId;
            }

            id = R.id.onboarding_artist_title_text_view;
            AppCompatTextView onboardingArtistTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingArtistTitleTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed, and the cast here throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentOnboardingArtistBinding((LinearLayout) rootView,
                    onboardingArtistDescriptionTextView, onboardingArtistImageView,
                    onboardingArtistRegisterButton, onboardingArtistTitleTextView);
        }
        // Example: if the register button is absent, id still holds
        // R.id.onboarding_artist_register_button, and its package:type/entry name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
