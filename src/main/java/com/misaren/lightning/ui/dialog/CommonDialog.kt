/*
 * Shows a centred confirm dialog with an optional title, content text and confirm button label,
 * all passed in as fragment arguments. newInstance writes them to the Bundle, initBundle reads
 * them back under the same keys, and initView hides any text that is empty. Cancel only dismisses
 * the dialog. Confirm calls mListener and then dismisses it. onResume sizes the window each time
 * the dialog comes back.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenWidth
import com.misaren.base.utils.GlobalUtil
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogCommonConfirmBinding

class CommonDialog : BaseDialog<DialogCommonConfirmBinding>() {

    /**
     * Called only from the confirm button. It is a plain field and is not kept in the arguments.
     */
    var mListener: OnCommonListener? = null
    private var mTitle: String = ""
    private var mContent: String = ""
    private var mRightBtn: String = ""

    override fun layoutId(): Int {
        return R.layout.dialog_common_confirm
    }

    override fun initData() {
    }

    /**
     * A missing or null title falls back to R.string.tip. An empty title stays empty, and initView
     * then hides the title view.
     */
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mTitle = bundle.getString("title1") ?: getString(R.string.tip)
        mContent = bundle.getString("content") ?: ""
        mRightBtn = bundle.getString("SURE_BUTTON") ?: ""
    }

    /**
     * Each text view is hidden first and shown only when its text is non-empty. The confirm button
     * keeps its layout text when no label was given.
     */
    override fun initView() {
        mBinding.tvTitle.visibility = View.GONE
        if (mTitle.isNotEmpty()) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = mTitle
        }

        mBinding.tvContent.visibility = View.GONE
        if (mContent.isNotEmpty()) {
            mBinding.tvContent.visibility = View.VISIBLE
            mBinding.tvContent.text = mContent
        }

        if (mRightBtn.isNotEmpty()) {
            mBinding.tvSure.text = mRightBtn
        }
    }

    override fun initListener() {
        super.initListener()
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The listener runs before dismiss, so it still gets the clicked view while the dialog is
        // showing.
        mBinding.tvSure.setOnClickListener {
            mListener?.onSure(it)
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            it.window!!.apply {
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    // Uses 70 percent of the screen width, for example 1080 px gives 756 px.
                    width = (screenWidth() * 0.7).toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    windowAnimations = R.style.FadeDialogAnimation
                }
            }
        }
    }

    interface OnCommonListener {
        fun onSure(view: View)
    }

    companion object {
        const val TAG = "CommonDialog"

        /**
         * btnRight 右边按钮文字
         */
        fun newInstance(
            title: String? = GlobalUtil.getString(R.string.tip),
            content: String = "",
            btnRight: String = ""
        ): CommonDialog {
            // These keys must match the ones initBundle reads. Passing title = null therefore
            // still shows the default tip title.
            val fragment = CommonDialog()
            val bundle = Bundle()
            bundle.putString("title1", title)
            bundle.putString("content", content)
            bundle.putString("SURE_BUTTON", btnRight)
            fragment.arguments = bundle
            return fragment
        }
    }
}
