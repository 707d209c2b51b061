/*
 * Declares the binding type for the fragment_bought_normal_list layout. It holds public final
 * references to the layout's views and to the included empty and login bindings, plus the bindable
 * normal view model field. Static factories inflate or bind that layout and return the concrete
 * binding the data binding library creates for it. The view-model setter is abstract, so rebinding
 * behavior lives in the subclass.
 */
package galbezo.ir.app.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.profile.normal.BoughtNormalListViewModel;

public abstract class FragmentBoughtNormalListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLoginViewBinding boughtNormalEmptyLoginView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView boughtNormalListAnimationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView boughtNormalListBackImageView;
    @NonNull
    public final EmptyViewBinding boughtNormalListEmptyView;
    @NonNull
    public final android.widget.RelativeLayout boughtNormalListHeaderContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView boughtNormalListRecyclerView;
    @Bindable
    protected BoughtNormalListViewModel mNormalViewModel;

    protected FragmentBoughtNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLoginViewBinding boughtNormalEmptyLoginView,
        com.airbnb.lottie.LottieAnimationView boughtNormalListAnimationView,
        androidx.appcompat.widget.AppCompatImageView boughtNormalListBackImageView,
        EmptyViewBinding boughtNormalListEmptyView,
        android.widget.RelativeLayout boughtNormalListHeaderContainer,
        androidx.recyclerview.widget.RecyclerView boughtNormalListRecyclerView) {
        // _localFieldCount sets how many observable slots the superclass allocates for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.boughtNormalEmptyLoginView = boughtNormalEmptyLoginView;
        this.boughtNormalListAnimationView = boughtNormalListAnimationView;
        this.boughtNormalListBackImageView = boughtNormalListBackImageView;
        this.boughtNormalListEmptyView = boughtNormalListEmptyView;
        // Links the empty include to this binding as its containing parent.
        setContainedBinding(this.boughtNormalListEmptyView);
        this.boughtNormalListHeaderContainer = boughtNormalListHeaderContainer;
        this.boughtNormalListRecyclerView = boughtNormalListRecyclerView;
    }
    /**
     * Abstract, so the subclass decides whether setting the view model schedules a rebind.
     */
    public abstract void setNormalViewModel(@Nullable BoughtNormalListViewModel viewModel);
    @Nullable
    public BoughtNormalListViewModel getNormalViewModel() {
        return mNormalViewModel;
    }
    @NonNull
    public static FragmentBoughtNormalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoughtNormalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_bought_normal_list and returns the binding created for
        // it; the cast holds because the layout id is fixed.
        return (FragmentBoughtNormalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bought_normal_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBoughtNormalListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoughtNormalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (FragmentBoughtNormalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bought_normal_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBoughtNormalListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBoughtNormalListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the layout id tells the library which binding to create.
        return (FragmentBoughtNormalListBinding)bind(bindingComponent, view, R.layout.fragment_bought_normal_list);
    }
}
