/*
 * Binds the view_download_date_modified layout: a ConstraintLayout root with a date text view
 * inside it. The inflate overloads build the root and pass it to bind, which exposes the root a
 * second time as containerError and looks up the text view, throwing with that view's resource
 * name if it is missing. A returned binding therefore always has all three references set.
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

public final class ViewDownloadDateModifiedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerError;

    @NonNull
    public final AppCompatTextView tvDateModified;

    private ViewDownloadDateModifiedBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout containerError,
                                            @NonNull AppCompatTextView tvDateModified) {
        this.rootView = rootView;
        this.containerError = containerError;
        this.tvDateModified = tvDateModified;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadDateModifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadDateModifiedBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create layout params that fit it; attaching
        // is done by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_download_date_modified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadDateModifiedBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            // containerError is the root view itself, so it and getRoot() return the same object;
            // it is not looked up because findChildViewById searches only below the root.
            ConstraintLayout containerError = (ConstraintLayout) rootView;

            id = R.id.tv_date_modified;
            // A null result means no view with this ID exists under the root; a view of another
            // type makes the cast throw instead.
            AppCompatTextView tvDateModified = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateModified == null) {
                break missingId;
            }

            return new ViewDownloadDateModifiedBinding((ConstraintLayout) rootView, containerError,
                    tvDateModified);
        }
        // id still holds R.id.tv_date_modified here, the only ID this method looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
