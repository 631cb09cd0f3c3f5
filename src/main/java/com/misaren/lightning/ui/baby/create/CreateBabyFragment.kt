/*
 * Runs the screen that creates a baby profile. The form takes a name, a nickname, a sex, a
 * relation and an avatar photo. The avatar comes from the camera or from a cropped gallery pick,
 * chosen through PhotoDialog. Its local path goes into viewModel.fileUrl, then a token is
 * requested, and the token observer starts the upload. On upload success, fileUrl is replaced by
 * the remote URL. Saving reads the form into viewModel.createBaby, and its success observer posts
 * CreateBabyEvent and finishes the host activity.
 */
package com.misaren.lightning.ui.baby.create

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.isHttp
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.showToast
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.UploadBean
import com.misaren.lightning.control.UploadQiniuManager
import com.misaren.lightning.data.event.CreateBabyEvent
import com.misaren.lightning.databinding.CreateBabyFragmentBinding
import com.misaren.lightning.databinding.ToolbarCreateBabyBinding
import com.misaren.lightning.ui.dialog.PhotoDialog
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.UUID

/**
 * Registers itself as the click listener, the PhotoDialog listener and the upload manager
 * listener, so every avatar and save callback comes back to this instance.
 */
class CreateBabyFragment : BaseFragment<CreateBabyFragmentBinding>(),
    View.OnClickListener,
    PhotoDialog.OnDialogListener,
    UploadQiniuManager.UploadResponseListener {
    /**
     * Scoped to the activity, so fileUrl, fileSavePath, imageUri and otherRelation outlive this
     * view and can be shared with other fragments of the same activity. fileUrl holds a local path
     * before upload and an http URL after, and the isHttp checks tell the two apart.
     */
    private val viewModel: CreateBabyViewModel by activityViewModels()
    private lateinit var tbBinding: ToolbarCreateBabyBinding
    /**
     * The camera needs storage access too, because the photo is written to a file under
     * FileUtils.rootPath. This set is requested with code 1002.
     */
    private val permissionTakePhone = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Requested with code 1001 before opening the gallery.
     */
    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    /**
     * Lazy, so one dialog instance is reused; its mListener is set in initListener.
     */
    private val phoneDialog: PhotoDialog by lazy {
        PhotoDialog.newInstance()
    }

    override fun layoutId() = R.layout.create_baby_fragment

    override fun initToolbar() {
        super.initToolbar()
        // tbBinding, and with it the save button listener, is only set up when the base class
        // provides a toolbar.
        toolbar?.let { toolbar ->
            tbBinding = DataBindingUtil.bind(
                toolbar.initViewStub(
                    R.layout.toolbar_create_baby
                )
            )!!
            tbBinding.btnSave.setOnClickListener(this)
            tbBinding.tvTitle.text = requireContext().getString(R.string.create_baby)
        }
    }

    override fun initView() {
        // Only a remote URL is loaded, which restores the uploaded avatar when the view is
        // recreated.
        if (viewModel.fileUrl?.isHttp() == true) {
            binding.ivAvatar.loadCircleUrl( viewModel.fileUrl)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivChangeAvatar.setOnClickListener(this)
        phoneDialog.mListener = this
        binding.radioGroupSex.setOnCheckedChangeListener { _, id ->
            if (viewModel.fileUrl?.isHttp() == false) {
                if (id == R.id.radio_male) {
                    binding.ivAvatar.setImageResource(R.mipmap.ic_circle_avatar_male)
                    binding.tvRelativeTip.text =  requireContext().getString(R.string.baby_relative_male)
                } else {
                    binding.ivAvatar.setImageResource(R.mipmap.ic_circle_avatar_female)
                    binding.tvRelativeTip.text =  requireContext().getString(R.string.baby_relative_female)
                }
            }
        }
        binding.radioOther.setOnClickListener {
            // The other-relation screen reports back through viewModel.otherRelation, which
            // startObserve watches.
            findNavController().navigate(R.id.action_fragmentA_to_fragmentB, null)
        }
    }

    override fun startObserve() {
        super.startObserve()
        //处理其他的录入返回
        viewModel.otherRelation.observe(this) { userInput ->
            if (userInput.isNotNullNorEmpty()) {
                // When the entry equals this generic value, the button keeps its plain label; any
                // other text is formatted into the label.
                if ("其他" == userInput) {
                    binding.radioOther.text = getString(R.string.ralation_other)
                } else {
                    binding.radioOther.text = getString(R.string.ralation_other_detail, userInput)
                }
                // save() reads this text as the relation when neither dad nor mom is checked.
                binding.tvOtherRelation.text = userInput
            }
        }
        //获取token
        viewModel.uiQiNiuTokenData.observe(this, { ui ->
            if (ui.showLoading) {
                showProgressHub()
            }
            // The token starts the upload, but only when the token is non-null.
            ui.showSuccess?.let { tokenQiNiu ->
                closeProgressHub()
                tokenQiNiu?.let { getQiniuTokenSuccess(tokenQiNiu) }
            }
            ui.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
        //创建孩子
        viewModel.uiCreateBabyData.observe(this, { ui ->
            if (ui.showLoading) {
                showProgressHub()
            }
            ui.showSuccess?.let {
                closeProgressHub()
                // Tells other subscribers that a baby was created before the host activity closes.
                EventBus.getDefault().post(CreateBabyEvent())
                activity?.finish()
            }
            ui.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_change_avatar -> {
                phoneDialog.show(childFragmentManager, "PhotoDialog")
            }
            R.id.btn_save -> {
                save()
            }
        }
    }

    private fun save() {
        // An empty or all-space name stops the save with a toast.
        val babyName = binding.etName.text.toString().trim()
        if (babyName.isEmpty()) {
            requireContext().getString(R.string.name_input_tip).showToast()
            return
        }
        // Female maps to 1; male, or nothing checked, maps to 0.
        val sex = if (binding.radioGroupSex.checkedRadioButtonId == R.id.radio_female) {
            1
        } else {
            0
        }
        val relation = if (binding.radioGroupRelation.checkedRadioButtonId == R.id.radio_dad) {
            getString(R.string.dad).trim()
        } else if (binding.radioGroupRelation.checkedRadioButtonId == R.id.radio_mom) {
            getString(R.string.mom).trim()
        } else {
            "${binding.tvOtherRelation.text}".trim()
        }
        // The !! requires that an avatar was chosen first. fileUrl is sent as is, whether it is a
        // local path or the uploaded URL.
        viewModel.createBaby(
            babyName,
            binding.etNickname.text.toString().trim(),
            viewModel.fileUrl!!,
            relation,
            sex,
        )
    }

    override fun onTakePhoto() {
        // The request code 1002 is matched again in onPermissionsGranted, which resumes with
        // startCamera.
        if (!EasyPermissions.hasPermissions(requireContext(), *permissionTakePhone)) {
            requestPermission(1002, *permissionTakePhone)
        } else {
            startCamera()
        }
    }

    override fun onSelectLocal() {
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                *permissionSelectLocalPic
            )
        ) {
            requestPermission(1001, *permissionSelectLocalPic)
        } else {
            selectImg()
        }
    }

    private fun selectImg() {
        // The result arrives through cropAfter, not onEvent. cropAfter gets the cropped File,
        // stores its path and asks for an upload token.
        RxGalleryFinalApi.openRadioSelectImage(
            requireActivity(),
            object : RxBusResultDisposable<ImageRadioResultEvent?>() {
                @SuppressLint("CheckResult")
                override fun onEvent(imageRadioResultEvent: ImageRadioResultEvent?) {}
            },
            object : IRadioImageCheckedListener {
                override fun cropAfter(o: Any?) {
                    if (null != o) {
                        viewModel.fileUrl = (o as File).path
                        viewModel.getQiNiuToken()
                    }
                }

                override fun isActivityFinish(): Boolean {
                    return true
                }
            },
            true,
        )
    }

    /**
     * Maps each request code back to the action that asked for it: 1002 opens the camera, 1001 the
     * gallery.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (1002 == requestCode) {
            startCamera()
        } else if (1001 == requestCode) {
            selectImg()
        }
    }

    private fun startCamera() {
        // Named by the current millisecond, for example 1700000000000.jpg.
        viewModel.fileSavePath = File(FileUtils.rootPath + "/" + System.currentTimeMillis() + ".jpg")
        val capture = Intent("android.media.action.IMAGE_CAPTURE")
        if (Build.VERSION.SDK_INT >= 24) { // 参数为：上下文、ProvidlerAuthorities、文件
            viewModel.imageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.misaren.lightning.fileProvider",
                viewModel.fileSavePath
            )
            capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            viewModel.imageUri = Uri.fromFile(viewModel.fileSavePath)
        }
        capture.putExtra(MediaStore.EXTRA_OUTPUT, viewModel.imageUri)
        // Request code 103 is handled in onActivityResult.
        startActivityForResult(capture, 103)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    // On API 24+ the path comes from the saved File. Below that, it comes from the
                    // file URI's encoded path.
                    viewModel.fileUrl = if (Build.VERSION.SDK_INT >= 24) {
                        viewModel.fileSavePath.toString()
                    } else {
                        viewModel.imageUri?.encodedPath
                    }
                    viewModel.getQiNiuToken()
                }
            }
        }
    }

    // 获取七牛token的回调
    private fun getQiniuTokenSuccess(token: String) {
        // A random UUID plus .webp is used as the storage key, so uploads never share a name. The
        // uid is the fixed constant from the companion object.
        val info =  UploadBean(
            uid = uploadUid,
            key = (UUID.randomUUID().toString() + ".webp"),
            activityId = null,
            token = token,
            file = viewModel.fileUrl,
            isImage = true,
            localPath = viewModel.fileUrl
        )
        val manager = UploadQiniuManager.getInstance()
        // The manager is shared, so setting mListener here replaces any earlier listener.
        manager.mListener = this
        manager.add(info)
        manager.start()
    }

    override fun onSuccess(info: UploadBean) {
        Log.e(TAG, "url=" + info.file)
        // The post moves the fileUrl change and the view update onto the main thread, whichever
        // thread delivers the callback.
        Handler(Looper.getMainLooper()).post{
            viewModel.fileUrl = info.file
            // fileUrl is overwritten with info.file even when it is not http; the avatar is
            // reloaded only for an http URL.
            if (viewModel.fileUrl?.isHttp() == true) {
                binding.ivAvatar.loadCircleUrl ( viewModel.fileUrl)
                Log.e(TAG, "onSuccess：：ivAvatar=" + viewModel.fileUrl)
            }

        }
    }

    override fun onFail(info: UploadBean) {
        Log.e(TAG, "头像上传失败")
        // fileUrl keeps the local path; the toast is posted to the main thread like onSuccess.
        Handler(Looper.getMainLooper()).post{
            "头像上传失败".showToast()
        }
    }

    companion object {
        const val TAG = "CreateBabyFragment"
        /**
         * Builds the uid CreateBabyFragment_pic, which each UploadBean from this screen carries.
         */
        const val uploadUid = "${TAG}_pic"
        fun newInstance() = CreateBabyFragment()
    }
}
