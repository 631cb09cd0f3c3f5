/*
 * Base for the app's fragments. It inflates a data-binding layout, runs the subclass hooks in a
 * fixed order once the view exists, and loads data once per view. It also wraps a loading dialog
 * and runtime permission requests. onDestroyView resets the load flag, so a view rebuilt from the
 * back stack loads again. Permission results go to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied.
 */
package com.misaren.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.misaren.base.R
import com.misaren.base.view.CustomToolbar
import com.misaren.base.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment twin of [BaseActivity]: binds [layoutId], finds the toolbar, runs the set-up hooks
 * once the view exists and [lazyLoad] on the first resume.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), EasyPermissions.PermissionCallbacks {
    protected val TAG: String = this.javaClass.simpleName
    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Null when the layout has no view with the id toolbar.
     */
    protected var toolbar: CustomToolbar? = null
    private var progressDialog: LoadingDialog? = null
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so LiveData in the layout stops updating
        // when the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so that the later hooks can read the arguments, and is skipped when the
        // fragment has none.
        arguments?.let { initBundle(it) }
        toolbar = view.findViewById(R.id.toolbar)
        initToolbar()
        initView()
        startObserve()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // loaded stays true through later resumes, so coming back from another screen does not
        // reload the data.
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        // Reset so that a view rebuilt from the back stack runs lazyLoad again on its first
        // resume.
        loaded = false
        // As BaseActivity.onDestroy: a subclass that registered in initListener registers again
        // when its view is created anew.
        EventBus.getDefault().unregister(this)
    }

    abstract fun layoutId(): Int

    abstract fun initView()

    open fun initBundle(bundle: Bundle) {}

    open fun initToolbar() {}

    open fun startObserve() {}

    open fun initListener() {}

    /**
     * Loads the data the first time the fragment is shown.
     */
    open fun lazyLoad() {}

    fun showProgressHub() {
        // The dialog is created once and reused; requireContext throws if the fragment is not
        // attached.
        if (progressDialog == null) progressDialog = LoadingDialog(requireContext())
        progressDialog?.show()
    }

    fun closeProgressHub() {
        progressDialog?.dismiss()
    }

    /**
     * The vararg follows a defaulted parameter, so a caller keeps the 1234 code only by naming the
     * permission argument.
     */
    fun requestPermission(requestCode: Int = 1234, vararg permission: String) {
        EasyPermissions.requestPermissions(this, getString(R.string.request_permission), requestCode, *permission)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial, where the system no longer shows its own prompt, leads to the
        // settings dialog. The rationale lists the denied permissions one per line.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setRationale("此功能需要${perms.joinToString("\n")}权限，否则无法正常使用，是否打开设置")
                .setPositiveButton("好")
                .setNegativeButton("不行")
                .build()
                .show()
        }
    }
}
