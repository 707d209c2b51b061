/*
 * Wraps the show_case_tab_video layout, a single TextView, in a ViewBinding: the inflate overloads
 * create the view and pass it to bind, which throws on null and keeps the view as the root.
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

public final class ShowCaseTabVideoBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ShowCaseTabVideoBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowCaseTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowCaseTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used just for layout params at this step; attaching is done by hand, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.show_case_tab_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowCaseTabVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root has another type.
        return new ShowCaseTabVideoBinding((TextView) rootView);
    }
}
