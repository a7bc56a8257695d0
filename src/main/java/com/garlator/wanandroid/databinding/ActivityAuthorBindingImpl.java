/*
 * Binds the author screen. nicknameText and coinRankText show the view model's nickname and
 * coinRank ObservableFields, and the included list binding is invalidated, owned and executed
 * along with this one. Setters and field listeners only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * text views whose masks match.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlator.wanandroid.R;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: root 0, nicknameText 1, coinRankText 2, the include 3, and
        // titleLayout 4, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root, view 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_swiperefresh_recyclerview"},
            new int[] {3},
            new int[] {com.garlator.wanandroid.R.layout.include_swiperefresh_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLayout has no expressions, so it is found by its id and given slot 4.
        sViewsWithIds.put(R.id.titleLayout, 4);
    }

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: nickname as 0 and coinRank as 1, the same ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags are cleared once mapBindings has used them to find the views.
        this.coinRankText.setTag(null);
        // Registers includeList as a child binding of this one.
        setContainedBinding(this.includeList);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so a full invalidate refreshes both
                // texts.
                mDirtyFlags = 0x8L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the viewModel id, the same value as VIEW_MODEL_ID; any other id returns false,
        // meaning the variable was not taken.
        if (9 == variableId) {
            // Passing an object that is not an AuthorViewModel throws ClassCastException here.
            setViewModel((com.garlator.wanandroid.ui.author.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlator.wanandroid.ui.author.AuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so LiveData in its layout updates too.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for nickname, 1 for coinRank.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // fieldId 0 is _all, which ObservableField.set reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinRank(androidx.databinding.ObservableField<java.lang.String> ViewModelCoinRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes arriving while the views update
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.ui.author.AuthorViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoinRank = null;
        java.lang.String viewModelCoinRankGet = null;

        // 0xf covers all four bits; with none set, only the include is executed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. A nickname change gives 0x1, which passes 0xd but not 0xe,
            // so coinRank is neither re-read nor reset. setViewModel gives 0x4, which passes both
            // masks.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelNickname = viewModel.getNickname();
                    }
                    // Moves listening slot 0 to the current field and drops the old one; with a
                    // null view model it registers null, and the text becomes null.
                    updateRegistration(0, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelCoinRank = viewModel.getCoinRank();
                    }
                    // Same as slot 0, for coinRank on slot 1.
                    updateRegistration(1, viewModelCoinRank);
                    if (viewModelCoinRank != null) {
                        viewModelCoinRankGet = viewModelCoinRank.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Text is written only when its mask matched, using the value read above under the
            // same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinRankText, viewModelCoinRankGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
        // The include binds last, after this layout's own text views.
        executeBindingsOn(includeList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.coinRank
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
