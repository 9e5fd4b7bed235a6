/*
 * Shows a dimmed, full-screen message dialog with a title, a body text and up to two buttons, laid
 * out from a view-binding layout. The constructor chosen fixes which click listeners are stored,
 * and onCreate reads those listeners to pick the button labels and which buttons stay visible.
 * After that, onCreate applies one typeface from the app assets to every text view in the layout
 * by walking the view tree recursively.
 */
package telmelix.net.temperature.activity.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import telmelix.net.temperature.R
import telmelix.net.temperature.databinding.DialogNotifyBinding

class CustomDialog : Dialog {
    private var mTitle: String
    private var mContent: String

    private var mLeftClickListener: View.OnClickListener? = null
    private var mRightClickListener: View.OnClickListener? = null
    private lateinit var mTitleView: TextView
    private lateinit var mContentView: TextView
    private lateinit var mLeftButton: Button
    private lateinit var mRightButton: Button
    private lateinit var mTypeface: Typeface

    private lateinit var binding: DialogNotifyBinding

    /**
     * Single-listener form: the listener goes to the left button, and onCreate shows that button
     * alone, labelled OK.
     */
    constructor(context: Context, title: String, contents: String, singleListener: View.OnClickListener?) : super(
        context,
        android.R.style.Theme_Translucent_NoTitleBar
    ) {
        this.mTitle = title
        this.mContent = contents
        this.mLeftClickListener = singleListener
    }

    /**
     * Two-listener form: onCreate labels the left button Close and the right button OK.
     */
    constructor(
        context: Context, title: String, contents: String,
        leftListener: View.OnClickListener?,
        rightListener: View.OnClickListener?
    ) : super(context, android.R.style.Theme_Translucent_NoTitleBar) {
        this.mTitle = title
        this.mContent = contents
        this.mLeftClickListener = leftListener
        this.mRightClickListener = rightListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses fresh layout params rather than the window's current ones, so only the dim flag and
        // a dim amount of 0.8 are set here.
        val lpWindow: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.8f
        window?.attributes = lpWindow

        binding = DialogNotifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These views and the binding fields point at the same inflated views, because the binding
        // root was just set as the content.
        mTitleView = findViewById(R.id.notifyTitle)
        mContentView = findViewById(R.id.notifyContents)
        mLeftButton = findViewById(R.id.leftButton)
        mRightButton = findViewById(R.id.rightButton)

        mTitleView.text = mTitle
        mContentView.text = mContent
        // 클릭 이벤트 셋팅
        if (mLeftClickListener != null && mRightClickListener != null) {
            // Both listeners are present, so both buttons are shown. If only the right listener is
            // set, the final branch hides both buttons.
            binding.leftButton.text = context.resources.getString(R.string.close)
            binding.rightButton.text = context.resources.getString(R.string.ok)
            binding.leftButton.setOnClickListener(mLeftClickListener)
            binding.rightButton.setOnClickListener(mRightClickListener)
        } else if (mLeftClickListener != null && mRightClickListener == null) {
            binding.leftButton.text = context.resources.getString(R.string.ok)
            binding.rightButton.visibility = View.GONE
            binding.leftButton.setOnClickListener(mLeftClickListener)
        } else {
            binding.leftButton.visibility = View.GONE
            binding.rightButton.visibility = View.GONE
        }

        // The typeface is loaded only the first time onCreate runs on this instance and is reused
        // afterwards.
        if (!::mTypeface.isInitialized) {
            mTypeface = Typeface.createFromAsset(context.assets, "font.ttf.mp3")
        }

        setGlobalFont(binding.root as ViewGroup)
    }

    /**
     * Buttons are TextView subclasses, so they get the typeface too. The root itself is not
     * checked, only its descendants.
     */
    private fun setGlobalFont(root: ViewGroup) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is TextView) {
                child.typeface = mTypeface
            } else if (child is ViewGroup) {
                setGlobalFont(child)
            }
        }
    }
}
