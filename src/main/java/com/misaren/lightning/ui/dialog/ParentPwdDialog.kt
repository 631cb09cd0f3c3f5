/*
 * Asks for a parent password in a centered dialog and accepts it once it matches the lock key. The
 * key arrives through instance(), which stores it in the arguments under "data", and initBundle
 * copies it back into lockKey. The text watcher is attached in initListener and removed in
 * onDestroy. It checks the input once it is longer than three characters.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.widget.LinearLayout
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.showToast
import com.misaren.base.listener.BaseTextWatcher
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogParentCertificationBinding

class ParentPwdDialog : BaseDialog<DialogParentCertificationBinding>() {
    companion object {
        const val TAG = "ParentPwdDialog"
        /**
         * Use this factory instead of the constructor so the lock key travels in the fragment
         * arguments.
         */
        fun instance(lockKey: String): ParentPwdDialog {
            val dialog = ParentPwdDialog()
            val bundle = Bundle()
            bundle.putString("data", lockKey)
            dialog.arguments = bundle
            return dialog
        }
    }

    interface ParentPwdInputListener {
        fun enter(value: String)
    }

    var listener: ParentPwdInputListener? = null
    var lockKey: String? = null
    var isChangeBaby = false

    private val textWatcher by lazy {
        object : BaseTextWatcher {
            override fun afterTextChanged(charSequence: Editable?) {
                val dialPassword: String = charSequence.toString()
                // Inputs of three characters or fewer are never checked, so a four-character key
                // is tested on the fourth keystroke.
                if (dialPassword.length > 3) {
                    // On a mismatch the field is cleared, which fires this watcher again with
                    // empty text. That text falls under the length check and is ignored.
                    if (dialPassword != lockKey) {
                        mBinding.etPwd.text.clear()
                        "密码错误，请重新输入".showToast()
                        return
                    } else {
                        // The listener receives the matching input before the dialog closes.
                        listener?.enter(dialPassword)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.dialog_parent_certification
    override fun initView() {
    }

    override fun initListener() {
        mBinding.etPwd.addTextChangedListener(textWatcher)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                // On a 1080 px wide screen this gives 1080 × 0.74 = 799.2, truncated to 799 px.
                width = (screenWidth() * 0.74).toInt()
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Empties the password field from outside the dialog, again passing through the watcher.
     */
    fun clear() {
        mBinding.etPwd.text.clear()
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        this.lockKey = bundle.getString("data")
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.etPwd.removeTextChangedListener(textWatcher)
    }
}
