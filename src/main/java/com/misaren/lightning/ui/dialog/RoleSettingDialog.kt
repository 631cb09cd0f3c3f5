/*
 * Bottom sheet of actions on a baby entry: change managers, delete, stop caring, or cancel. myRole
 * decides in initView whether the delete and change rows are shown. Taps go to onClick, which
 * forwards them to mListener. Delete first opens a confirmation dialog, and onBabyDelete is sent
 * only after it is confirmed.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.screenWidth
import com.misaren.base.extensions.visible
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogRoleSettingBinding

class RoleSettingDialog : BaseDialog<DialogRoleSettingBinding>(), View.OnClickListener {
    override fun layoutId(): Int = R.layout.dialog_role_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless theme applies before the window is created.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme)
    }

    override fun initListener() {
        mBinding.bllCancel.setOnClickListener(this)
        mBinding.bllChange.setOnClickListener(this)
        mBinding.bllDelete.setOnClickListener(this)
        mBinding.bllExitCare.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            it.attributes.width = (screenWidth() - dip2px(8f)).toInt()
            it.attributes.windowAnimations = R.style.BottomDialogAnimation
            it.attributes.height = dip2px(141f).toInt()
            //设置背景透明
            it.setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    /**
     * Receives the chosen action; without a listener the buttons only close the dialog or open the
     * confirmation.
     */
    var mListener: OnDialogListener? = null

    /**
     * Read only in initView, so a change made after initView has run leaves the rows as they are.
     */
    var myRole = 0

    override fun initView() {
        // Zero is the only value that reveals the delete and change rows; any other value keeps
        // their layout default.
        if (myRole == 0) {
            mBinding.bllDelete.visible()
            mBinding.bllChange.visible()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bll_cancel -> {
                dismiss()
            }
            R.id.bll_change -> {
                // The sheet is closed before the listener runs, so a screen the listener opens is
                // not covered by it.
                dismiss()
                mListener?.onBabyChangeManager()
            }
            R.id.bll_delete -> {
                // The sheet is not closed here; it stays open behind the confirmation dialog.
                showDeleteDialog()
            }
            R.id.bll_exit_care -> {
                mListener?.onBabyCancelCare()
                dismiss()
            }
        }
    }

    /**
     * 删除提示窗口
     */
    private fun showDeleteDialog() {
        // The confirmation is shown through the activity's fragment manager; if the fragment has
        // no activity, nothing is shown and the tap has no effect.
        activity?.supportFragmentManager?.let {
            val dialog = CommonDialog.newInstance(getString(R.string.sure_to_delete_baby))
            dialog.mListener = object : CommonDialog.OnCommonListener {
                override fun onSure(view: View) {
                    // Deletion is reported only when the user confirms; declining sends no
                    // callback.
                    mListener?.onBabyDelete()
                    dismiss()
                }
            }
            dialog.show(it,"CommonDialog")
        }
    }

    companion object {
        const val TAG = "RoleSettingDialog"

        fun newInstance(): RoleSettingDialog {
            return RoleSettingDialog()
        }
    }

    interface OnDialogListener {
        //编辑共同管理者
        fun onBabyChangeManager()

        //删除
        fun onBabyDelete()

        //解除关注
        fun onBabyCancelCare()
    }
}
