/*
 * Fills a coin-record row from an IntegralRecord. setIntegralRecord stores it, sets dirty bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the bits under lock, then writes the
 * coin count with a leading plus sign and the date formatted as year-month-day
 * hours:minutes:seconds. The hint view is located but not written here. invalidateAll in the
 * constructor sets bit 0x2 to force the first fill.
 */
package com.garlator.wanandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemIntegralRecordBindingImpl extends ListItemIntegralRecordBinding {

    /**
     * One view is located by id rather than by binding tag, into slot 3, which becomes the hint
     * text.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231276, 3);
    }

    public ListItemIntegralRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, 1 date, 2 coin count and 3 hint.
     */
    private ListItemIntegralRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Only views found by tag have their tags cleared; the hint, found by id, is left as it
        // is.
        this.coinCountText.setTag(null);
        this.dateText.setTag(null);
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
        // Variable id 5 maps to setIntegralRecord; any other id returns false.
        if (5 == variableId) {
            setIntegralRecord((com.garlator.wanandroid.data.bean.IntegralRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralRecord(@Nullable com.garlator.wanandroid.data.bean.IntegralRecord IntegralRecord) {
        // The field is written before the flag, so the scheduled pass reads the new record.
        this.mIntegralRecord = IntegralRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Nothing inside the record is observed; set a new record to refresh the row.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running meanwhile still triggers its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlator.wanandroid.data.bean.IntegralRecord integralRecord = mIntegralRecord;
        int integralRecordCoinCount = 0;
        // Both defaults apply when the record is null.
        long integralRecordDate = 0;
        java.lang.String coinCountTextJavaLangStringPlusIntegralRecordCoinCount = null;
        java.lang.String dateTextJavaTextSimpleDateFormatYyyyMMDdHhMmSsJavaUtilLocaleGetDefaultJavaTextFormatIntegralRecordDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (integralRecord != null) {
                    // read integralRecord.coinCount
                    integralRecordCoinCount = integralRecord.getCoinCount();
                    // read integralRecord.date
                    integralRecordDate = integralRecord.getDate();
                }


                // read ("+") + (integralRecord.coinCount)
                coinCountTextJavaLangStringPlusIntegralRecordCoinCount = ("+") + (integralRecordCoinCount);
                // read new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(integralRecord.date)
                dateTextJavaTextSimpleDateFormatYyyyMMDdHhMmSsJavaUtilLocaleGetDefaultJavaTextFormatIntegralRecordDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(integralRecordDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a coinCount of 12 shows "+12", and with no record the text is "+0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountText, coinCountTextJavaLangStringPlusIntegralRecordCoinCount);
            // The long date is boxed and read by DateFormat as milliseconds since the epoch, and a
            // new formatter with the default locale is built on each pass. A date of 0 formats as
            // 1970-01-01 00:00:00 in UTC, shifted by the device time zone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextJavaTextSimpleDateFormatYyyyMMDdHhMmSsJavaUtilLocaleGetDefaultJavaTextFormatIntegralRecordDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
