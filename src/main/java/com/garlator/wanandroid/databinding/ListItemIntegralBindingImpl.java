/*
 * Fills a ranking row from a CoinInfo using dirty bits. setCoinInfo stores the object, marks bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the bits under lock, then writes
 * the username, the rank, and the coin count converted with String.valueOf into the three text
 * views. invalidateAll, called from the constructor, sets bit 0x2 so the views are filled at least
 * once.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemIntegralBindingImpl extends ListItemIntegralBinding {

    public ListItemIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four views are found by binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Slot 0 is the CardView root, 1 rank, 2 username and 3 coin count.
     */
    private ListItemIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The tags were needed only to find the views, so they are cleared.
        this.coinCountText.setTag(null);
        this.usernameText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 maps to setCoinInfo; any other id is rejected with false.
        if (4 == variableId) {
            setCoinInfo((com.garlator.wanandroid.data.bean.CoinInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinInfo(@Nullable com.garlator.wanandroid.data.bean.CoinInfo CoinInfo) {
        // The field is written before the flag is raised, so the scheduled pass sees it.
        this.mCoinInfo = CoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Changes made inside a CoinInfo are not observed; set the object again to refresh the row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock lets a concurrent setter's bit survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.data.bean.CoinInfo coinInfo = mCoinInfo;
        // Defaults to 0, so a null CoinInfo shows a coin count of "0" while username and rank are
        // null.
        int coinInfoCoinCount = 0;
        java.lang.String coinInfoUsername = null;
        java.lang.String coinInfoRank = null;
        java.lang.String coinInfoCoinCountIntegerToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (coinInfo != null) {
                    // read coinInfo.username
                    coinInfoUsername = coinInfo.getUsername();
                    // read coinInfo.rank
                    coinInfoRank = coinInfo.getRank();
                    // read coinInfo.coinCount
                    coinInfoCoinCount = coinInfo.getCoinCount();
                }


                // read String.valueOf(coinInfo.coinCount)
                coinInfoCoinCountIntegerToString = java.lang.String.valueOf(coinInfoCoinCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a coinCount of 1250 is shown as "1250"; the int is turned into a String
            // first because this adapter takes text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountText, coinInfoCoinCountIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, coinInfoUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, coinInfoRank);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
