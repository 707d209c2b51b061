/*
 * Binds the view_download_subscription_needed layout, a ConstraintLayout root holding one text
 * view, to typed fields. The inflate overloads create the root and hand it to bind, which looks up
 * btn_buy_sub and then reuses the root as containerError. If the text view is missing, bind throws
 * with its resource name, so a returned binding always has every field set.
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

public final class ViewDownloadSubscriptionNeededBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnBuySub;

    @NonNull
    public final ConstraintLayout containerError;

    private ViewDownloadSubscriptionNeededBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatTextView btnBuySub,
                                                  @NonNull ConstraintLayout containerError) {
        this.rootView = rootView;
        this.btnBuySub = btnBuySub;
        this.containerError = containerError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadSubscriptionNeededBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadSubscriptionNeededBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params suited to that parent without
        // attaching it; attachToParent true then depends on a non-null parent.
        View root = inflater.inflate(R.layout.view_download_subscription_needed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadSubscriptionNeededBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.btn_buy_sub;
            // The result is cast to AppCompatTextView; a view with this ID but another type throws
            // ClassCastException instead of the missing-view error.
            AppCompatTextView btnBuySub = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBuySub == null) {
                break missingId;
            }

            // Taken from the root rather than by lookup, so containerError and getRoot() refer to
            // the same object.
            ConstraintLayout containerError = (ConstraintLayout) rootView;

            return new ViewDownloadSubscriptionNeededBinding((ConstraintLayout) rootView, btnBuySub,
                    containerError);
        }
        // On reaching here id is R.id.btn_buy_sub, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
