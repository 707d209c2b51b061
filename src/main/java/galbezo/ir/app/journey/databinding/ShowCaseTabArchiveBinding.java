/*
 * Wraps the show_case_tab_archive layout, whose root is a single TextView, in a ViewBinding:
 * either inflate overload builds the view and hands it to bind, which checks it and keeps it as
 * the root.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class ShowCaseTabArchiveBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ShowCaseTabArchiveBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowCaseTabArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowCaseTabArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it; since
        // attaching happens by hand below, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.show_case_tab_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowCaseTabArchiveBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the inflated root is not a TextView, this cast throws ClassCastException.
        return new ShowCaseTabArchiveBinding((TextView) rootView);
    }
}
