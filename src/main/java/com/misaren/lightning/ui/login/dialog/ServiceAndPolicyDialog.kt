/*
 * Shows a centred dialog that the user can only leave by accepting or refusing the service terms
 * and privacy policy. initView fills the body text and builds a line with two clickable ranges
 * that open WebCleanActivity, each on its own document address. onResume resizes and styles the
 * window each time the dialog resumes. Both buttons route through onClick, which dismisses the
 * dialog and then reports the choice to the optional listener, read only at click time.
 */
package com.misaren.lightning.ui.login.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogServiceAndPolicyBinding
import com.misaren.lightning.ui.login.web.WebCleanActivity

class ServiceAndPolicyDialog : BaseDialog<DialogServiceAndPolicyBinding>(),
    View.OnClickListener {

    /**
     * Left null, a button press still dismisses the dialog but reports nothing.
     */
    var listener: OnAcceptListener? = null

    override fun onResume() {
        super.onResume()
        dialog?.let {
            val window = it.window!!
            window.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            // Width is 80% of the screen and height is 1.3 times that width, so a 1080-pixel-wide
            // screen gives 864 by 1123.
            layoutParams.width = (screenWidth() * 0.8).toInt()
            layoutParams.height = (screenWidth() * 0.8 * 1.3).toInt()
            layoutParams.windowAnimations = R.style.FadeDialogAnimation
            window.attributes = layoutParams
        }
    }

    override fun layoutId(): Int = R.layout.dialog_service_and_policy

    override fun initView() {
        setSpannableString()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so together with the two flags above
            // only the buttons close the dialog.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        mBinding.tvContent.text = getString(
            R.string.service_and_policy_sample, getString(R.string.app_name)
        )
    }

    override fun initListener() {
        super.initListener()
        mBinding.tvRefuse.setOnClickListener(this)
        mBinding.tvAccept.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closing.
        dismiss()
        when (v.id) {
            R.id.tv_accept -> listener?.accept()
            R.id.tv_refuse -> listener?.onRefuse()
        }
    }

    private fun setSpannableString() {
        val spannableString = SpannableStringBuilder()
            .append(getString(R.string.dialog_read_policy))
        val userAgreeClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The check skips the launch when the fragment is detached, where requireContext
                // would throw.
                if (context != null) {
                    WebCleanActivity.start(
                        requireContext(),
                        "https://www.sampleco.example/terms.html"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                setUnderState(ds)
            }
        }
        val agreeMentClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (context != null) {
                    WebCleanActivity.start(
                        requireContext(),
                        "https://docs.sampleco.example/privacy?key=0000000000"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                setUnderState(ds)
            }
        }
        // Two 8-character links, the first starting at the first "《", the second one character after it
        val userAgreeSpanStart = spannableString.indexOf("《", 0)
        // The text must contain "《" with at least 17 characters from it, or setSpan throws for
        // out-of-range bounds. For "《" at index 5, this span covers 5 to 13.
        val userAgreeSpanStartEnd = userAgreeSpanStart + 8
        spannableString.setSpan(
            userAgreeClickableSpan, userAgreeSpanStart,
            userAgreeSpanStartEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Continuing that example, the second span covers 14 to 22.
        spannableString.setSpan(
            agreeMentClickableSpan, userAgreeSpanStartEnd + 1,
            userAgreeSpanStartEnd + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvRead.text = spannableString
        // Without LinkMovementMethod the ClickableSpan ranges would not receive taps.
        mBinding.tvRead.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUnderState(ds: TextPaint) {
        // Draws each link in a fixed blue, with no underline and no shadow.
        ds.color = Color.parseColor("#4b89c7")
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

    interface OnAcceptListener {
        fun accept()
        fun onRefuse()
    }

    companion object {
        const val TAG = "ServiceAndPolicyDialog"
        fun newInstance() = ServiceAndPolicyDialog()
    }
}
