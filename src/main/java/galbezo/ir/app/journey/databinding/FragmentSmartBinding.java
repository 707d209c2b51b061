/*
 * Binds the fragment_smart layout. It keeps its RecyclerView, the included search-toolbar binding
 * and the included connection-error binding as final fields, next to a bindable SmartViewModel.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_smart, using the default component when the caller gives none. The bind
 * overloads wrap a view that is already inflated. The subclass fills in setViewModel, and
 * getViewModel reads back the same mViewModel field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.homesmart.SmartViewModel;

public abstract class FragmentSmartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSmartHome;

  @NonNull
  public final LayoutSearchToolbarBinding smartHomeSearchIncludeView;

  @NonNull
  public final ViewInternetConnectionErrorBinding smartInternetConnectionErrorContainer;

  /**
   * Protected so the subclass setter can store into it; it stays null until a view model is set,
   * and getViewModel then returns null.
   */
  @Bindable
  protected SmartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentSmartBindingImpl passes 4, matching its onFieldChange cases 0 to 3.
   */
  protected FragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSmartHome, LayoutSearchToolbarBinding smartHomeSearchIncludeView,
      ViewInternetConnectionErrorBinding smartInternetConnectionErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSmartHome = rvSmartHome;
    this.smartHomeSearchIncludeView = smartHomeSearchIncludeView;
    this.smartInternetConnectionErrorContainer = smartInternetConnectionErrorContainer;
  }

  /**
   * Abstract because storing the model must also mark dirty flags and request a rebind, which only
   * the subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable SmartViewModel viewModel);

  @Nullable
  public SmartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers of this overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as with LayoutInflater.
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, null, false, component);
  }

  public static FragmentSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_smart; bind looks up or creates the
    // binding for that layout id.
    return (FragmentSmartBinding)bind(component, view, R.layout.fragment_smart);
  }
}
