/*
 * Binds the action button and text view of the tsnackbar_layout_include layout inside a parent
 * that hosts them. inflate adds the layout's views straight into the given parent and then binds
 * that parent, so getRoot() returns the caller's ViewGroup rather than a new view. bind looks up
 * each child in turn and throws on the first one it cannot find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton snackbarAction;

    @NonNull
    public final AppCompatTextView snackbarText;

    private TsnackbarLayoutIncludeBinding(@NonNull View rootView,
                                          @NonNull AppCompatButton snackbarAction,
                                          @NonNull AppCompatTextView snackbarText) {
        this.rootView = rootView;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TsnackbarLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are attached to it; a null parent fails
        // here with an exception naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null; its return value
        // is ignored and parent itself is bound.
        inflater.inflate(R.layout.tsnackbar_layout_include, parent);
        return bind(parent);
    }

    @NonNull
    public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.snackbar_action;
            AppCompatButton snackbarAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (snackbarAction == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that a break reports this view's ID, not the
            // one looked up before.
            id = R.id.snackbar_text;
            AppCompatTextView snackbarText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (snackbarText == null) {
                break missingId;
            }

            return new TsnackbarLayoutIncludeBinding(rootView, snackbarAction, snackbarText);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
