/*
 * Shows the user's babies as a paged grid, with toolbar actions to create a baby, scan a code, or
 * open the host activity's drawer. Paging data from BabiesViewModel is passed into BabiesAdapter,
 * and the adapter's refresh load state drives the pull-to-refresh indicator and, after each
 * finished load, a one-time upload of the push registration id. A scan comes either from a capture
 * activity (request 102) or from a gallery image decoded on a worker thread (request 104), and
 * both paths end in dealScanResult, which turns invite links into a careBaby call. EventBus events
 * about babies trigger adapter refreshes, and ScanLocalPicEvent starts the gallery path.
 */
package com.misaren.lightning.ui.baby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import com.king.zxing.util.LogUtils
import com.mob.pushsdk.MobPush
import com.orhanobut.hawk.Hawk
import com.misaren.base.base.BaseFragment
import com.misaren.base.extensions.isNotNullNorEmpty
import com.misaren.base.extensions.showToast
import com.misaren.base.view.recyclerview.itemDecoration.MarginDecorationNew
import com.misaren.lightning.R
import com.misaren.lightning.data.event.CreateBabyEvent
import com.misaren.lightning.data.event.DeleteBabyEvent
import com.misaren.lightning.data.event.NotifyReceivedEvent
import com.misaren.lightning.data.event.ScanLocalPicEvent
import com.misaren.lightning.data.event.UpdateBabyInfoEvent
import com.misaren.lightning.databinding.FragmentBabiesBinding
import com.misaren.lightning.databinding.ToolbarBabiesBinding
import com.misaren.lightning.ui.adapter.BabiesAdapter
import com.misaren.lightning.ui.baby.create.CreateBabyActivity
import com.misaren.lightning.ui.dialog.PhotoDialog
import com.misaren.lightning.ui.scan.EasyCaptureActivity
import com.misaren.lightning.util.UriUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

class BabiesFragment : BaseFragment<FragmentBabiesBinding>(), View.OnClickListener ,PhotoDialog.OnDialogListener {

    companion object{
        const val TAG = "HomePageFragment"
        const val FROM_MAIN = "from_main"

        /**
         * The flag goes into the arguments Bundle so it survives fragment recreation, and
         * initBundle reads it back under FROM_MAIN.
         */
        fun newInstance(isFromMain: Boolean = false) = BabiesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(FROM_MAIN, isFromMain)
            }
        }
    }

    /**
     * Read by initToolbar to show or hide the back view, so it holds the caller's value only after
     * initBundle has run.
     */
    var isFromMain = false
    private lateinit var tbBinding: ToolbarBabiesBinding

    override fun layoutId(): Int = R.layout.fragment_babies

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        isFromMain = bundle.getBoolean(FROM_MAIN, false)
        // The stored "is_pad" flag picks the grid width: true gives 4 columns, and false or absent
        // gives 3, replacing the field's default of 4.
        val pad = Hawk.get("is_pad", false)
        span = if (pad) 4 else 3
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.let {
            //绑定toolbar的layout
            tbBinding = DataBindingUtil.bind(it.initViewStub(R.layout.toolbar_babies))!!
            tbBinding.icScan.setOnClickListener(this)
            tbBinding.icCreate.setOnClickListener(this)
            tbBinding.ivApp.setOnClickListener(this)
            tbBinding.tvApp.setOnClickListener(this)
            if (isFromMain) {
                it.tvBack().visibility = View.VISIBLE
            } else {
                it.tvBack().visibility = View.GONE
            }
        }
    }

    @Suppress("SameParameterValue")
    private var span = 4
    /**
     * Needed before the camera scanner starts, and requested under code 1002.
     */
    private val permissionTakePhone = arrayOf<String>(Manifest.permission.CAMERA)
    /**
     * Needed before the gallery picker opens, and requested under code 1001.
     */
    private val permissionSelectLocalPic = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * initListener sets this fragment as the dialog's listener, so the dialog's choices come back
     * through onTakePhoto and onSelectLocal.
     */
    private val phoneDialog by lazy {
        PhotoDialog.newInstance()
    }
    private val viewModel: BabiesViewModel by viewModels()

    private val layoutManager by lazy {
        SmoothScrollGridLayoutManager(requireContext(), span,RecyclerView.VERTICAL, false)
    }
    private val adapter: BabiesAdapter by lazy {
        BabiesAdapter()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(MarginDecorationNew(requireContext(),  requireContext().resources.getDimensionPixelSize(
            R.dimen.padding_m)))
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        EventBus.getDefault().register(this)
        // Prefetches the push registration id when none is cached, and the callback stores only a
        // non-empty id, so a later setMobPushId call can upload it.
        val pushId = Hawk.get<String>("registration_id")
        if (pushId.isNullOrEmpty()) {
            MobPush.getRegistrationId { cid ->
                if (cid.isNotNullNorEmpty()) {
                    Hawk.put("registration_id", cid)
                }
            }
        }
        binding.refreshLayout.setEnableOverScrollBounce(false)
        // A pull reloads paging from the start, and the load state listener later stops the
        // indicator through loadFinished or loadFailed.
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        phoneDialog.mListener = this
        addLoadStateListener()
    }

    override fun startObserve() {
        super.startObserve()
        lifecycleScope.launch {
            // Each new PagingData is handed to the adapter while lifecycleScope is active.
            viewModel.pagingData.collect {
                adapter.submitData(it)
            }
        }
        viewModel.getUiMobPushData().observe(this){
            if (it.isLoading()) {
                showProgressHub()
            }
            val success = it.isSuccess()
            closeProgressHub()
            if(success) {
                // With this persisted flag set, setMobPushId returns at once on every later
                // refresh, so the id is uploaded only once.
                Hawk.put("is_pushed_mobid", true)
            }
            it.isError()?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
        viewModel.getUiCareBabyData().observe(this){
            if(it.showLoading) {
                showProgressHub()
            }
            // After a successful careBaby call the list is reloaded so the newly linked baby
            // appears.
            it.showSuccess?.let {
                closeProgressHub()
                adapter.refresh()
            }
            it.showError?.let { error ->
                closeProgressHub()
                error.showToast()
            }
        }
    }

    private fun setMobPushId() {
        val isPushed = Hawk.get<Boolean>("is_pushed_mobid", false)
        if (isPushed) {
            return
        }
        val pushId = Hawk.get<String>("registration_id")
        if (pushId.isNotNullNorEmpty()) {
            viewModel.setMobPushId(pushId)
        } else {
            // No id is cached yet, so one is fetched and stored, and the upload waits for the next
            // setMobPushId call from a later finished load.
            MobPush.getRegistrationId { cid ->
                if (cid.isNotNullNorEmpty()) {
                    Hawk.put("registration_id", cid)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ic_create -> {
                startActivity(Intent(requireContext(), CreateBabyActivity::class.java))
            }
            R.id.ic_scan -> {
                onTakePhoto()
            }
            R.id.iv_app, R.id.tv_app -> {
                (activity as? MyBabiesActivity)?.openDrawer()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Code 1002 means camera access was granted for scanning, and code 1001 means storage
        // access was granted for picking a gallery image.
        if (requestCode == 1002) {
            startActivityForResult(Intent(
                context,
                CaptureActivity::class.java), 102)
        } else if (requestCode == 1001) {
            startPhotoCode()
        }
    }

    /**
     * Reached from the PhotoDialog listener and from the toolbar scan icon; the camera permission
     * is requested first when missing.
     */
    override fun onTakePhoto() {
        val context = requireContext()
        if ( ! EasyPermissions.hasPermissions(context, *permissionTakePhone)) {
            requestPermission(1002, *permissionTakePhone)
        } else {
            startActivityForResult(Intent(context,EasyCaptureActivity::class.java),
                102)
        }
    }

    /**
     * Reached from the PhotoDialog listener and from ScanLocalPicEvent; without storage permission
     * it asks under code 1001 and continues in onPermissionsGranted.
     */
    override fun onSelectLocal() {
        val context = requireContext()
        if ( ! EasyPermissions.hasPermissions(context, *permissionSelectLocalPic)) {
            requestPermission(1001, *permissionSelectLocalPic)
        } else {
            startPhotoCode()
        }
    }

    private fun startPhotoCode() {
        // Opens the system image picker on external media, and its result returns to
        // onActivityResult under code 104.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 104)
    }

    private fun parsePhoto(data: Intent) {
        // The picked content is turned into a file path, and a null or empty path ends the scan
        // silently.
        val path = UriUtils.getImagePath(requireContext(), data)
        LogUtils.d("path:$path")
        if (TextUtils.isEmpty(path)) {
            return
        }
        // Decoding the image runs on a new thread, and a null result, where no code is found, is
        // ignored.
        asyncThread(Runnable {
            val result = CodeUtils.parseCode(path)
            //开始解析
            if (result != null) {
                dealScanResult(result)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("dealScanResult", "onActivityResult1")
        Log.e("dealScanResult", "requestCode=$requestCode")
        Log.e("dealScanResult", "resultCode=$resultCode")
        // Both branches need RESULT_OK, so a cancelled scan or pick does nothing, and CameraScan
        // extracts the decoded text from the result intent.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            Log.e("dealScanResult", "onActivityResult2")
            CameraScan.parseScanResult(data)?.let {
                dealScanResult(it)
            }
        } else if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            data?.let { parsePhoto(it) }

        }
    }

    private fun asyncThread(runnable: Runnable) {
        Thread(runnable).start()
    }

    /**
     * 处理扫码结果
     *
     * @param scanResult 条码内容
     */
    private fun dealScanResult(scanResult: String) {
        if (scanResult.isEmpty()) {
            Log.e("dealScanResult", "扫描结果为空")
            return
        }
        Log.e("dealScanResult", "scanResult=$scanResult")
        // An invite link must start with "http" and contain both the expected host text and
        // "invite"; it then goes to careBaby and returns without a toast, while any other text is
        // only shown as a toast.
        if (scanResult.startsWith("http")) {
            if (scanResult.contains("www.invite.example") && scanResult.contains("invite")) {
                if ( getParaFromUrl(scanResult) != null ) {
                    viewModel.careBaby(null, getParaFromUrl(scanResult))
                }
                return
            }
        }
        // This method can run on the worker thread started by parsePhoto, so the toast is sent
        // through viewModel.launchOnUI.
        viewModel.launchOnUI {
            scanResult.showToast()
        }
    }

    /**
     * 从指定的url中提取参数
     */
    private fun getParaFromUrl(url:String):String{
        val invite = Uri.parse(url).getQueryParameter("invite")
        return (invite?:"").replace("\\u003d","").trim()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteBabyEvent) {
        // Only deletion types 0 and 2 reload the list, and any other type is ignored.
        if (event.type == 2 || event.type == 0) {
            adapter.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateBabyInfoEvent) {
        adapter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreateBabyEvent) {
        adapter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotifyReceivedEvent) {
        adapter.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ScanLocalPicEvent) {
        onSelectLocal()
    }

    private fun addLoadStateListener() {
        adapter.addLoadStateListener {
            // Only the refresh state is watched, so append and prepend loads do not touch the
            // indicator.
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    this.loadFinished()
                }
                is LoadState.Loading -> {
                    // During a user pull the refresh layout already shows its own indicator, so
                    // startLoading is skipped.
                    if (binding.refreshLayout.state != RefreshState.Refreshing) {
                        this.startLoading()
                    }
                }
                is LoadState.Error -> {
                    val state = it.refresh as LoadState.Error
                    // A null error message becomes an empty string before it is shown.
                    this.loadFailed(state.error.message ?: "")
                }
            }
        }
    }

    private fun loadFinished() {
        binding.refreshLayout.finishRefresh()
        // Each finished load retries the push id upload until setMobPushId sees the stored
        // "is_pushed_mobid" flag.
        setMobPushId()
    }

    /**
     * A failed refresh stops the refresh indicator and shows msg when it is not empty; the user
     * can pull to refresh again.
     */
    private fun loadFailed(msg: String) {
        binding.refreshLayout.finishRefresh()
        msg.showToast()
    }

    private fun startLoading() {
    }
}
