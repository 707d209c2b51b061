/*
 * Binds the view_vpn_connection layout, a ConstraintLayout root holding a Lottie animation view
 * and a text view, to typed fields. The inflate overloads build the root and pass it to bind. bind
 * looks up animation_view_error and then btn_retry, throws on the first one missing with its
 * resource name, and reuses the root as containerError, so a returned binding has all its fields
 * set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewVpnConnectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewError;

    @NonNull
    public final AppCompatTextView btnRetry;

    @NonNull
    public final ConstraintLayout containerError;

    private ViewVpnConnectionBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LottieAnimationView animationViewError,
                                     @NonNull AppCompatTextView btnRetry,
                                     @NonNull ConstraintLayout containerError) {
        this.rootView = rootView;
        this.animationViewError = animationViewError;
        this.btnRetry = btnRetry;
        this.containerError = containerError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVpnConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVpnConnectionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_vpn_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVpnConnectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            // Lookups run in field order; if both views are missing, only animation_view_error is
            // reported.
            id = R.id.animation_view_error;
            LottieAnimationView animationViewError = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationViewError == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            // A view with this ID but of another type makes this cast throw ClassCastException
            // rather than the missing-view error.
            AppCompatTextView btnRetry = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            // containerError is the root itself, so it and getRoot() are the same object.
            ConstraintLayout containerError = (ConstraintLayout) rootView;

            return new ViewVpnConnectionBinding((ConstraintLayout) rootView, animationViewError,
                    btnRetry, containerError);
        }
        // id holds whichever of the two IDs failed, and getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
