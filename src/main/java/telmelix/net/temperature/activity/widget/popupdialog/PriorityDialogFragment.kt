/*
 * Shows and hides a dialog through DialogManager instead of committing fragment transactions
 * itself, so each instance is given a priority from PRIORITY_0 to PRIORITY_10. Explicit dismissal
 * goes to DialogManager.dismiss, while dialog-side dismissal and view teardown go to onDismiss or
 * onDestroyView.
 */
package telmelix.net.temperature.activity.widget.popupdialog

import android.content.DialogInterface
import android.content.res.Configuration

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class PriorityDialogFragment : DialogFragment() {
    /**
     * Set by whichever of the four teardown paths runs first; the others then return early, so
     * DialogManager hears of this instance ending only once.
     */
    private var mDismissed      = false
    private val mDialogManager  = DialogManager


    /**
     * The two-argument show defaults to PRIORITY_5, and tag!! throws on a null tag.
     */
    override fun show(manager : FragmentManager, tag : String?) = show(manager, tag!!, mDialogManager.PRIORITY_5)


    fun show(manager : FragmentManager, tag : String?, priority: Int) = mDialogManager.show(this, manager, tag, priority)


    override fun dismiss() {
        if (mDismissed) return

        mDismissed = true

        mDialogManager.dismiss(this, fragmentManager)
    }


    override fun dismissAllowingStateLoss() {
        if (mDismissed) return

        mDismissed = true

        mDialogManager.dismiss(this, fragmentManager)
    }


    override fun onDismiss(dialog: DialogInterface)  {
        if (this.mDismissed) return

        this.mDismissed = true

        mDialogManager.onDismiss(this)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (this.mDismissed) return

        this.mDismissed = true

        mDialogManager.onDestroyView(this)

    }


    open fun isLandscape(configuration: Configuration?) : Boolean {
        if (configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return false
        } else if (configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return true
        }
        return false
    }
}
