/*
 * Bottom sheet with three choices: take a photo, pick from the album, or cancel. onClick forwards
 * a photo or album tap to mListener and then closes the dialog. A cancel tap only closes it. The
 * window is sized in onStart to nearly the screen width and a fixed height, over a transparent
 * background.
 */
package com.misaren.lightning.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.misaren.base.base.BaseDialog
import com.misaren.base.extensions.dip2px
import com.misaren.base.extensions.screenWidth
import com.misaren.lightning.R
import com.misaren.lightning.databinding.DialogPhotoBinding

/**
 * 选择图片dialog，拍照，从相册选择
 */
class PhotoDialog : BaseDialog<DialogPhotoBinding>(), View.OnClickListener {
    override fun layoutId(): Int = R.layout.dialog_photo

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is built, for the frameless
        // theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme)
    }

    override fun initListener() {
        mBinding.bllPhoto.setOnClickListener(this)
        mBinding.bllAlbum.setOnClickListener(this)
        mBinding.bllCancel.setOnClickListener(this)
    }

    /**
     * Callbacks are optional; with no listener a tap just closes the dialog.
     */
    var mListener: OnDialogListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            // Leaves 8 dp of margin in total. At 3 px per dp on a 1080 px screen, the width is
            // 1080 − 24 = 1056 px.
            it.attributes.width = (screenWidth() - dip2px(8f)).toInt()
            it.attributes.windowAnimations = R.style.BottomDialogAnimation
            // Fixed at 141 dp, which is 423 px at 3 px per dp.
            it.attributes.height = dip2px(141f).toInt()
            //设置背景透明
            it.setBackgroundDrawableResource(R.drawable.shape_transparent)
        }
    }

    /**
     * The cancel button has no branch here; it reaches the dismiss call after the when block.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bll_photo -> {
                //拍摄照片
                mListener?.onTakePhoto()
                dismiss()
            }
            R.id.bll_album -> {
                //从相册选择
                mListener?.onSelectLocal()
                dismiss()
            }
        }
        dismiss()
    }

    companion object {
        const val TAG = "PhotoDialog"

        fun newInstance(): PhotoDialog {
            return PhotoDialog()
        }
    }

    interface OnDialogListener {
        //拍摄照片
        fun onTakePhoto()

        //从相册选择
        fun onSelectLocal()
    }
}
