/*
 * Holds the six views of the question layout: two buttons, three edit texts and a frame layout.
 * The layout has no variables, so beyond the view fields there is only inflate. inflate creates
 * the layout with no parent and leaves the caller to attach the root.
 */
package telmelix.net.temperature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import telmelix.net.temperature.R;

/**
 * Binding of layout/activity_question.xml, written by hand in the form of the data binding compiler's output.
 */
public abstract class ActivityQuestionBinding extends ViewDataBinding {
  public final Button btnBack;
  public final FrameLayout editText2Border;
  public final EditText etEmail;
  public final EditText etMessage;
  public final EditText etTitle;
  public final Button sendQuestion;

  /**
   * The view arguments come in the same order as slots 1 to 6 of the mapped bindings array.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack,
      FrameLayout editText2Border,
      EditText etEmail,
      EditText etMessage,
      EditText etTitle,
      Button sendQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.editText2Border = editText2Border;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etTitle = etTitle;
    this.sendQuestion = sendQuestion;
  }

  public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, DataBindingUtil.getDefaultComponent());
  }
}
