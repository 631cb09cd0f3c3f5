/*
 * Shows a modal agreement prompt that cannot be cancelled, with two tappable links in its text
 * that open pages in WebCleanActivity. initView builds the linked text, initListener wires the
 * confirm and cancel buttons, and onResume sizes and locks the window each time the dialog
 * resumes. The host learns the user's choice only through the listener callbacks, after which the
 * dialog dismisses itself.
 */
package com.misaren.lightning.ui.login.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogAgreementConfirmBinding
import com.misaren.lightning.ui.login.web.WebCleanActivity

/**
 * 用户协议确认弹框
 */
class AgreementConfirmDialog :
    BaseDialog<DialogAgreementConfirmBinding>(), View.OnClickListener {

	/**
	 * Set by the host before showing; if it is null, the buttons still dismiss the dialog but
	 * report nothing.
	 */
	var listener: OnAgreementConfirmListener? = null


    companion object {
        const val TAG = "AgreementConfirmDialog"
        fun newInstance(): AgreementConfirmDialog {
            return AgreementConfirmDialog()
        }
    }

	override fun layoutId(): Int = R.layout.dialog_agreement_confirm

    override fun onResume() {
        super.onResume()
        getDialog()?.run {
            window!!.apply {
                setGravity(Gravity.CENTER)
                val params = window!!.attributes
                // Width is 80% of the screen, e.g. 864 px on a 1080 px wide screen, and height
                // follows the content.
                params.width = (screenWidth() * 0.8).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.windowAnimations = R.style.FadeDialogAnimation
                window!!.attributes = params
            }

            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Returning true for the back key consumes it, so together with the non-cancelable
            // flags only the two buttons can close the dialog.
            setOnKeyListener { _, keyCode: Int, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun initView() {
        setSpannableString()
    }

    /**
     * 设置可点击的String
     */
    private fun setSpannableString() {
        val ssb = SpannableStringBuilder().append(
            getString(R.string.dialog_read_policy)
        )

        val service = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The context check stops a tap that arrives after the fragment detaches from
                // reaching requireContext, which would throw.
                context?.run {
                    WebCleanActivity.start(
	                    requireContext(),
	                    "https://www.app-vendor.example/sdServiceAgreement.html"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                setUnderState(ds)
            }
        }
        val protocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                context?.run {
                    WebCleanActivity.start(
	                    requireContext(),
	                    "https://docs.app-vendor.example/home/qdoc/docEditor?key=2165221208"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                setUnderState(ds)
            }
        }

        // Span offsets are fixed, so the resource text must match them: the first link covers the
        // 8 characters from the first 《 and the second covers the 8 after one more character, e.g.
        // 《 at 10 gives [10,18) and [19,27). A missing 《 gives index -1, which setSpan rejects
        // with an exception.
        val index = ssb.indexOf("《")
        ssb.setSpan(service, index, index + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(protocol, index + 9, index + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvContent.apply {
            text = ssb
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 设置链接颜色并去掉下划线
     * @param ds
     */
    private fun setUnderState(ds: TextPaint) {
        // Called from each span's updateDrawState, so both links draw in the same color with no
        // underline or shadow.
        ds.color = Color.parseColor("#4b89c7")
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }

    @SuppressLint("NonConstantResourceId")
	override fun initListener() {
		super.initListener()
		mBinding.apply {
			tvSure.setOnClickListener(this@AgreementConfirmDialog)
			tvCancel.setOnClickListener(this@AgreementConfirmDialog)
		}
	}

	/**
	 * Each button reports to the listener first and then dismisses the dialog.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.tv_cancel -> {
				listener?.onExitApp()
				dismiss()
			}
			R.id.tv_sure -> {
				listener?.onConformAccept()
				dismiss()
			}
		}
	}

	interface OnAgreementConfirmListener {
        fun onExitApp()
        fun onConformAccept()
    }
}
