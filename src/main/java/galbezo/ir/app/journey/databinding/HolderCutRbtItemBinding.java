/*
 * Base for the cut ringback row binding: it holds a card view, two image views and two text views,
 * plus a bindable BoughtSmart item, and inflates or binds R.layout.holder_cut_rbt_item. Subclasses
 * implement setBoughtSmartItem, which is the only writer of mBoughtSmartItem. The overloads
 * without a component forward to the ones that take DataBindingUtil.getDefaultComponent().
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.BoughtSmart;

import com.google.android.material.card.MaterialCardView;

/**
 * Please use {@link HolderCutRbtItemBinding#inflate(LayoutInflater)} or {@link
 * HolderCutRbtItemBinding#bind(View)} to create this binding object.
 */
public abstract class HolderCutRbtItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView songRbtImageCardView;

    @NonNull
    public final AppCompatImageView songRbtImageView;

    @NonNull
    public final AppCompatImageView songRbtMenuImageView;

    @NonNull
    public final AppCompatTextView songRbtStatusTextView;

    @NonNull
    public final AppCompatTextView songRbtTitleTextView;

    /**
     * Read through getBoughtSmartItem; the views follow it only after the subclass setter requests
     * a rebind.
     */
    @Bindable
    protected BoughtSmart mBoughtSmartItem;

    /**
     * Views arrive in this fixed parameter order, which the subclass must match when casting its
     * mapped array.
     */
    protected HolderCutRbtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView songRbtImageCardView, AppCompatImageView songRbtImageView,
        AppCompatImageView songRbtMenuImageView, AppCompatTextView songRbtStatusTextView,
        AppCompatTextView songRbtTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.songRbtImageCardView = songRbtImageCardView;
        this.songRbtImageView = songRbtImageView;
        this.songRbtMenuImageView = songRbtMenuImageView;
        this.songRbtStatusTextView = songRbtStatusTextView;
        this.songRbtTitleTextView = songRbtTitleTextView;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setBoughtSmartItem(@Nullable BoughtSmart boughtSmartItem);

    @Nullable
    public BoughtSmart getBoughtSmartItem() {
        return mBoughtSmartItem;
    }

    @NonNull
    public static HolderCutRbtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderCutRbtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the returned row has
        // no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderCutRbtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id; the type argument fixes the return type,
        // so no cast is needed.
        return ViewDataBinding.<HolderCutRbtItemBinding>inflateInternal(inflater, R.layout.holder_cut_rbt_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HolderCutRbtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so parent layout parameters are not applied to the row.
        return ViewDataBinding.<HolderCutRbtItemBinding>inflateInternal(inflater, R.layout.holder_cut_rbt_item, null, false, component);
    }

    @NonNull
    public static HolderCutRbtItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderCutRbtItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of holder_cut_rbt_item for this cast to hold.
        return (HolderCutRbtItemBinding)bind(component, view, R.layout.holder_cut_rbt_item);
    }
}
