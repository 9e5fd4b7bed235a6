/*
 * Holds the four views of the notify dialog layout: two text views and a left and a right button.
 * The layout has no variables, so the class has only the view fields and inflate. inflate creates
 * the layout with no parent, and the caller attaches the root where it is needed.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

/**
 * Binding of layout/dialog_notify.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class DialogNotifyBinding extends ViewDataBinding {
  public final Button leftButton;
  public final TextView notifyContents;
  public final TextView notifyTitle;
  public final Button rightButton;

  /**
   * The subclass passes 0 for _localFieldCount because no observed fields are tracked.
   */
  protected DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton,
      TextView notifyContents,
      TextView notifyTitle,
      Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.notifyContents = notifyContents;
    this.notifyTitle = notifyTitle;
    this.rightButton = rightButton;
  }

  public static DialogNotifyBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, null, false, DataBindingUtil.getDefaultComponent());
  }
}
