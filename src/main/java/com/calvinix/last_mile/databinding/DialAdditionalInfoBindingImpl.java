/*
 * Binds dial_additional_info: textView2 shows the TaskModel's comments, and the included base
 * dialog's title is set from the confirm_comment_text string. Three dirty bits are tracked: the
 * included binding changed, the model changed, and invalidate-all. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the included binding so the two stay in
 * step.
 */
package com.calvinix.last_mile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvinix.last_mile.R;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;

public class DialAdditionalInfoBindingImpl extends DialAdditionalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The included layout_base_dialog goes into slot 2, under the parent view at slot 0; the array
    // has 3 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_base_dialog"},
            new int[] {2},
            new int[] {R.layout.layout_base_dialog});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialAdditionalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No view is looked up by id alone, so sViewsWithIds is null and every slot comes from tags or
    // the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialAdditionalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 is there because the include is observed as local field 0, which
    // onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Registers the included binding as a child, so its changes reach onFieldChange.
    setContainedBinding(this.include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. executeBindings tests 0x4 for the title and 0x6 for the
        // comment text.
        mDirtyFlags = 0x4L;
    }
    // The include must be invalidated too; without this, its own bindings would not run again.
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
    // The dialog also counts as pending while the included binding has work left.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 10 is accepted; other ids return false.
      if (10 == variableId) {
        setModel((TaskModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TaskModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 marks the model as changed without clearing other pending bits.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes with the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.calvinix.last_mile.databinding.LayoutBaseDialogBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(LayoutBaseDialogBinding Include, int fieldId) {
    // Only field id 0 counts. It sets 0x1, and returning true asks for a rebind, whose pass then
    // calls executeBindingsOn(include).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskModel model = mModel;
    java.lang.String modelComments = null;

    // Example: after setModel alone, flags are 0x2, and 0x2 & 0x6 is non-zero, so the comments are
    // read. The title is not set again, because 0x2 & 0x4 is 0.
    if ((dirtyFlags & 0x6L) != 0) {



        if (model != null) {
          // read model.comments
          modelComments = model.getComments();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The title is set only on invalidate-all passes, meaning the first pass or a later
      // invalidateAll.
      this.include.setMyTitle(getRoot().getResources().getString(R.string.confirm_comment_text));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelComments);
    }
    // Runs the child's pending bindings after this binding's own, on every pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
