/*
 * Declares the views of dial_position_change_count, the nested layout_base_dialog binding and
 * three bindable values: a position model, a field checker and a presenter. A subclass passes in
 * every view once through the constructor, along with how many fields it observes, and each view
 * is stored in a final field. The same subclass implements the three setters, while the getters
 * here return the protected fields directly. The static inflate and bind methods all end in
 * inflateInternal or bind with R.layout.dial_position_change_count. The overloads without a
 * component fetch DataBindingUtil's default one first.
 */
package com.calvinix.last_mile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dial_position_change_count layout, laid out like dial_position_reject. It
 * holds view references and the bindable model, checker and presenter. Subclasses decide how
 * setting each one triggers a rebind.
 */
public abstract class DialPositionChangeCountBinding extends ViewDataBinding {

    /**
     * The save and undo buttons are exposed without listeners; nothing in this class wires their
     * clicks.
     */
    @NonNull
    public final android.widget.Button btnPosSave;

    @NonNull
    public final android.widget.ImageButton btnPosUnd;

    /**
     * Container views exposed by id; this class only stores them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

    /**
     * Guidelines only position other views inside the ConstraintLayout; they are exposed because
     * the layout gives them ids.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline14;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline15;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline16;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    /**
     * Binding of the included layout. It is not a plain view and has its own pending bindings.
     */
    @NonNull
    public final com.calvinix.last_mile.databinding.LayoutBaseDialogBinding include;

    @NonNull
    public final android.widget.LinearLayout linearLayout2;

    /**
     * Label and value TextViews come in pairs for description, price, quantity and sum price; this
     * class sets none of their text.
     */
    @NonNull
    public final android.widget.TextView positionDescriptionText;

    @NonNull
    public final android.widget.TextView positionDescriptionValue;

    @NonNull
    public final android.widget.TextView positionPriceText;

    @NonNull
    public final android.widget.TextView positionPriceValue;

    @NonNull
    public final android.widget.TextView positionQuantityText;

    @NonNull
    public final android.widget.TextView positionQuantityValue;

    @NonNull
    public final android.widget.TextView positionSumpriceText;

    @NonNull
    public final android.widget.TextView positionSumpriceValue;

    /**
     * returnedCount is the TextInputLayout and returnedCountText the TextInputEditText; the
     * entered text is read through returnedCountText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returnedCount;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText returnedCountText;

    /**
     * The getters return these fields as they stand, so they are null until a setter runs.
     */
    @Bindable
    protected com.calvinix.last_mile.repo.models.db_models.PositionModel mModel;

    /**
     * Protected so a subclass's setter can store the checker; no code in this class writes it.
     */
    @Bindable
    protected com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker mChecker;

    /**
     * Same pattern as the checker: written only by a subclass, returned unchanged by getPresenter.
     */
    @Bindable
    protected com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter mPresenter;

    /**
     * _localFieldCount is how many observable fields a subclass tracks. Every view reference is
     * fixed here and never reassigned.
     */
    protected DialPositionChangeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnPosSave,
        android.widget.ImageButton btnPosUnd,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
        androidx.constraintlayout.widget.Guideline guideline14,
        androidx.constraintlayout.widget.Guideline guideline15,
        androidx.constraintlayout.widget.Guideline guideline16,
        androidx.constraintlayout.widget.Guideline guideline2,
        com.calvinix.last_mile.databinding.LayoutBaseDialogBinding include,
        android.widget.LinearLayout linearLayout2,
        android.widget.TextView positionDescriptionText,
        android.widget.TextView positionDescriptionValue,
        android.widget.TextView positionPriceText,
        android.widget.TextView positionPriceValue,
        android.widget.TextView positionQuantityText,
        android.widget.TextView positionQuantityValue,
        android.widget.TextView positionSumpriceText,
        android.widget.TextView positionSumpriceValue,
        com.google.android.material.textfield.TextInputLayout returnedCount,
        com.google.android.material.textfield.TextInputEditText returnedCountText) {
        // The superclass gets the observed-field count first; each view field is then assigned
        // once, since all are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPosSave = btnPosSave;
        this.btnPosUnd = btnPosUnd;
        this.constraintLayout3 = constraintLayout3;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline2 = guideline2;
        this.include = include;
        this.linearLayout2 = linearLayout2;
        this.positionDescriptionText = positionDescriptionText;
        this.positionDescriptionValue = positionDescriptionValue;
        this.positionPriceText = positionPriceText;
        this.positionPriceValue = positionPriceValue;
        this.positionQuantityText = positionQuantityText;
        this.positionQuantityValue = positionQuantityValue;
        this.positionSumpriceText = positionSumpriceText;
        this.positionSumpriceValue = positionSumpriceValue;
        this.returnedCount = returnedCount;
        this.returnedCountText = returnedCountText;
    }

    /**
     * Implemented by a subclass. Implementations are expected to mark the binding dirty and
     * request a rebind.
     */
    public abstract void setModel(@Nullable com.calvinix.last_mile.repo.models.db_models.PositionModel Model);
    /**
     * Returns the stored reference itself, so callers share the model object rather than a copy.
     */
    @Nullable
    public com.calvinix.last_mile.repo.models.db_models.PositionModel getModel() {
        return mModel;
    }

    /**
     * Abstract like setModel; what a new checker triggers depends on the subclass.
     */
    public abstract void setChecker(@Nullable com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker Checker);
    @Nullable
    public com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker getChecker() {
        return mChecker;
    }

    /**
     * Abstract as well; the subclass stores the presenter and decides on the rebind.
     */
    public abstract void setPresenter(@Nullable com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter Presenter);
    @Nullable
    public com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialPositionChangeCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialPositionChangeCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root together with attachToRoot true adds the inflated view to that root.
        return androidx.databinding.ViewDataBinding.<DialPositionChangeCountBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.dial_position_change_count, root, attachToRoot, component);
    }
    @NonNull
    public static DialPositionChangeCountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that does the work for the parameterless inflate; component may be null.
     */
    @NonNull
    @Deprecated
    public static DialPositionChangeCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, whatever the caller wants.
        return androidx.databinding.ViewDataBinding.<DialPositionChangeCountBinding>inflateInternal(inflater, com.calvinix.last_mile.R.layout.dial_position_change_count, null, false, component);
    }
    public static DialPositionChangeCountBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated dial_position_change_count layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; bind(View) calls it with the default component.
     */
    @Deprecated
    public static DialPositionChangeCountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the binding created for this layout id is a
        // DialPositionChangeCountBinding subclass.
        return (DialPositionChangeCountBinding)bind(component, view, com.calvinix.last_mile.R.layout.dial_position_change_count);
    }
}
