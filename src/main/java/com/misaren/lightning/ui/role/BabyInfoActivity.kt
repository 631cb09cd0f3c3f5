/*
 * Lets the user view and edit a baby's profile: it shows the avatar and background, opens editor
 * screens and picker dialogs for each field, and writes the answers into UserInfoViewModel. A new
 * avatar comes from the camera or the gallery as a local path in fileUrl. The view model then
 * fetches an upload token, and the token observer hands the file to UploadQiniuManager, whose
 * onSuccess callback sets the avatar. Saving calls editBaby and deleting calls deleteBaby. The
 * result observers post UpdateBabyInfoEvent or DeleteBabyEvent on EventBus and close the screen.
 */
package com.misaren.lightning.ui.role

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener
import com.misaren.base.base.BaseActivity
import com.misaren.base.extensions.double2
import com.misaren.base.extensions.gone
import com.misaren.base.extensions.isHttp
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.loadCircleAvatar
import com.misaren.base.extensions.loadUrl
import com.misaren.base.extensions.showToast
import com.misaren.base.extensions.text
import com.misaren.base.extensions.visibility
import com.misaren.base.extensions.visible
import com.misaren.base.ui.InputActivity
import com.misaren.base.utils.DateTimeUtils
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.R
import com.misaren.lightning.control.UploadBean
import com.misaren.lightning.control.UploadQiniuManager
import com.misaren.lightning.data.bean.WallPaperBean
import com.misaren.lightning.data.event.DeleteBabyEvent
import com.misaren.lightning.data.event.UpdateBabyInfoEvent
import com.misaren.lightning.databinding.ActivityUserInfoBinding
import com.misaren.lightning.databinding.ToolbarUserInfoBinding
import com.misaren.lightning.ui.dialog.CommonDialog
import com.misaren.lightning.ui.dialog.CommonListDialog
import com.misaren.lightning.ui.dialog.DatePickerDialog
import com.misaren.lightning.ui.dialog.PhotoDialog
import com.misaren.lightning.ui.scan.ScanCodeActivity
import com.misaren.lightning.view.bubble.BubbleDataBean
import java.io.File
import java.text.DecimalFormat
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions

/**
 * @description :宝宝信息界面 Activity
 */
class BabyInfoActivity : BaseActivity<ActivityUserInfoBinding>(),
    View.OnClickListener,
    PhotoDialog.OnDialogListener,
    UploadQiniuManager.UploadResponseListener, CommonDialog.OnCommonListener {

    /**
     * Bound in initToolbar; initData reads tbBinding.tvSave, so it relies on the toolbar having
     * been bound first.
     */
    private lateinit var tbBinding: ToolbarUserInfoBinding
    /**
     * imageUri and fileSavePath are assigned only in startCamera, and loadAvatarPreview reads them
     * when request 103 returns, so that path needs startCamera to have run in this instance.
     */
    private lateinit var imageUri: Uri
    private lateinit var fileSavePath :File
    /**
     * Holds the local path of the image to upload until onSuccess replaces it with the uploaded
     * file's value.
     */
    private var fileUrl: String? = ""
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Checked in onTakePhoto; if any is missing it is requested with code 1002, which
     * onPermissionsGranted maps back to startCamera.
     */
    private val permissionTakePhone = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    //上传头像
    private val permissionSelectLocalPic = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun layoutId(): Int = R.layout.activity_user_info
    override fun initView() {

    }

    /**
     * Gives the layout's data-binding expressions access to the view model's LiveData fields.
     */
    override fun initIntent() {
        binding.viewModel = viewModel
    }

    override fun initToolbar() {
        super.initToolbar()
        tbBinding = DataBindingUtil.bind(
            toolbar!!.initViewStub(R.layout.toolbar_user_info)
        )!!
        // Both back views finish without saving; only tvSave leads to editBaby.
        tbBinding.tvBack.setOnClickListener { thisFinish() }
        tbBinding.tvBack2!!.setOnClickListener { thisFinish() }
        tbBinding.tvSave.setOnClickListener { save() }
    }

    /**
     * name.value is force-unwrapped, so it must be non-null when save runs; an empty name shows
     * the tip and stops.
     */
    fun save() {
        if (viewModel.name.value!!.isEmpty()) {
            getString(R.string.name_input_tip2).showToast()
            return
        }
        // The outcome arrives through uiEditData in startObserve, which posts UpdateBabyInfoEvent
        // and finishes on success.
        viewModel.editBaby()
    }

    override fun initListener() {
        binding.ivAvatar.setOnClickListener(this)
        binding.ivBg.setOnClickListener(this)
        binding.tvTrueName.setOnClickListener(this)
        binding.tvPetName.setOnClickListener(this)
        binding.tvSex.setOnClickListener(this)
        binding.tvBlood.setOnClickListener(this)
        binding.tvBirth.setOnClickListener(this)
        binding.tvBorn.setOnClickListener(this)
        binding.tvHeight.setOnClickListener(this)
        binding.tvWeight.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        // Set directly rather than through onClick, so scanning stays available even when
        // isEditable is false.
        binding.bllCode.setOnClickListener({
            startActivity(Intent(this, ScanCodeActivity::class.java))
        })
    }

    override fun initData() {
        // The delete icon and save button follow isEditable; onClick also returns early when it is
        // false.
        binding.ivDelete.visibility(viewModel.isEditable)
        tbBinding.tvSave.visibility(viewModel.isEditable)
        // 头像与背景图处理
        binding.ivAvatar.loadCircleAvatar(viewModel.avatar.value)
        // The blur shows only with an avatar and no background; for example, avatar set and bgUrl
        // empty gives blur, while both set gives none.
        if (viewModel.avatar.value.isNotNullNorEmpty() && viewModel.bgUrl.value.isNullOrEmpty()) {
            binding.blurView.visible()
        } else {
            binding.blurView.gone()
        }
        binding.ivAlpha.gone()
        // The background falls back to the avatar image, and ivAlpha is shown only over a real
        // background.
        if (viewModel.bgUrl.value.isNotNullNorEmpty()) {
            binding.ivBg.loadUrl(viewModel.bgUrl.value!!)
            binding.ivAlpha.visible()
        } else if (viewModel.avatar.value.isNotNullNorEmpty()) {
            binding.ivBg.loadUrl(viewModel.avatar.value!!)
        }
    }

    override fun startObserve() {
        // A loading state shows the progress hub, a token starts the upload through
        // getQiniuTokenSuccess, and an error is shown as a toast.
        viewModel.uiQiNiuTokenData.observe(this) {
            if (it.showLoading) {
                showProgressHub()
            }
            it.showSuccess?.let { token ->
                closeProgressHub()
                getQiniuTokenSuccess(token)
            }
            it.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
        // 0 shows male; any other value shows female.
        viewModel.gender.observe(this) {
            binding.tvSex.text =
                getString(if (it == 0) R.string.male else R.string.female)
        }
        // Repeats the fallback from initData so that a wallpaper chosen later reloads ivBg.
        viewModel.bgUrl.observe(this) {
            if (it.isNotNullNorEmpty()) {
                binding.ivBg.loadUrl(viewModel.bgUrl.value!!)
            } else if (viewModel.avatar.value.isNotNullNorEmpty()) {
                binding.ivBg.loadUrl(viewModel.avatar.value!!)
            }
        }
        // On success it posts DeleteBabyEvent(2) and finishes; an error message is shown as a
        // toast.
        viewModel.uiDeleteBabyData.observe(this) {
            if (it.isLoading()) {
                showProgressHub()
            }
            val success = it.isSuccess()
            closeProgressHub()
            if (success) {
                EventBus.getDefault().post(DeleteBabyEvent(2))
                activity?.finish()
            }
            it.isError()?.let { m ->
                closeProgressHub()
                m.showToast()
            }
        }
        viewModel.uiEditData.observe(this) {
            if (it.isSuccess()) {
                EventBus.getDefault().post(UpdateBabyInfoEvent(viewModel.baby))
                thisFinish()
            }
        }
        // The birthday is kept as a Double; null or non-positive values leave the age text as it
        // was.
        viewModel.birthday.observe(this) {
            if (it != null && it > 0) {
                binding.tvAge.text =
                    DateTimeUtils.calculateAge(it.toLong()).append()
            }
        }
    }

    /**
     * Each request code sent here has a matching branch in onActivityResult: 105 nickname, 106
     * height, 107 weight, 108 wallpaper, 109 name.
     */
    override fun onClick(v: View) {
        if (!viewModel.isEditable) return
        when (v.id) {
            R.id.iv_avatar -> {
                showPhotoDialog()
            }
            R.id.iv_delete -> {
                showDeleteDialog()
            }
            R.id.iv_bg -> {
                val intent = Intent(this, WallPaperActivity::class.java)
                intent.putExtra("data", viewModel.bgUrl.value)
                startActivityForResult(intent, 108)
            }
            R.id.tv_pet_name -> {
                val intent = Intent(this, InputActivity::class.java)
                intent.putExtra("data", viewModel.nickname.value)
                intent.putExtra("title1", binding.tvPetTip.text())
                startActivityForResult(intent, 105)
            }
            R.id.tv_sex -> {
                showGenderDialog()
            }
            R.id.tv_blood -> {
                showBloodDialog()
            }
            R.id.tv_birth -> {
                showBirthdayDialog()
            }
            R.id.tv_born -> {
                showBornPickerDialog()
            }
            R.id.tv_height -> {
                val intent = Intent(this, InputActivity::class.java)
                intent.putExtra("data", viewModel.height.value)
                intent.putExtra("inputType", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                intent.putExtra("title1", binding.tvHeightTip.text())
                startActivityForResult(intent, 106)
            }
            R.id.tv_weight -> {
                val intent = Intent(this, InputActivity::class.java)
                intent.putExtra("data", viewModel.weight.value)
                intent.putExtra("inputType", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                intent.putExtra("title1", binding.tvWeightTip.text())
                startActivityForResult(intent, 107)
            }
            R.id.tv_true_name -> {
                val intent = Intent(this, InputActivity::class.java)
                intent.putExtra("data", viewModel.name.value)
                intent.putExtra("title1", binding.tvNameTip.text())
                startActivityForResult(intent, 109)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor, camera or wallpaper screen leaves the view model untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        // Only the text editors return a String under "data". Camera results (103) and the
        // serializable WallPaperBean (108) give null here, because Bundle.getString returns null
        // for a missing or non-String value, so they take the else branch.
        val content = data?.extras?.getString("data")
        if (content != null) {
            when (requestCode) {
                105 -> viewModel.nickname.value = content
                106 -> viewModel.height.value = double2(content.toDouble())
                107 -> viewModel.weight.value = double2(content.toDouble())
                109 -> viewModel.name.value = content
            }
        } else {
            if (requestCode == 103) {
                loadAvatarPreview()
            }  else if (requestCode == 108) {
                val wallPaper = data?.extras?.getSerializable("data") as? WallPaperBean
                wallPaper?.let {
                    viewModel.bgUrl.value = it.url
                    // Compares the wallpaper's color value against 100: a color of 80 gives
                    // themeColor 1, and 100 or more gives 0.
                    viewModel.themeColor.value = if (it.color < 100) 1 else 0
                }
            }
        }
    }

    override fun onTakePhoto() {
        if (!EasyPermissions.hasPermissions(this, *permissionTakePhone)) {
            requestPermission(1002, *permissionTakePhone)
        } else {
            startCamera()
        }
    }

    /**
     * The gallery path needs only the storage permissions and uses request code 1001.
     */
    override fun onSelectLocal() {
        if (!EasyPermissions.hasPermissions(this, *permissionSelectLocalPic)) {
            requestPermission(1001, *permissionSelectLocalPic)
        } else {
            selectImg()
        }
    }

    /**
     * Called by the CommonDialog from showDeleteDialog, the only dialog here that registers this
     * listener.
     */
    override fun onSure(view: View) {
        viewModel.deleteBaby()
    }

    /**
     * On API 24+ imageUri is a content URI, so the path comes from the File; below that, the file
     * URI's encoded path is the file path.
     */
    private fun loadAvatarPreview() {
        //根据版本号，设置图片的绝对路径
        if (Build.VERSION.SDK_INT >= 24) {
            fileUrl = fileSavePath.toString()
        } else {
            fileUrl = imageUri.encodedPath
        }
        // The upload does not start here; it waits for uiQiNiuTokenData to deliver a token.
        viewModel.getQiNiuToken()
    }

    private fun getQiniuTokenSuccess(tokenQiNiu: String) {
        // A random UUID with a .webp suffix gives each upload its own key; the same local path is
        // passed as both file and localPath.
        val uploadBean = UploadBean(
            uid = "CreateBabyFragment_pic",
            key = UUID.randomUUID().toString() + ".webp",
            token = tokenQiNiu,
            file = fileUrl,
            localPath = fileUrl,
            isNeedCompressor = true
        )
        // The manager is obtained through getInstance, so assigning mListener replaces whatever
        // listener was set before.
        UploadQiniuManager.getInstance().run {
            mListener = this@BabyInfoActivity
            add(uploadBean)
            start()
        }
    }

    override fun onSuccess(info: UploadBean) {
        // Switches to the main thread before touching views and setting LiveData.value, since
        // setValue must run on the main thread.
        runOnUiThread {
            fileUrl = info.file
            // Only an http value is accepted as the new avatar; the background follows it only
            // when no wallpaper is set.
            if (fileUrl?.isHttp() == true) {
                viewModel.avatar.value = fileUrl
                binding.ivAvatar.loadCircleAvatar(fileUrl, viewModel.baby.gender)
                if (viewModel.bgUrl.value.isNullOrEmpty()) {
                    binding.ivBg.loadUrl(fileUrl)
                }
            }
        }
    }

    /**
     * The avatar and fileUrl are left as they were; only a toast is shown.
     */
    override fun onFail(info: UploadBean) {
        getString(R.string.avatar_upload_fail).showToast()
    }

    /**
     * These codes match the requestPermission calls in onTakePhoto and onSelectLocal.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (1002 == requestCode) {
            startCamera()
        } else if (1001 == requestCode) {
            selectImg()
        }
    }

    private fun selectImg() {
        // The result is taken from cropAfter rather than onEvent: the File it receives becomes
        // fileUrl and triggers the token request.
        RxGalleryFinalApi.openRadioSelectImage(this, object : RxBusResultDisposable<ImageRadioResultEvent>() {
            override fun onEvent(t: ImageRadioResultEvent) {}
        }, object : IRadioImageCheckedListener {
            override fun cropAfter(t: Any?) {
                t?.let {
                    fileUrl = (it as File).path
                    viewModel.getQiNiuToken()
                }
            }

            override fun isActivityFinish(): Boolean {
                return true
            }
        }, true)
    }

    private fun startCamera() {
        //1.创建File对象，用于存储拍照后的图片
        fileSavePath = File(FileUtils.rootPath + "/" + System.currentTimeMillis() + ".jpg")
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        //根据版本号，对uri进行不同的处理
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "com.misaren.lightning" +
                    ".fileProvider", fileSavePath)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            imageUri = Uri.fromFile(fileSavePath)
        }
        // The camera writes the full image to imageUri and returns with code 103, which leads to
        // loadAvatarPreview.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 103)

    }

    private fun showGenderDialog() {
        // The chosen item's value is stored in gender, and the gender observer turns it into the
        // label.
        val dialog = CommonListDialog.newInstance(datas = viewModel.createGenderData())
        dialog.listener = object : CommonListDialog.CommonItemClickListener {
            override fun onDialogItemClick(data: BubbleDataBean) {
                viewModel.gender.value = data.value
            }
        }
        dialog.show(supportFragmentManager, "CommonListDialog")
    }

    private fun showDeleteDialog() {
        val msg = getString(R.string.sure_to_delete_baby)
        val dialog = CommonDialog.newInstance(msg)
        dialog.mListener = this
        dialog.show(supportFragmentManager, "CommonDialog")
    }

    private fun showPhotoDialog() {
        val dialog = PhotoDialog.newInstance()
        dialog.mListener = this
        dialog.show(supportFragmentManager, "PhotoDialog")
    }

    private fun showBloodDialog() {
        val dialog = CommonListDialog.newInstance(datas = viewModel.createBloodData())
        dialog.listener = object : CommonListDialog.CommonItemClickListener {
            override fun onDialogItemClick(data: BubbleDataBean) {
                // Blood type stores the item's name, whereas gender stores its value.
                viewModel.bloodType.value = data.name
            }
        }
        dialog.show(supportFragmentManager, "CommonListDialog")
    }

    private fun showBirthdayDialog() {
        val dialog = DatePickerDialog()
        // The picked value is stored in birthday as a Double, which updates the age text; the
        // DecimalFormat is used only for log output.
        dialog.listener = {
            Log.e(TAG, "BirthdayDialog::data1=$it")
            viewModel.birthday.value = it.toDouble()
            val formater = DecimalFormat("#")
            Log.e(TAG, "BirthdayDialog::data2=${formater.format(it.toDouble())}")
            Log.e(TAG, "BirthdayDialog::data3=${formater.format(it.toDouble()).toDouble()}")
        }
        dialog.show(supportFragmentManager, "DatePickerDialog")
    }

    private fun showBornPickerDialog() {
        // Birth time stores the name of the item chosen from the list that createShiChenData
        // builds.
        val dialog = CommonListDialog.newInstance(datas = viewModel.createShiChenData())
        dialog.listener = object : CommonListDialog.CommonItemClickListener {
            override fun onDialogItemClick(data: BubbleDataBean) {
                viewModel.birthTime.value = data.name
            }
        }
        dialog.show(supportFragmentManager, "CommonListDialog")
    }
}
