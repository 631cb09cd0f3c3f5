/*
 * Lets the signed-in user change their avatar and nickname, then save both through the view model.
 * Tapping the avatar opens PhotoDialog, which calls back into onTakePhoto or onSelectLocal; after
 * a permission check, the camera or gallery yields a local path in viewModel.fileUrl and a token
 * request is started. The token observer hands the token to getQiniuTokenSuccess, which queues the
 * upload; onSuccess then overwrites fileUrl with the uploaded file value and shows it. The
 * nickname comes back from InputActivity under request code 105. Save sends fileUrl and the
 * nickname to patchUserInfo; on success it posts LoginUserUpdate and finishes the activity.
 */
package com.misaren.lightning.ui.account

import android.Manifest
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
import androidx.fragment.app.viewModels
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.isHttp
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.loadCircleUrl
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.text
import com.misaren.base.login.LoginCacheUtil
import com.misaren.base.ui.InputActivity
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.UploadBean
import com.misaren.lightning.control.UploadQiniuManager
import com.misaren.lightning.data.event.LoginUserUpdate
import com.misaren.lightning.databinding.FragmentAccountEditBinding
import com.misaren.lightning.databinding.ToolbarCreateBabyBinding
import com.misaren.lightning.ui.dialog.PhotoDialog
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.util.UUID

class AccountEditFragment : BaseFragment<FragmentAccountEditBinding>(), View.OnClickListener,
    UploadQiniuManager.UploadResponseListener, PhotoDialog.OnDialogListener {

    companion object {
        fun newInstance() =
            AccountEditFragment()

        const val TAG = "AccountEditFragment"
        /**
         * Passed as the first UploadBean argument for every avatar upload; with TAG it reads
         * "AccountEditFragment_pic".
         */
        const val uploadUid = TAG+"_pic"
    }

    val viewModel: AccountEditViewModel by viewModels()

    private lateinit var tbBinding: ToolbarCreateBabyBinding
    /**
     * One lazily created dialog is reused for every tap; its listener is set in initListener so
     * onTakePhoto and onSelectLocal reach this fragment.
     */
    private val phoneDialog by lazy {
        PhotoDialog.newInstance()
    }

    override fun initListener() {
        super.initListener()
        binding.ivArrowEnd.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvPetName.setOnClickListener(this)
        phoneDialog.mListener = this
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            // Inflates the toolbar stub and binds it; back and save clicks are routed through
            // onClick. If toolbar is null, nothing here runs.
            tbBinding = DataBindingUtil.bind<ToolbarCreateBabyBinding>(it.initViewStub(R.layout.toolbar_create_baby)) as ToolbarCreateBabyBinding
            tbBinding.tvBack.setOnClickListener(this)
            tbBinding.btnSave.setOnClickListener(this)
            tbBinding.tvTitle.text = requireContext().getString(R.string.user_info)
        }
    }

    override fun initView() {
        // Prefills from the cached login user; with no user or profile, the views keep their
        // layout defaults.
        LoginCacheUtil.getUser()?.profile?.let {
            binding.ivAvatar.loadCircleAvatar(it.avatar,it.gender)
            binding.tvPetName.text = it.nickName
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_account_edit
    }

    override fun startObserve() {
        super.startObserve()
        viewModel.apply {
            // Loading, success and error are each checked on their own, so one emission can show
            // the hub and another close it.
            uiQiNiuTokenData.observe(this@AccountEditFragment) {
                if (it.showLoading) {
                    showProgressHub()
                }
                it.showSuccess?.let {
                    closeProgressHub()
                    getQiniuTokenSuccess(it)
                }
                it.showError?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }

            uiEditData.observe(this@AccountEditFragment) {
                if (it.isLoading()) {
                    showProgressHub()
                }
                // isSuccess is a nullable Boolean; false only closes the hub and leaves the screen
                // open.
                it.isSuccess()?.let {
                    closeProgressHub()
                    Log.e(TAG,"uiEditData::isSuccess111")
                    if(it) {
                        Log.e(TAG,"uiEditData::isSuccess222")
                        //通知app刷新
                        EventBus.getDefault().post(LoginUserUpdate())
                        activity?.finish()
                    }
                }
                it.isError()?.let {
                    closeProgressHub()
                    it.showToast()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar,
            R.id.iv_arrow_end -> {
                phoneDialog.show(childFragmentManager, "PhotoDialog")
            }
            R.id.tv_back -> {
                activity?.finish()
            }
            R.id.btn_save -> {
                save()
            }

            R.id.tv_pet_name -> {
                toInputActivity()
            }
            else -> {
            }
        }
    }

    private fun toInputActivity() {
        val intent = Intent(requireContext(), InputActivity::class.java)
        // The current nickname goes out under "data", and the same key is read back in
        // onActivityResult for request 105.
        intent.putExtra("data", binding.tvPetName.text.toString().trim())
        intent.putExtra("title1",binding.tvPetTip.text())
        startActivityForResult(intent, 105)
    }

    fun save() {
        val nickName = binding.tvPetName.text.toString().trim()
        // After a finished upload, fileUrl holds the value returned by the uploader rather than
        // the local path.
        viewModel.patchUserInfo(viewModel.fileUrl, nickName)
    }

    /**
     * Request code 1002 is matched in onPermissionsGranted, so the camera opens as soon as these
     * permissions are granted.
     */
    private val permissionTakePhone = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onTakePhoto() {
        if (!EasyPermissions.hasPermissions(
                requireContext(), *permissionTakePhone
            )
        ) {
            requestPermission(1002, *permissionTakePhone)
        } else {
            startCamera()
        }
    }

    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onSelectLocal() {
        if (!EasyPermissions.hasPermissions(
                requireContext(), *permissionSelectLocalPic
            )
        ) {
            // Request code 1001 is routed to selectImg once permissions are granted.
            requestPermission(1001, *permissionSelectLocalPic)
        } else {
            //选择本地照片
            this.selectImg()
        }
    }

    private fun selectImg() {
        RxGalleryFinalApi.openRadioSelectImage(
            requireActivity(),
            object : RxBusResultDisposable<ImageRadioResultEvent?>() {
                // The event is ignored; the picked image arrives through cropAfter instead.
                override fun onEvent(imageRadioResultEvent: ImageRadioResultEvent?) {}
            },
            object : IRadioImageCheckedListener {
                override fun cropAfter(t: Any?) {
                    t?.let {
                        // The cropped result is cast to File and its path stored before the token
                        // request; a null result does nothing.
                        viewModel.fileUrl = (it as File).path
                        viewModel.getQiNiuToken()
                    }
                }

                override fun isActivityFinish(): Boolean {
                    return true
                }
            },
            true
        )
    }

    //EasyPermissions回调
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Codes match the requests in onTakePhoto and onSelectLocal; any other code is ignored.
        when (requestCode) {
            1002 -> {
                startCamera()
            }
            1001 -> {
                selectImg()
            }
            else -> {
            }
        }
    }

    private fun startCamera() {
        //选择拍照需要有一个保存的地址
        viewModel.fileSavePath = File(FileUtils.rootPath + "/" + System.currentTimeMillis() + ".jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, file URIs cannot be handed to another app, so a content URI is built
            // via FileProvider. Its authority string must match the provider declared in the
            // manifest, and the read flag lets the camera app use it.
            viewModel.imageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.misaren.lightning.fileProvider",
                viewModel.fileSavePath
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            viewModel.imageUri = Uri.fromFile(viewModel.fileSavePath)
        }

        //指定拍照后图片存储地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, viewModel.imageUri)
        // Code 103 is handled in onActivityResult, which reads the path saved above.
        startActivityForResult(intent, 103)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, leaving fileUrl and the nickname unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                103 -> {
                    //拍照
                    viewModel.fileUrl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        viewModel.fileSavePath.toString()
                    } else {
                        viewModel.imageUri?.encodedPath ?: ""
                    }
                    viewModel.getQiNiuToken()
                }
                105 -> {
                    //昵称
                    binding.tvPetName.text = data?.extras?.getString("data") ?: ""
                }
                else->{
                }
            }

        }
    }

    //成功获取七牛token
    private fun getQiniuTokenSuccess(tokenQiNiu: String) {
        // Each upload gets a random name, for example "<uuid>.webp"; the local file is given both
        // as the source argument and as localPath, with compression requested.
        val bean =
            UploadBean(
                uploadUid,
                "${UUID.randomUUID()}.webp",
                null,
                tokenQiNiu,
                viewModel.fileUrl,
                isNeedCompressor = true,
                localPath = viewModel.fileUrl)

        // The manager is shared, so the listener is overwritten on each call and only the latest
        // fragment gets callbacks; the bean must be added before start.
        UploadQiniuManager.getInstance().apply {
            mListener = this@AccountEditFragment
            add(bean)
            start()
        }
    }

    //七牛上传结果 成功
    override fun onSuccess(info: UploadBean) {
        Log.e(TAG,"url="+info.file)
        //刷新ui
        Handler(Looper.getMainLooper()).post {
            viewModel.fileUrl = info.file ?: ""
            // A null result leaves fileUrl empty, and only values that pass isHttp are loaded into
            // the avatar view.
            if (viewModel.fileUrl?.isHttp() == true) {
                binding.ivAvatar.loadCircleUrl(viewModel.fileUrl)
                Log.e(TAG,"onSuccess：：ivAvatar="+viewModel.fileUrl)
            }
        }
    }

    //七牛上传结果 失败
    override fun onFail(info: UploadBean) {
        Log.e(TAG,"头像上传失败")
        // fileUrl still holds the local path here; only a toast is shown, posted to the main
        // thread.
        Handler(Looper.getMainLooper()).post{
            "头像上传失败".showToast()
        }
    }
}
