/*
 * Base for the contact row binding: it holds a check icon and two text views, declares no bindable
 * variable, and inflates or binds R.layout.holder_contact_item. Any code that fills the views must
 * set them directly, since no item is bound.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public abstract class HolderContactItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView contactIvCheck;

    @NonNull
    public final AppCompatTextView tvContactName;

    @NonNull
    public final AppCompatTextView tvPhoneNumber;

    /**
     * The subclass passes the three views in this order, taken from slots 1 to 3 of its mapping.
     */
    protected HolderContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView contactIvCheck
        , AppCompatTextView tvContactName
        , AppCompatTextView tvPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactIvCheck = contactIvCheck;
        this.tvContactName = tvContactName;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static HolderContactItemBinding inflate(LayoutInflater inflater) {
        // Forwards with the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderContactItemBinding inflate(
        LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The row is returned unattached when attachToRoot is false; root then only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderContactItemBinding inflate(
        LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (HolderContactItemBinding)androidx.databinding.ViewDataBinding.<HolderContactItemBinding>inflateInternal(inflater, R.layout.holder_contact_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HolderContactItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so parent layout parameters are not applied.
        return (HolderContactItemBinding)ViewDataBinding.<HolderContactItemBinding>inflateInternal(inflater, R.layout.holder_contact_item, null, false, component);
    }
    public static HolderContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of holder_contact_item.
        return (HolderContactItemBinding)bind(component, view, R.layout.holder_contact_item);
    }
}
