/*
 * Fills ActivityQuestionBinding from slots of the mapped view array and keeps one dirty bit with
 * nothing behind it. The constructor maps seven slots, the root plus six ids, clears the root's
 * tag, attaches itself to the root and calls invalidateAll. invalidateAll sets the bit and
 * requests a rebind. executeBindings clears the bit and writes nothing, so hasPendingBindings
 * reports false until the next invalidateAll.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.editText2Border, 2);
    sViewsWithIds.put(R.id.etEmail, 3);
    sViewsWithIds.put(R.id.etMessage, 4);
    sViewsWithIds.put(R.id.etTitle, 5);
    sViewsWithIds.put(R.id.sendQuestion, 6);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: index 0 holds the root and indexes 1 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (FrameLayout) bindings[2],
        (EditText) bindings[3],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (Button) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This write takes the same lock that executeBindings and hasPendingBindings use to read and
      // reset the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
