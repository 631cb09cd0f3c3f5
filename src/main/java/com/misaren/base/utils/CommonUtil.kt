/*
 * Collects device and UI helpers: reading the device's IPv4 and Wi-Fi MAC addresses, tinting a
 * NumberPicker divider through reflection, and mapping an energy score to a level label. Address
 * lookups choose their source by connection type or API level and give an empty string when
 * nothing is found or a caught failure occurs.
 */
package com.misaren.base.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.widget.NumberPicker
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.misaren.base.BaseApp
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.lang.reflect.Field
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

object CommonUtil {
    fun getIPAddress(context: Context): String {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (info == null || !info.isConnected) {
            return ""
        }
        // Mobile data: scans every interface and returns the first address that is IPv4 and not
        // loopback; if none matches or SocketException is thrown, execution falls through to the
        // empty string at the end.
        if (info.type == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
        } else if (info.type == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
            // Wi-Fi: WifiInfo gives the IPv4 address packed into an int, converted below.
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress//得到IPV4地址
            return CommonUtil.intIP2StringIP(ipAddress)
        } else {
            return ""
        }
        return ""
    }

    /**
     * 将得到的int类型的IP转换为String类型
     */
    private fun intIP2StringIP(ip: Int): String {
        // The lowest byte is the first octet: 0x0100A8C0 gives 192.168.0.1.
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." +
                (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    /**
     * 获取mac
     */
    fun getMacAddress(context: Context): String {
        // 如果是6.0以下，直接通过wifimanager获取
        var mac: String? = ""
        // Source by API level: below 23 WifiManager, from 23 up to N the wlan0 file under /sys, N
        // and above the wlan0 NetworkInterface.
        mac = if (Build.VERSION.SDK_INT < 23) {
            getMacDefault(context)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            getMacAddress()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getMacFromHardware()
        } else {
            ""
        }
        return mac ?: ""
    }

    // 获取手机的mac地址
    private fun getMacDefault(context: Context?): String? {
        if (context == null) {
            return ""
        }
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var info: WifiInfo? = null

        try {
            info = wifi.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (info == null) {
            return null
        }
        var mac: String = info.macAddress
        if (!TextUtils.isEmpty(mac)) {
            // Uppercases with Locale.ENGLISH so the hex letters are unaffected by the device
            // locale.
            mac = mac.uppercase(Locale.ENGLISH)
        }
        return mac
    }

    private fun getMacAddress(): String? {
        // 默认的mac
        var mac: String? = null
        val re: LineNumberReader
        try {
            // Reads the wlan0 address by running cat in a shell and taking the first line of its
            // output.
            val pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address"
            )
            val ins = pp.inputStream
            val isr = InputStreamReader(ins)
            re = LineNumberReader(isr)
            mac = re.readLine()
            // The trim drops every character at or below space, including control characters; with
            // no output line the result is null.
            if (mac != null) {
                // 去掉多余的空格
                return mac.trim { it <= ' ' }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    // 全局 获取mac地址兼容7.0
    fun getMacFromHardware(): String {
        try {
            var wifi = ""
            for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is used; if none exists, or it has no hardware
                // address, the result is empty.
                if (nif.getName().equals("wlan0")) {
                    val macBytes = nif.getHardwareAddress() ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Each byte becomes two uppercase hex digits plus a colon; a byte of -1
                        // formats as FF because the formatter treats negative bytes as unsigned.
                        res1!!.append(java.lang.String.format("%02X:", b))
                    }
                    if (!TextUtils.isEmpty(res1)) {
                        // Removes the trailing colon, so bytes 0x0A, 0x1B give "0A:1B".
                        res1!!.deleteCharAt(res1!!.length - 1)
                    }
                    wifi = res1!!.toString()
                    break
                }
            }
            return wifi
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getCornerShape(@ColorRes color: Int) {
        //把颜色加入到shap当中
        val drawable = GradientDrawable()
        // The color resource is resolved through BaseApp.context.
        drawable.setColor(ColorStateList.valueOf(ContextCompat.getColor(BaseApp.context, color)))
        //下面的是圆角，需要圆角的可以给他加上
        drawable.cornerRadius = 100f
    }

    /**
     * 修改NumberPicker分割线的颜色
     */
    fun setNumberPickerDividerColor(numberPicker: NumberPicker, dividerColor: Int) {
        // Looks up NumberPicker's private mSelectionDivider field by name and replaces it with a
        // ColorDrawable; dividerColor is a color resource id. If no field has that name, the
        // picker is unchanged.
        val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if ("mSelectionDivider" == pf.name) {
                pf.isAccessible = true
                try {
                    pf.set(numberPicker, ColorDrawable(BaseApp.context.getColor(dividerColor)))
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    fun groupLevel(energy: Int): String {
        // Ranges are inclusive and contiguous from 0: 4999 maps to the third label and 5000 to the
        // fourth; values of 20000 or more, and negative values, reach the else branch.
        return when (energy) {
            in 0..499 -> "无明"
            in 500..1999 -> "初识"
            in 2000..4999 -> "入流"
            in 5000..7999 -> "专家"
            in 8000..11999 -> "大师"
            in 12000..19999 -> "宗师"
            else -> "圆满"
        }

    }
}
