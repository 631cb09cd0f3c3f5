/*
 * Groups Android runtime-permission handling around EasyPermissions. String arrays name the
 * permissions for each feature, and int request codes identify each request when its result comes
 * back. Static has* methods check that a whole array is granted, and request* methods ask for it
 * from an Activity or Fragment with a rationale text. The overlay permission is handled apart: one
 * method opens the system settings screen, and another checks the grant by reflection on Settings
 * or AppOpsManager, depending on API level. The denial dialog and the app-settings shortcut are
 * instance methods, reached through the lazily created singleton from Instance.
 */
package com.misaren.base.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限工具类
 */

public class PermissionUtils {

    /**
     * Set only by the private constructor, to the application context of the first caller of
     * Instance.
     */
    private Context mContext;
    /**
     * Request codes handed to EasyPermissions or startActivityForResult and returned in the
     * matching result callback, where the caller compares them against these constants.
     */
    public final static int PERMISSION_REQUEST_LOCATION = 2001;
    public final static int PERMISSION_REQUEST_EXTERNAL_STORAGE = 2002;
    public final static int PERMISSION_REQUEST_PHONE = 2003;
    public final static int PERMISSION_REQUEST_CAMERA = 2004;
    public final static int PERMISSION_REQUEST_MICROPHONE = 2005;
    public final static int PERMISSION_REQUEST_SENSORS = 2006;
    public final static int PERMISSION_REQUEST_VIDEO = 2007;
    public final static int PERMISSION_REQUEST_CALL_PHONE = 2008;
    public final static int PERMISSION_REQUEST_READ_CONTACTS = 2009;
    public final static int PERMISSION_REQUEST_LOCATION_STORAG = 2010;
    /**
     * Holds the same value, 2010, as PERMISSION_REQUEST_LOCATION_STORAG, so a handler that
     * switches on the code receives one value for both the location-plus-storage request and the
     * overlay-settings request.
     */
    public final static int PERMISSION_REQUEST_ALERT = 2010;
    public final static int PERMISSION_REQUEST_AUDIO = 2011;
    public final static int PERMISSION_REQUEST_AUDIO_PHONE = 2012;

    //打电话
    public final static String[] PERMISSION_CALL_PHONE = {
            Manifest.permission.CALL_PHONE
    };
    //定位权限
    public final static String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    //定位+读写存储权限
    public final static String[] PERMISSION_LOCATION_STORAGE = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //读写手机内存权限
    public final static String[] PERMISSION_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    //读取手机状态和身份
    public final static String[] PERMISSION_PHONE = {
            Manifest.permission.READ_PHONE_STATE
    };
    //相机权限
    public final static String[] PERMISSION_CAMERA = {
            Manifest.permission.CAMERA
    };
    //麦克风权限
    public final static String[] PERMISSION_MICROPHONE = {
            Manifest.permission.RECORD_AUDIO
    };
    //传感器权限
    public final static String[] PERMISSION_SENSORS = {
            Manifest.permission.BODY_SENSORS
    };
    //音视频权限
    public final static String[] PERMISSION_VIDEO = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    //读取联系人
    public final static String[] PERMISSION_READ_CONTACTS = {
            Manifest.permission.READ_CONTACTS
    };
    //麦克风权限
    public final static String[] PERMISSION_AUDIO = {
            Manifest.permission.RECORD_AUDIO
    };
    //麦克风权限+手机权限+保持唤醒
    public final static String[] PERMISSION_AUDIO_PHONE = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK
    };


    /**
     * Private, so the only instance comes from Instance.
     */
    private PermissionUtils(final Context context) {
        mContext = context;
    }

    /**
     * Created on the first Instance call and kept for the life of the process.
     */
    private static PermissionUtils instance;

    /**
     * Synchronized so concurrent first calls build only one instance. Only the first call's
     * context is used; later arguments are ignored once the instance exists.
     */
    public static synchronized PermissionUtils Instance(final Context context) {
        if (instance == null) {
            // Stores the application context rather than the passed one, so the long-lived
            // singleton keeps no Activity alive.
            instance = new PermissionUtils(context.getApplicationContext());
        }

        return instance;
    }

    // ===================权限检查方法==============================================================
    public static boolean hasLocationStorationPermission(Context context){
        // hasPermissions returns true only when every entry of the array is granted; for example,
        // coarse and fine location granted but write storage denied gives false.
        return EasyPermissions.hasPermissions(context, PERMISSION_LOCATION_STORAGE);
    }

    public static boolean hasLocationPermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_LOCATION);
    }

    public static boolean hasStoragePermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_EXTERNAL_STORAGE);
    }

    public static boolean hasCameraPermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_CAMERA);
    }

    public static boolean hasAudioPermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSION_AUDIO);
    }

    public static boolean hasAudioPhonePermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSION_AUDIO_PHONE);
    }

    public static boolean hasPhonePermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_PHONE);
    }

    public static boolean hasMicrophonePermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_MICROPHONE);
    }

    public static boolean hasVideoPermission(Context context){
        return EasyPermissions.hasPermissions(context, PERMISSION_VIDEO);
    }

    public static boolean hasContactsPermission(Context context) {
        return EasyPermissions.hasPermissions(context, PERMISSION_READ_CONTACTS);
    }

    public static boolean hasVideoPhonePermission(Context context) {
        // Checks the same PERMISSION_AUDIO_PHONE array as hasAudioPhonePermission, so the two
        // always return the same result.
        return EasyPermissions.hasPermissions(context, PERMISSION_AUDIO_PHONE);
    }

    // ===================权限申请方法==============================================================

    public static void requestAudioPermission(Activity activity) {
        // Requests every permission in the array under one code. The outcome reaches the
        // Activity's onRequestPermissionsResult with code 2011, which must pass it on to
        // EasyPermissions for that library's callbacks to run.
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取录音权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_AUDIO, //请求码
                PERMISSION_AUDIO //权限列表
        );
    }

    public static void requestAudioPhonePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取录音权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_AUDIO_PHONE, //请求码
                PERMISSION_AUDIO_PHONE //权限列表
        );
    }

    /**
     * The Fragment overload delivers the result to the fragment's own onRequestPermissionsResult
     * rather than to its Activity's.
     */
    public static void requestAudioPhonePermission(Fragment fragment) {
        EasyPermissions.requestPermissions(
                fragment, //上下文对象
                "需要获取录音权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_AUDIO_PHONE, //请求码
                PERMISSION_AUDIO_PHONE //权限列表
        );
    }

    /**
     * PERMISSION_MICROPHONE and PERMISSION_AUDIO hold the same single permission, so this differs
     * from requestAudioPermission only by its code, 2005 instead of 2011.
     */
    public static void requestMicroPhonePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取录音权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_MICROPHONE, //请求码
                PERMISSION_MICROPHONE //权限列表
        );
    }

    public static void requestPhonePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取用户手机的 IMEI，用来唯一标示用户",//向用户说明权限用途
                PERMISSION_REQUEST_PHONE, //请求码
                PERMISSION_PHONE //权限列表
        );
    }

    public static void requestLocationPermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取定位权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_LOCATION, //请求码
                PERMISSION_LOCATION //权限列表
        );
    }

    public static void requestCameraPermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取相机权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_CAMERA, //请求码
                PERMISSION_CAMERA //权限列表
        );
    }

    public static void requestCameraPermission(Fragment fragment) {
        EasyPermissions.requestPermissions(
                fragment, //上下文对象
                "需要获取相机权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_CAMERA, //请求码
                PERMISSION_CAMERA //权限列表
        );
    }

    public static void requestVideoPermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获取视频/录音权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_VIDEO, //请求码
                PERMISSION_VIDEO //权限列表
        );
    }

    public static void requestContactsPermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获读取联系人权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_READ_CONTACTS, //请求码
                PERMISSION_READ_CONTACTS //权限列表
        );
    }

    public static void requestStoragePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获读写存储权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_EXTERNAL_STORAGE, //请求码
                PERMISSION_EXTERNAL_STORAGE //权限列表
        );
    }

    public static void requestStoragePermission(Fragment fragment) {
        EasyPermissions.requestPermissions(
                fragment, //上下文对象
                "需要获读写存储权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_EXTERNAL_STORAGE, //请求码
                PERMISSION_EXTERNAL_STORAGE //权限列表
        );
    }

    public static void requestLocationStoragePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获读写存储和定位权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_LOCATION_STORAG, //请求码
                PERMISSION_LOCATION_STORAGE //权限列表
        );
    }

    public static void requestLocationStoragePermission(Fragment fragment) {
        EasyPermissions.requestPermissions(
                fragment, //上下文对象
                "需要获读写存储和定位权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_LOCATION_STORAG, //请求码
                PERMISSION_LOCATION_STORAGE //权限列表
        );
    }

    /**
     * Uses the same array and code, 2012, as requestAudioPhonePermission; only the rationale text
     * differs, so the result handler cannot tell the two apart.
     */
    public static void requestVideoPhonePermission(Activity activity) {
        EasyPermissions.requestPermissions(
                activity, //上下文对象
                "需要获读手机状态和麦克风权限，以保证您能正常使用",//向用户说明权限用途
                PERMISSION_REQUEST_AUDIO_PHONE, //请求码
                PERMISSION_AUDIO_PHONE //权限列表
        );
    }

    /**
     * 申请在其它应用的上层显示
     */
    public static void requestAlertWindowPermission(Activity activity){
        // The overlay settings screen exists only from API 23. Below that, nothing is launched and
        // no result callback follows.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            try{
                Intent mIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The result comes back in onActivityResult with 2010. That result carries no
                // grant status, so the caller has to check again with checkFloatPermission.
                activity.startActivityForResult(mIntent, PERMISSION_REQUEST_ALERT);
            }catch (Exception e){
                // A failure to launch, for example when no activity handles the action, is printed
                // and otherwise ignored.
                e.printStackTrace();
            }
        }
    }


    /**
     * 显示提示
     */
    public void showMissingPermissionDialog(Context context, int type) {
        // A type that matches none of the branches below, for example PERMISSION_REQUEST_PHONE,
        // leaves the message empty, and the dialog then shows only the title and the buttons.
        String message = "";
        if (type == PermissionUtils.PERMISSION_REQUEST_READ_CONTACTS) {
            message = "读取手机通讯录权限关闭后，会导致通讯录功能无法正常使用，您可以在设置>权限管理内打开该权限";
        } else if (type == PermissionUtils.PERMISSION_REQUEST_VIDEO) {
            // The video request code is mapped to the audio wording here.
            message = "音频权限关闭后，会导致录制音频功能无法正常使用，您可以在设置>权限管理内打开该权限";
        } else if (type == PermissionUtils.PERMISSION_REQUEST_CAMERA) {
            message = "拍照权限关闭后，会导致照相机功能无法正常使用，您可以在设置>权限管理内打开该权限";
        } else if (type == PermissionUtils.PERMISSION_REQUEST_EXTERNAL_STORAGE){
            message = "读写手机存储权限关闭后，会导致读写手机存储功能无法正常使用，您可以在设置>权限管理内打开该权限";
        } else if (type == PermissionUtils.PERMISSION_REQUEST_LOCATION){
            message = "定位权限关闭后，会导致定位功能无法正常使用，您可以在设置>权限管理内打开该权限";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("权限提醒");
        builder.setMessage(message);
        // A null listener means this button only dismisses the dialog.
        builder.setNegativeButton("我知道了", null);
        builder.setPositiveButton("去设置",
            (dialog, which) -> startAppSettings(context));
        // Back presses and outside taps do not close the dialog, so the user has to pick one of
        // the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    // 启动应用的设置
    public void startAppSettings(Context context) {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI with this app's package name selects its own details page in system
        // settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }



    /**
     * 判断 悬浮窗口权限
     */
    public static boolean checkFloatPermission(Context context) {
        // Three API bands: from 23 it asks Settings.canDrawOverlays, on 22 it asks app ops, and
        // below 22 it reports granted.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean result  = false;
            try {
                Class clazz = Settings.class;
                // The method is looked up by reflection. If the lookup or the call throws, result
                // stays false and the permission is treated as not granted.
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                // The receiver is null because canDrawOverlays is a static method.
                result = (boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }else if (Build.VERSION.SDK_INT >= 22) {
            return getAppOps(context);
        }else {
            // Below API 22 the overlay permission is assumed to be present, with no check made.
            return true;
        }
    }

    /**
     * Only reached from checkFloatPermission on API 22, so the checkOp lookup runs only where app
     * ops exist.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean getAppOps(Context context) {
        boolean result = false;
        try {
            // If the system returns no app-ops service, the method returns false and no reflection
            // is attempted.
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            // The parameter types int, int, String select the checkOp(op, uid, packageName)
            // overload.
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            // getMethod throws NoSuchMethodException when the method is absent, and the catch
            // below turns that into a false result.
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            // 24: 悬浮窗 (SYSTEM_ALERT_WINDOW) 的操作码
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = 24;
            // Outside an incoming binder call, getCallingUid returns this process's own uid, so
            // the check applies to this app.
            arrayOfObject[1] = Binder.getCallingUid();
            arrayOfObject[2] = context.getPackageName();
            // The boxed Integer returned by the reflective call is unboxed to compare it with the
            // AppOpsManager mode constants.
            int m = ((Integer) method.invoke(object, arrayOfObject)).intValue();
            // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
            // give false.
            result = m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any reflection or cast failure is logged, and the method returns false.
            Log.e("permissions judge: -->", e.toString());
        }
        return result;
    }


}
