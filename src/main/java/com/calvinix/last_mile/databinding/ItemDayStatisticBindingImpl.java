/*
 * Binds a TaskModel to a day-statistic card. It shows the task number, the end waypoint, payment
 * sums, a status-coloured image and the visibility of a payment section, and it routes card clicks
 * to an ItemListener. setModel and setListener set bits 0x1 and 0x2 in mDirtyFlags and request a
 * rebind, while invalidateAll sets 0x4. executeBindings redraws every model-driven view whenever
 * 0x1 or 0x4 is set and installs the card click listener only on 0x4. mCallback31 forwards clicks
 * to _internalCallbackOnClick, which gives the listener the current model if a listener exists.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvinix.last_mile.R;

public class ItemDayStatisticBindingImpl extends ItemDayStatisticBinding implements com.calvinix.last_mile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 9 to 14. Slots 0 to 8 are the views that
        // the expressions below drive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline13, 9);
        sViewsWithIds.put(R.id.amount_to_pay_value6, 10);
        sViewsWithIds.put(R.id.amount_to_pay_value4, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.amount_to_pay_text, 13);
        sViewsWithIds.put(R.id.was_paid_text, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemDayStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 15 covers slots 0 through 14, the highest being 14 for was_paid_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDayStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.amountToPayValue1.setTag(null);
        this.amountToPayValue2.setTag(null);
        this.amountToPayValue3.setTag(null);
        this.clientNameValue.setTag(null);
        this.imageView3.setTag(null);
        this.itemCard.setTag(null);
        // Slot 4 has no public field because only the payment-visibility adapter uses it, so it is
        // kept privately.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.taskNumValue.setTag(null);
        this.wasPaidValue.setTag(null);
        // Saves this binding on the root so that bind(view) on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback31 = new com.calvinix.last_mile.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x4, so the first pass fills every view and sets
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards pending 0x1 or 0x2 bits. That is harmless, because 0x4
                // passes the 0x5 mask that guards all model views.
                mDirtyFlags = 0x4L;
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
        // 10 and 8 are the ids that setModel and setListener report. An unknown id returns false,
        // and a mismatched type throws at the cast.
        if (10 == variableId) {
            setModel((com.calvinix.last_mile.repo.models.db_models.TaskModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.calvinix.last_mile.base.interfaces.ItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.TaskModel Model) {
        // Example: setModel(t) on a clean binding gives 0x1, so the next pass rewrites all model
        // views but leaves the click listener as is.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvinix.last_mile.base.interfaces.ItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so swapping the listener alone refreshes
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bits that a setter raises
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;
        java.lang.String modelEnd_waypoint = null;
        // Stays 0 when model is null, so the task number then reads "0."; with position 3 it reads
        // "3.".
        int modelPosition = 0;
        java.lang.String modelPositionJavaLangString = null;
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;

        // With a null model the waypoint text is cleared, but the sum, colour and visibility
        // adapters are still called with null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model != null
            if (model != null) {
                // read model.getEnd_waypoint()
                modelEnd_waypoint = model.getEnd_waypoint();
                // read model.getPosition()
                modelPosition = model.getPosition();
            }

                // task number shown as the position followed by a dot
                modelPositionJavaLangString = (java.lang.String.valueOf(modelPosition)) + (".");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindSumToGetForProduct(this.amountToPayValue1, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindSumToGetForDelivery(this.amountToPayValue2, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindSumToGetForDelivery(this.amountToPayValue3, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameValue, modelEnd_waypoint);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.backGroundColor(this.imageView3, model);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPaymentLayoutVisibility(this.mboundView4, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNumValue, modelPositionJavaLangString);
            com.calvinix.last_mile.utils.binding.BindingAdapterKt.bindPaidSumStatistic(this.wasPaidValue, model);
        }
        // Runs only after invalidateAll. The registered callback reads the fields at click time,
        // so later model changes need no re-registration.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemCard.setOnClickListener(mCallback31);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvinix.last_mile.base.interfaces.ItemListener listener = mListener;
        // model
        com.calvinix.last_mile.repo.models.db_models.TaskModel model = mModel;

        // Reads the fields at click time. A missing listener swallows the click, and a null model
        // is forwarded unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): click listener setup
    flag mapping end*/
}
