/*
 * Shows a send-code button inside a frame that, once startTimer is called, disables itself and
 * counts down sixty seconds before re-enabling. The binding is inflated in the constructor, so the
 * lazily built timer can update the button on each tick. Detaching the view cancels the timer so
 * no further callbacks touch the button.
 */
package com.misaren.lightning.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.misaren.lightning.R
import com.misaren.lightning.databinding.ItemSmsViewBinding

/**
 * 验证码按钮
 */
class SmsCodeTextView : FrameLayout {
    private lateinit var mContext: Context
    private lateinit var mBinding: ItemSmsViewBinding

    /**
     * Delegates to the two-argument constructor so that both construction paths run initView.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = getContext()
        initView(context)
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.bind(View.inflate(context, R.layout.item_sms_view, null))!!
        addView(mBinding.root)
    }

    private val timer: CountDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) { // 用于显示倒计时的TextView
                mBinding.btnSendSMSCode.isEnabled = false
                mBinding.btnSendSMSCode.isClickable = false
                // millisUntilFinished / 1000 is integer division, so 59500 ms left shows as 59
                // seconds.
                mBinding.btnSendSMSCode.text =
                    mContext.getString(R.string.left_code_mils, (millisUntilFinished / 1000))
            }

            override fun onFinish() {
                mBinding.btnSendSMSCode.isEnabled = true
                mBinding.btnSendSMSCode.isClickable = true
                mBinding.btnSendSMSCode.text = mContext.getString(R.string.send_verification_code)
            }
        }
    }

    fun startTimer() {
        timer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }
}
