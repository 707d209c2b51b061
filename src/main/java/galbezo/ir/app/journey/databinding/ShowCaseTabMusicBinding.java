/*
 * Wraps the show_case_tab_music layout, a lone TextView, in a ViewBinding; the inflate overloads
 * create that view and pass it to bind, which rejects null and stores the view as the root.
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

public final class ShowCaseTabMusicBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ShowCaseTabMusicBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowCaseTabMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowCaseTabMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with false lets the inflater size layout params for it without
        // attaching, so attachToParent true is only valid with a non-null parent.
        View root = inflater.inflate(R.layout.show_case_tab_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowCaseTabMusicBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        return new ShowCaseTabMusicBinding((TextView) rootView);
    }
}
