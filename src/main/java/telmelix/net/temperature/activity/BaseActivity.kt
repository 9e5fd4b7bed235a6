/*
 * Gives subclass activities shared UI behavior: setting a content view loads three typefaces from
 * assets and walks the view tree to apply them, and a loading dialog can be shown or hidden, with
 * this activity supplying its body. setContentView must receive a ViewGroup root.
 * showDialogLoading builds an AlertDialogFragment with this activity as its view provider, and the
 * fragment calls back into getView, which uses the dialog's tag to choose the layout to inflate.
 */
package telmelix.net.temperature.activity

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import telmelix.net.temperature.JHApplication
import telmelix.net.temperature.R
import telmelix.net.temperature.activity.widget.popupdialog.AlertDialogFragment

open class BaseActivity : AppCompatActivity(), AlertDialogFragment.GetViewListener {

    /**
     * Holds the last dialog built by showDialogLoading; hideDialog dismisses it but leaves the
     * reference set.
     */
    private var mDialog: AlertDialogFragment? = null

    private val HANDLER_PROGRESS_SHOW = 299
    private val HANDLER_PROGRESS_DISMISS = 399

    private val DIALOG_TAG_LOADING = "loading"

    private var mTypeface: Typeface? = null
    private var mTypefaceDSEG: Typeface? = null
    private var mTypefaceDSEGBold: Typeface? = null

    /**
     * Recursively gives every TextView under root a typeface: the four views whose ids are looked
     * up by resource name at runtime get the DSEG typeface, and all others get the default one.
     * Typeface fields that are still null when this runs are assigned as null.
     */
    fun setGlobalFont(root: ViewGroup) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is TextView) {
                if (child.id == JHApplication.getAppContext().resources.getIdentifier("celcTxt", "id", JHApplication.getAppContext().packageName)
                    || child.id ==  JHApplication.getAppContext().resources.getIdentifier("celcAveTxt", "id", JHApplication.getAppContext().packageName)
                    || child.id ==  JHApplication.getAppContext().resources.getIdentifier("celcSmallTxt", "id", JHApplication.getAppContext().packageName)
                    || child.id ==  JHApplication.getAppContext().resources.getIdentifier("tvMaxTemperature", "id", JHApplication.getAppContext().packageName)
                ) {
                    child.typeface = mTypefaceDSEG
                }
                else {
                    child.typeface = mTypeface
                }
            }
            else if (child is ViewGroup) {
                setGlobalFont(child)
            }
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)

        // Each typeface is created only while its field is null, so repeated setContentView calls
        // on the same activity reuse them; the bold one is loaded but not applied by
        // setGlobalFont.
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(assets, "font.ttf.mp3")
        }
        if (mTypefaceDSEG == null) {
            mTypefaceDSEG = Typeface.createFromAsset(assets, "DSEG14Classic-MINIItalic.ttf.mp3")
        }
        if (mTypefaceDSEGBold == null) {
            mTypefaceDSEGBold = Typeface.createFromAsset(assets, "DSEG14Classic-Bold.ttf.mp3")
        }

        // The cast throws ClassCastException if the root view is not a ViewGroup.
        setGlobalFont((view as ViewGroup))
    }

    fun onBackground() {

    }

    fun hideDialog() {
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }

    fun showDialogLoading() {
        // Dismissing the previously tracked dialog first keeps this path from stacking loading
        // dialogs.
        hideDialog()

        mDialog = AlertDialogFragment.createCustomViewDialog(this)
            .setView(this)
            .setBackgroundDim(true)
            .setCanceledOnTouchOutside(false)
            .build()

        // getView compares against the tag set here to pick the loading layout.
        mDialog!!.show(supportFragmentManager, DIALOG_TAG_LOADING)
    }

    private val mProgressHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    HANDLER_PROGRESS_SHOW -> {
                    }
                    HANDLER_PROGRESS_DISMISS -> {
                    }
                    else -> {
                    }
                }
            }
        }

    fun showProgressDialog() {
        mProgressHandler.sendEmptyMessage(HANDLER_PROGRESS_SHOW)
    }

    fun dismissProgressDialog() {
        mProgressHandler.sendEmptyMessage(HANDLER_PROGRESS_DISMISS)
    }

    /**
     * AlertDialogFragment calls this to obtain its content view; only the loading tag is mapped to
     * a layout.
     */
    override fun getView(dialog: AlertDialogFragment): View {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view: View? = null

        if (dialog.tag == DIALOG_TAG_LOADING) {
            // The throwaway LinearLayout supplies layout params for inflation, while attachToRoot
            // false keeps the view detached so the dialog can add it.
            view = inflater.inflate(
                R.layout.popup_loading,
                LinearLayout(this),
                false
            )
        }

        return if (view != null) {
            view
        } else {
            getView(dialog)
        }
    }
}
