/*
 * Wraps the show_case_tab_pishvaz layout, whose whole content is one TextView, in a ViewBinding:
 * the inflate overloads produce that view and bind checks it for null and keeps it as the root.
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

public final class ShowCaseTabPishvazBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ShowCaseTabPishvazBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowCaseTabPishvazBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowCaseTabPishvazBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below, so asking to
        // attach with a null parent fails there.
        View root = inflater.inflate(R.layout.show_case_tab_pishvaz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowCaseTabPishvazBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a TextView.
        return new ShowCaseTabPishvazBinding((TextView) rootView);
    }
}
