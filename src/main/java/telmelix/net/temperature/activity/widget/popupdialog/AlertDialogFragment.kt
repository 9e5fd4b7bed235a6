/*
 * Builds a title-less dialog fragment whose content view comes from a listener and whose options
 * are set through Builder before it is shown. Builder writes the listener, the dim flag and the
 * outside-touch flag straight into one fragment. onCreateDialog reads all three when the dialog is
 * made.
 */
package telmelix.net.temperature.activity.widget.popupdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * A popup whose content the GetViewListener makes; built by createCustomViewDialog.
 */
class AlertDialogFragment : PriorityDialogFragment() {

    interface GetViewListener {
        fun getView(dialog: AlertDialogFragment): View
    }

    private var viewListener: GetViewListener? = null
    private var backgroundDim = false
    private var canceledOnTouchOutside = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With no listener the dialog gets no content view. getView runs once for each
        // onCreateDialog call and receives this fragment.
        viewListener?.let { dialog.setContentView(it.getView(this)) }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // A transparent window background leaves only the content view's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (backgroundDim) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    class Builder {
        /**
         * Every setter and build act on this one instance, so calling build twice returns the same
         * fragment.
         */
        private val fragment = AlertDialogFragment()

        fun setView(listener: GetViewListener) = apply { fragment.viewListener = listener }

        fun setBackgroundDim(dim: Boolean) = apply { fragment.backgroundDim = dim }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { fragment.canceledOnTouchOutside = cancel }

        fun build() = fragment
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun createCustomViewDialog(context: Context) = Builder()
    }
}
