/*
 * Binds a LinearLayout root that includes a toolbar layout and a refreshable-list layout, and
 * drives one TextView from the view model's observable pointsInfo. setViewModel or a change in
 * that field sets a dirty bit and requests a rebind. executeBindings then re-reads the field,
 * re-registers its listener, formats the text and finally runs the two included bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included bindings, so
 * the parent and its children refresh together.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntegralRankBindingImpl extends ActivityIntegralRankBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0 of the includes table is the root layout. The toolbar binding lands in slot 1 and
        // the list binding in slot 3, leaving slot 2 for pointsText, which mapBindings finds by
        // its binding tag because no id table is passed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "include_swiperefresh_recyclerview"},
            new int[] {1, 3},
            new int[] {com.garlator.wanandroid.R.layout.include_toolbar, com.garlator.wanandroid.R.layout.include_swiperefresh_recyclerview});
    }

    public ActivityIntegralRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private ActivityIntegralRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings and onFieldChange use
        // for pointsInfo.
        super(bindingComponent, root, 1
            , (com.garlator.wanandroid.databinding.IncludeSwiperefreshRecyclerviewBinding) bindings[3]
            , (com.garlator.wanandroid.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the included bindings to this one, so a rebind requested by either child is routed
        // through this binding.
        setContainedBinding(this.includeList);
        setContainedBinding(this.includeToolbar);
        // Clears the tag that mapBindings used to locate the TextView.
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with 0x1 and 0x2 it forms the mask 0x7
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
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
        // Pending work held by either included binding also counts, so a caller waiting on this
        // binding waits for the children too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id that setViewModel announces. Any other id
        // returns false without storing anything.
        if (9 == variableId) {
            setViewModel((com.garlator.wanandroid.ui.integral.rank.IntegralRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlator.wanandroid.ui.integral.rank.IntegralRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, so the next pass re-reads pointsInfo from the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding for id 9, then schedules the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so its lifecycle-aware work follows the owner
        // this binding uses.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers slot 0 for pointsInfo, so every notification from that
                // field is routed here.
                return onChangeViewModelPointsInfo((androidx.databinding.ObservableField<com.garlator.wanandroid.data.bean.CoinInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointsInfo(androidx.databinding.ObservableField<com.garlator.wanandroid.data.bean.CoinInfo> ViewModelPointsInfo, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends on set. Only then is
        // bit 0x1 set and true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.ui.integral.rank.IntegralRankViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.garlator.wanandroid.data.bean.CoinInfo> viewModelPointsInfo = null;
        com.garlator.wanandroid.data.bean.CoinInfo viewModelPointsInfoGet = null;
        java.lang.String viewModelPointsInfoText = null;

        // Any of the three bits re-evaluates the text. For example, when only pointsInfo changed
        // the flags are 0x1, and 0x1 & 0x7 = 0x1 is non-zero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPointsInfo = viewModel.getPointsInfo();
                }
                // This runs even when the field is null. Passing null drops the listener on the
                // old field, while a non-null field gets a listener in slot 0.
                updateRegistration(0, viewModelPointsInfo);
                if (viewModelPointsInfo != null) {
                    viewModelPointsInfoGet = viewModelPointsInfo.get();
                }
                // "我的积分：" + viewModel.pointsInfo.coinCount, empty while pointsInfo is null
                viewModelPointsInfoText = ((viewModelPointsInfoGet == null) ? ("") : ("\u6211\u7684\u79ef\u5206\uff1a" + viewModelPointsInfoGet.getCoinCount()));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With a coin count of 120 the TextView shows the label prefix followed by 120. With
            // no model or no stored value it gets the empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelPointsInfoText);
        }
        // The included bindings are executed after this layout's own TextView has been updated.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointsInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
