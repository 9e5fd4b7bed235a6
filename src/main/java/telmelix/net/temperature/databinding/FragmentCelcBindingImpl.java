/*
 * Fills FragmentCelcBinding by casting eleven slots of the mapped view array, one for each id in
 * sViewsWithIds, with the LinearLayout root in slot 0. The layout has no variables or observed
 * fields, so binding comes down to one dirty bit. The constructor's invalidateAll sets the bit to
 * 0x1 and requests a rebind, and executeBindings clears it without touching a view.
 */
package telmelix.net.temperature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

public class FragmentCelcBindingImpl extends FragmentCelcBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSwipe, 1);
    sViewsWithIds.put(R.id.celcAveLayout, 2);
    sViewsWithIds.put(R.id.celcAveMark, 3);
    sViewsWithIds.put(R.id.celcAveTxt, 4);
    sViewsWithIds.put(R.id.celcLayout, 5);
    sViewsWithIds.put(R.id.celcMark, 6);
    sViewsWithIds.put(R.id.celcSmallTxt, 7);
    sViewsWithIds.put(R.id.celcTxt, 8);
    sViewsWithIds.put(R.id.dot, 9);
    sViewsWithIds.put(R.id.seekBar, 10);
    // Slots run 1 to 11 in field order. A new id must take the next slot and raise the count
    // passed to mapBindings.
    sViewsWithIds.put(R.id.seekBarText, 11);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCelcBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCelcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1],
        (LinearLayout) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (LinearLayout) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (SeekBar) bindings[10],
        (TextView) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and true again after each
      // invalidateAll.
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
