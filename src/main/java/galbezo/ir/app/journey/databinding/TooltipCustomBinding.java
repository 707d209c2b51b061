/*
 * Binds the tooltip_custom layout, a ConstraintLayout root with one text view inside, to typed
 * fields. Both inflate overloads build the root and hand it to bind, which finds the text view by
 * ID and throws if it is absent, so any binding returned has both its root and its text view set.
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

public final class TooltipCustomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView toolTipTextView;

    private TooltipCustomBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatTextView toolTipTextView) {
        this.rootView = rootView;
        this.toolTipTextView = toolTipTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater make layout params that fit that parent
        // without attaching; the view is added below only when asked, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tooltip_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipCustomBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.tool_tip_text_view;
            // findChildViewById searches only below rootView and returns null when no view has
            // this ID.
            AppCompatTextView toolTipTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolTipTextView == null) {
                break missingId;
            }

            return new TooltipCustomBinding((ConstraintLayout) rootView, toolTipTextView);
        }
        // id still holds the ID whose lookup failed, so the message carries that view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
