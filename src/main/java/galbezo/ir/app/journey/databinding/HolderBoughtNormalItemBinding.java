/*
 * Base for the bought-normal row binding: it holds five view references and the bindable
 * BoughtNormal item, and it inflates or binds R.layout.holder_bought_normal_item. Subclasses
 * supply setBoughtNormalItem, which is the only path that writes mBoughtNormalItem. Every factory
 * without a component argument forwards to a sibling overload with
 * DataBindingUtil.getDefaultComponent().
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.BoughtNormal;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderBoughtNormalItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView boughtNormalArtistTextView;

    /**
     * Typed as a MaterialCardView despite its name. The avatar image itself is a separate view
     * held only by the concrete subclass.
     */
    @NonNull
    public final MaterialCardView boughtNormalAvatarImageView;

    @NonNull
    public final AppCompatImageView boughtNormalMenuImageView;

    @NonNull
    public final AppCompatTextView boughtNormalNameTextView;

    @NonNull
    public final SwitchCompat boughtNormalSwitch;

    /**
     * Read through getBoughtNormalItem and written only by the subclass setter, which must also
     * trigger a rebind for the views to follow.
     */
    @Bindable
    protected BoughtNormal mBoughtNormalItem;

    /**
     * Subclasses pass the views in exactly this parameter order. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected HolderBoughtNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView boughtNormalArtistTextView
        , MaterialCardView boughtNormalAvatarImageView
        , AppCompatImageView boughtNormalMenuImageView
        , AppCompatTextView boughtNormalNameTextView
        , SwitchCompat boughtNormalSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boughtNormalArtistTextView = boughtNormalArtistTextView;
        this.boughtNormalAvatarImageView = boughtNormalAvatarImageView;
        this.boughtNormalMenuImageView = boughtNormalMenuImageView;
        this.boughtNormalNameTextView = boughtNormalNameTextView;
        this.boughtNormalSwitch = boughtNormalSwitch;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; a null item blanks the
     * row.
     */
    public abstract void setBoughtNormalItem(@Nullable BoughtNormal boughtNormalItem);
    @Nullable
    public BoughtNormal getBoughtNormalItem() {
        return mBoughtNormalItem;
    }

    @NonNull
    public static HolderBoughtNormalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderBoughtNormalItemBinding inflate(
        LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the row is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderBoughtNormalItemBinding inflate(
        LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by its id and returns its binding. The cast is
        // redundant because the type argument already fixes the return type.
        return (HolderBoughtNormalItemBinding)androidx.databinding.ViewDataBinding.<HolderBoughtNormalItemBinding>inflateInternal(inflater, R.layout.holder_bought_normal_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HolderBoughtNormalItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters from a parent are not applied; an adapter
        // usually prefers the three-argument overload.
        return (HolderBoughtNormalItemBinding)ViewDataBinding.<HolderBoughtNormalItemBinding>inflateInternal(inflater, R.layout.holder_bought_normal_item, null, false, component);
    }
    public static HolderBoughtNormalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderBoughtNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of holder_bought_normal_item; a view from another layout would
        // not yield this binding type.
        return (HolderBoughtNormalItemBinding)bind(component, view, R.layout.holder_bought_normal_item);
    }
}
