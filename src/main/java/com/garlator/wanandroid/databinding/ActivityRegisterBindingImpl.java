/*
 * Keeps the registration form and its view model in step in both directions: model values flow
 * into the three inputs and the button's enabled state, and user edits flow back into the model.
 * setViewModel, invalidateAll and the onFieldChange callbacks record changes as bits in
 * mDirtyFlags, and requestRebind schedules executeBindings. executeBindings reads and clears the
 * bits, then updates only the views whose inputs changed. Bits 0x1 to 0x8 stand for the four
 * observables, 0x10 for the model itself and 0x20 for a full rebind.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of viewModel.userName.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameEdit);
            // The model is read on every edit rather than captured once. A model swapped in later
            // by setViewModel therefore receives typed text without the watcher being reinstalled.
            com.garlator.wanandroid.ui.login.register.RegisterViewModel viewModel = mViewModel;
            // With no model attached, the typed text is dropped. Once executeBindings has
            // registered the field, this set reaches onFieldChange with local id 0, which marks
            // bit 0x1 and schedules a rebind.
            if (viewModel != null) {
                viewModel.getUserName().set(callbackArg_0);
            }
        }
    };
    /**
     * Does the same write-back as the user-name listener, into getPassword(). Its set marks bit
     * 0x2 through onFieldChange.
     */
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.garlator.wanandroid.ui.login.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPassword().set(callbackArg_0);
            }
        }
    };
    /**
     * Write-back for the confirmation input into getPasswordConfirm(), which marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmEdit);
            com.garlator.wanandroid.ui.login.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getPasswordConfirm().set(callbackArg_0);
            }
        }
    };

    /**
     * Uses five binding slots. Slot 0 is the root LinearLayout, and slots 1 to 4 are the user
     * name, password, confirmation and button views; they are found through their layout tags,
     * since no id table is passed.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The views are cast in the parent's alphabetical parameter order, not slot order:
     * confirmation 3, password 2, button 4, user name 1. The 4 is the number of observable slots
     * that updateRegistration uses, ids 0 to 3.
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to find these views.
        this.passwordConfirmEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.registerButton.setTag(null);
        this.userNameEdit.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings attaches the text watchers and
        // copies every model value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x20 alone already satisfies every mask in
                // executeBindings, so any pending individual bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, meaning the views lag behind the model until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled, and it is routed to setViewModel. Any other id returns
        // false and stores nothing. A non-null object of another type under id 9 makes the cast
        // throw ClassCastException.
        if (9 == variableId) {
            setViewModel((com.garlator.wanandroid.ui.login.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlator.wanandroid.ui.login.register.RegisterViewModel ViewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x10 is in every per-field mask, so a new or null model refreshes all four
        // observables and re-registers their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 9 changed, then queues the pass through
        // the parent's requestRebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 user name, 1
        // password, 2 confirmation, 3 canRegister. A true result asks for a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCanRegister((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableField sends from set(). Any
        // other id is ignored, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanRegister(androidx.databinding.ObservableBoolean ViewModelCanRegister, int fieldId) {
        // The same rule applies to the ObservableBoolean. A change marks only bit 0x8, which
        // refreshes just the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views update
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model. The locals keep their null and
        // false defaults when there is no model, and the views receive those.
        com.garlator.wanandroid.ui.login.register.RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.databinding.ObservableBoolean viewModelCanRegister = null;
        boolean viewModelCanRegisterGet = false;

        // 0x3f covers all six bits, and each inner mask is one field's bit plus 0x10 and 0x20. For
        // example, a change to canRegister alone gives 0x8, so only the 0x38 block runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Points slot 0 at the current observable so its changes reach onFieldChange.
                    // With no model, null is registered in the slot.
                    updateRegistration(0, viewModelUserName);
                    // get() may return null for a field never set, and that null goes straight to
                    // setText below.
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // The password block runs for bit 0x2, 0x10 or 0x20 and registers slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // The confirmation block runs for bit 0x4, 0x10 or 0x20 and registers slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateRegistration(2, viewModelPasswordConfirm);
                    if (viewModelPasswordConfirm != null) {
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
            // The canRegister block runs for bit 0x8, 0x10 or 0x20 and registers slot 3. With no
            // model the value stays false, so the button ends up disabled.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelCanRegister = viewModel.getCanRegister();
                    }
                    updateRegistration(3, viewModelCanRegister);
                    if (viewModelCanRegister != null) {
                        viewModelCanRegisterGet = viewModelCanRegister.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Writing uses the same mask as reading, so a view is touched only when its value was
            // fetched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmEdit, viewModelPasswordConfirmGet);
        }
        // The watchers are attached only on a full rebind (0x20), which happens after construction
        // and after invalidateAll. A model swap needs no reattachment, because each listener reads
        // mViewModel at edit time.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The button is enabled exactly when canRegister holds true.
            this.registerButton.setEnabled(viewModelCanRegisterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirm
        flag 3 (0x8L): viewModel.canRegister
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
