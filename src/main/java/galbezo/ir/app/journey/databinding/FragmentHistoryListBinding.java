package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvGoodLuck;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep21;

  @NonNull
  public final AppCompatTextView tvStep22;

  @NonNull
  public final AppCompatTextView tvStep23;

  private FragmentHistoryListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvGoodLuck, @NonNull AppCompatTextView tvStep1, @NonNull AppCompatTextView tvStep21, @NonNull AppCompatTextView tvStep22, @NonNull AppCompatTextView tvStep23) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rvList = rvList;
    this.tvGoodLuck = tvGoodLuck;
    this.tvStep1 = tvStep1;
    this.tvStep21 = tvStep21;
    this.tvStep22 = tvStep22;
    this.tvStep23 = tvStep23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_good_luck;
      AppCompatTextView tvGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLuck == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step21;
      AppCompatTextView tvStep21 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep21 == null) {
        break missingId;
      }

      id = R.id.tv_step22;
      AppCompatTextView tvStep22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep22 == null) {
        break missingId;
      }

      id = R.id.tv_step23;
      AppCompatTextView tvStep23 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep23 == null) {
        break missingId;
      }

      return new FragmentHistoryListBinding((LinearLayout) rootView, animationView, rvList, tvGoodLuck, tvStep1, tvStep21, tvStep22, tvStep23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
