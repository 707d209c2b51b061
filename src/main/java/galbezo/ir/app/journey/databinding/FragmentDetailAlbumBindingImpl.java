/*
 * Binds the album detail screen to an AlbumViewModel, whose album data, rate and progress flag
 * drive the header images, name, play count, like count, two visibilities and the included loading
 * view. Setting the view model, or a change in one of its three observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits and re-reads only the
 * sources whose mask they hit, re-registering their observers and writing the matching views. The
 * included loading binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package galbezo.ir.app.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseBindings;

public class FragmentDetailAlbumBindingImpl extends FragmentDetailAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 4 (containerDetail), and its binding fills slot
        // 9 of the 24-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, 
            new String[] {"loading_default"},
            new int[] {9},
            new int[] {R.layout.loading_default});
        // Slots 10 to 23 come from view ids; slots 1 to 8 have no entry here and are filled by
        // mapBindings from the layout itself, with slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_header, 10);
        sViewsWithIds.put(R.id.iv_info, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.container_avatar, 15);
        sViewsWithIds.put(R.id.container_title, 16);
        sViewsWithIds.put(R.id.container_rbt, 17);
        sViewsWithIds.put(R.id.btn_select_rbt, 18);
        sViewsWithIds.put(R.id.motion_like, 19);
        sViewsWithIds.put(R.id.iv_motion, 20);
        sViewsWithIds.put(R.id.frame_anchor, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.container_fragment, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public FragmentDetailAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDetailAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four observer slots handled in onFieldChange: rate 0,
        // include 1, showProgress 2 and album data 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (galbezo.ir.app.journey.databinding.LoadingDefaultBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.containerDetail.setTag(null);
        // Links the loading binding to this one as its container so it is driven from this
        // binding's passes.
        setContainedBinding(this.include);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLikeNumber.setTag(null);
        setRootTag(root);
        // Starts the first pass with the invalidate-all bit set, so every mask in executeBindings
        // matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it is in all three masks used by executeBindings
                // (0x31, 0x34, 0x38), so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views are refreshed too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading include counts as pending here, because executeBindings runs
        // it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        if (2 == variableId) {
            setAlbumDetailViewModel((galbezo.ir.app.journey.presentation.album.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumDetailViewModel(@Nullable galbezo.ir.app.journey.presentation.album.AlbumViewModel AlbumDetailViewModel) {
        this.mAlbumDetailViewModel = AlbumDetailViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model, or null, makes the next pass re-read and
            // re-register rate, showProgress and album data.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading include gets the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, so
        // each case turns a change notice into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumDetailViewModelAlbumRate((androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate>) object, fieldId);
            case 1 :
                return onChangeInclude((galbezo.ir.app.journey.databinding.LoadingDefaultBinding) object, fieldId);
            case 2 :
                return onChangeAlbumDetailViewModelShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAlbumDetailViewModelAlbumData((androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Album>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumDetailViewModelAlbumRate(androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate> AlbumDetailViewModelAlbumRate, int fieldId) {
        // Only field id 0, the whole-value notice, sets the bit; any other id returns false and
        // requests no rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x31, so a new rate refreshes just tvLikeNumber.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(galbezo.ir.app.journey.databinding.LoadingDefaultBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in none of the masks in executeBindings; it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDetailViewModelShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> AlbumDetailViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x34, which pushes the progress flag to the include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumDetailViewModelAlbumData(androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Album> AlbumDetailViewModelAlbumData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x38, which refreshes the images, name, play count
                    // and visibilities.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Rate> albumDetailViewModelAlbumRate = null;
        galbezo.ir.app.journey.domain.model.Rate albumDetailViewModelAlbumRateGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> albumDetailViewModelShowProgress = null;
        boolean albumDetailViewModelAlbumDataIsNull = false;
        java.lang.String albumDetailViewModelAlbumRateGetValueGetLikeFormatted = null;
        androidx.lifecycle.MutableLiveData<galbezo.ir.app.journey.domain.model.Album> albumDetailViewModelAlbumData = null;
        galbezo.ir.app.journey.domain.model.Album albumDetailViewModelAlbumDataGetValue = null;
        int albumDetailViewModelAlbumDataIsNullViewVISIBLEViewGONE = 0;
        java.lang.String albumDetailViewModelAlbumDataGetValuePlayFormatted = null;
        java.lang.String albumDetailViewModelAlbumDataGetValueAlbumNameFormatted = null;
        java.lang.String albumDetailViewModelAlbumDataGetValueFeatureAvatar = null;
        galbezo.ir.app.journey.presentation.album.AlbumViewModel albumDetailViewModel = mAlbumDetailViewModel;
        java.lang.Boolean albumDetailViewModelShowProgressGet = null;
        java.lang.String albumDetailViewModelAlbumDataGetValuePlayFormattedJavaLangStringAlbumDetailViewModelAlbumDataGetValuePlayFormatted = null;

        // Example: after only the rate LiveData fires, dirtyFlags is 0x1. 0x1 & 0x31 is nonzero
        // while 0x1 & 0x34 and 0x1 & 0x38 are zero, so only this block and the tvLikeNumber write
        // run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (albumDetailViewModel != null) {
                    // read albumDetailViewModel.albumRate
                    albumDetailViewModelAlbumRate = albumDetailViewModel.getAlbumRate();
                }
                // Re-registers slot 0 on the current LiveData each pass, so swapping the view
                // model moves the observer; a null view model leaves null here.
                updateLiveDataRegistration(0, albumDetailViewModelAlbumRate);


                if (albumDetailViewModelAlbumRate != null) {
                    // read albumDetailViewModel.albumRate.getValue()
                    albumDetailViewModelAlbumRateGetValue = albumDetailViewModelAlbumRate.getValue();
                }


                // If the view model, its LiveData or its value is null, the formatted text stays
                // null, and String.valueOf below turns it into the text null.
                if (albumDetailViewModelAlbumRateGetValue != null) {
                    // read albumDetailViewModel.albumRate.getValue().getLikeFormatted()
                    albumDetailViewModelAlbumRateGetValueGetLikeFormatted = albumDetailViewModelAlbumRateGetValue.getLikeFormatted();
                }


                // read String.valueOf(albumDetailViewModel.albumRate.getValue().getLikeFormatted())
                albumDetailViewModelAlbumRateGetValueGetLikeFormatted = String.valueOf(albumDetailViewModelAlbumRateGetValueGetLikeFormatted);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (albumDetailViewModel != null) {
                    // read albumDetailViewModel.showProgress
                    albumDetailViewModelShowProgress = albumDetailViewModel.getShowProgress();
                }
                // Slot 2 observes the ObservableField itself, so its set calls reach
                // onChangeAlbumDetailViewModelShowProgress.
                updateRegistration(2, albumDetailViewModelShowProgress);


                // With no view model or field, the Boolean stays null, and that null is what the
                // include receives.
                if (albumDetailViewModelShowProgress != null) {
                    // read albumDetailViewModel.showProgress.get()
                    albumDetailViewModelShowProgressGet = albumDetailViewModelShowProgress.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (albumDetailViewModel != null) {
                    // read albumDetailViewModel.albumData
                    albumDetailViewModelAlbumData = albumDetailViewModel.getAlbumData();
                }
                // Slot 3 observes the album LiveData, so a new Album value sets bit 0x8.
                updateLiveDataRegistration(3, albumDetailViewModelAlbumData);


                // A null view model, LiveData or value all count as missing album data below.
                if (albumDetailViewModelAlbumData != null) {
                    // read albumDetailViewModel.albumData.getValue()
                    albumDetailViewModelAlbumDataGetValue = albumDetailViewModelAlbumData.getValue();
                }


                // read (albumDetailViewModel.albumData.getValue()) == (null)
                albumDetailViewModelAlbumDataIsNull = (albumDetailViewModelAlbumDataGetValue) == (null);
            if((dirtyFlags & 0x38L) != 0) {
                if(albumDetailViewModelAlbumDataIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Without an Album these three strings stay null; the play count then becomes the
                // text null through String.valueOf, while the name and avatar are passed on as
                // null.
                if (albumDetailViewModelAlbumDataGetValue != null) {
                    // read albumDetailViewModel.albumData.getValue().getPlayFormatted()
                    albumDetailViewModelAlbumDataGetValuePlayFormatted = albumDetailViewModelAlbumDataGetValue.getPlayFormatted();
                    // read albumDetailViewModel.albumData.getValue().getAlbumNameFormatted()
                    albumDetailViewModelAlbumDataGetValueAlbumNameFormatted = albumDetailViewModelAlbumDataGetValue.getAlbumNameFormatted();
                    // read albumDetailViewModel.albumData.getValue().getFeatureAvatar()
                    albumDetailViewModelAlbumDataGetValueFeatureAvatar = albumDetailViewModelAlbumDataGetValue.getFeatureAvatar();
                }


                // read String.valueOf(albumDetailViewModel.albumData.getValue().getPlayFormatted())
                albumDetailViewModelAlbumDataGetValuePlayFormattedJavaLangStringAlbumDetailViewModelAlbumDataGetValuePlayFormatted = String.valueOf(albumDetailViewModelAlbumDataGetValuePlayFormatted);

                // read (albumDetailViewModel.albumData.getValue()) == (null) ? View.GONE : View.VISIBLE
                albumDetailViewModelAlbumDataIsNullViewVISIBLEViewGONE = ((albumDetailViewModelAlbumDataIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The progress flag goes to the loading include rather than to a view in this layout.
        if ((dirtyFlags & 0x34L) != 0) {

            this.include.setShowProgressbar(albumDetailViewModelShowProgressGet);
        }
        // Example: a null Album gives GONE for ivLike and mboundView7, and any Album gives
        // VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            // read (albumDetailViewModel.albumData.getValue()) == (null) ? View.GONE : View.VISIBLE
            this.ivLike.setVisibility(albumDetailViewModelAlbumDataIsNullViewVISIBLEViewGONE);
            // The same avatar string feeds both image views, through BaseBindings.setImage here
            // and setImageResource on the next line.
            BaseBindings.setImage(this.mboundView3, albumDetailViewModelAlbumDataGetValueFeatureAvatar);
            BaseBindings.setImageResource(this.mboundView5, albumDetailViewModelAlbumDataGetValueFeatureAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, albumDetailViewModelAlbumDataGetValueAlbumNameFormatted);
            this.mboundView7.setVisibility(albumDetailViewModelAlbumDataIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, albumDetailViewModelAlbumDataGetValuePlayFormattedJavaLangStringAlbumDetailViewModelAlbumDataGetValuePlayFormatted);
        }
        // Writes the like count text computed in the 0x31 block.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, albumDetailViewModelAlbumRateGetValueGetLikeFormatted);
        }
        // Runs the include's pending bindings after its progress flag was set above, so the new
        // value reaches its views in this same pass.
        executeBindingsOn(include);
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
