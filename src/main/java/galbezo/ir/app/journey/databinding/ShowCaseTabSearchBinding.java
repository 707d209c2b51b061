/*
 * Wraps the show_case_tab_search layout, consisting of one TextView, in a ViewBinding; each
 * inflate overload builds that view and routes it through bind, which refuses null and stores it
 * as the root.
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

public final class ShowCaseTabSearchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ShowCaseTabSearchBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowCaseTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowCaseTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false yields layout params fitted to that parent without
        // attaching; attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.show_case_tab_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowCaseTabSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView makes this cast throw ClassCastException.
        return new ShowCaseTabSearchBinding((TextView) rootView);
    }
}
