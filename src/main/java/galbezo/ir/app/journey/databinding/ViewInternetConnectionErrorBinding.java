/*
 * Binds the view_internet_connection_error layout, a ConstraintLayout root holding a Lottie
 * animation view and two text views, to typed fields. The inflate overloads create the root and
 * pass it to bind. bind resolves animation_view_error, btn_downloaded and btn_try_again in that
 * order, stops at the first one missing, and takes containerError from the root itself. A binding
 * is returned only when all three lookups succeed.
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

public final class ViewInternetConnectionErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewError;

    @NonNull
    public final AppCompatTextView btnDownloaded;

    @NonNull
    public final AppCompatTextView btnTryAgain;

    @NonNull
    public final ConstraintLayout containerError;

    private ViewInternetConnectionErrorBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LottieAnimationView animationViewError,
                                               @NonNull AppCompatTextView btnDownloaded,
                                               @NonNull AppCompatTextView btnTryAgain,
                                               @NonNull ConstraintLayout containerError) {
        this.rootView = rootView;
        this.animationViewError = animationViewError;
        this.btnDownloaded = btnDownloaded;
        this.btnTryAgain = btnTryAgain;
        this.containerError = containerError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInternetConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInternetConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at this step; the view is attached by hand below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_internet_connection_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInternetConnectionErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only the first one in
            // this order is reported.
            id = R.id.animation_view_error;
            LottieAnimationView animationViewError = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationViewError == null) {
                break missingId;
            }

            id = R.id.btn_downloaded;
            AppCompatTextView btnDownloaded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDownloaded == null) {
                break missingId;
            }

            // For example, if the first two views are found but this one is not, id is
            // R.id.btn_try_again when the block breaks, and the exception names btn_try_again.
            id = R.id.btn_try_again;
            AppCompatTextView btnTryAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            // No lookup here: containerError is the root view, so it and getRoot() return the same
            // object.
            ConstraintLayout containerError = (ConstraintLayout) rootView;

            return new ViewInternetConnectionErrorBinding((ConstraintLayout) rootView,
                    animationViewError, btnDownloaded, btnTryAgain, containerError);
        }
        // getResourceName gives the package-qualified resource name of the failed ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
