/*
 * Typed face of the cut-list layout for data binding. It holds three required views, two nullable
 * Boolean progress flags and a CutListViewModel, each variable with an abstract setter for the
 * concrete class and a getter returning the stored field. Inflate and bind overloads route through
 * ViewDataBinding with the fragment_cut_list layout id, and the ones without a component use
 * DataBindingUtil's default.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.cutlist.CutListViewModel;
import java.lang.Boolean;

public abstract class FragmentCutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cutListDefaultRecyclerView;

  @NonNull
  public final AppCompatTextView cutListUserEmptyTextView;

  @NonNull
  public final RecyclerView cutListUserRecyclerView;

  /**
   * A boxed Boolean, so the stored value can be null as well as true or false. The getter returns
   * it as stored and yields null until a setter runs.
   */
  @Bindable
  protected Boolean mCutListDefaultShowProgress;

  @Bindable
  protected Boolean mCutListUserShowProgress;

  @Bindable
  protected CutListViewModel mViewModel;

  /**
   * The subclass supplies the three views in the order the layout maps them; the constructor only
   * stores them after the parent registers _localFieldCount observable fields.
   */
  protected FragmentCutListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cutListDefaultRecyclerView, AppCompatTextView cutListUserEmptyTextView, RecyclerView cutListUserRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutListDefaultRecyclerView = cutListDefaultRecyclerView;
    this.cutListUserEmptyTextView = cutListUserEmptyTextView;
    this.cutListUserRecyclerView = cutListUserRecyclerView;
  }

  /**
   * Implemented by the concrete binding, which must also set this variable's dirty bit so the
   * change reaches the next binding pass.
   */
  public abstract void setCutListDefaultShowProgress(@Nullable Boolean cutListDefaultShowProgress);

  @Nullable
  public Boolean getCutListDefaultShowProgress() {
    return mCutListDefaultShowProgress;
  }

  public abstract void setCutListUserShowProgress(@Nullable Boolean cutListUserShowProgress);

  @Nullable
  public Boolean getCutListUserShowProgress() {
    return mCutListUserShowProgress;
  }

  public abstract void setViewModel(@Nullable CutListViewModel viewModel);

  @Nullable
  public CutListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: fills in the default component and keeps parent and attach flag
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCutListBinding>inflateInternal(inflater, R.layout.fragment_cut_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, through the two-argument overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCutListBinding>inflateInternal(inflater, R.layout.fragment_cut_list, null, false, component);
  }

  public static FragmentCutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the fragment_cut_list layout id and casts the
    // result to this type.
    return (FragmentCutListBinding)bind(component, view, R.layout.fragment_cut_list);
  }
}
