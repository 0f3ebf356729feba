/*
 * Creates and removes launcher shortcuts through the platform ShortcutManager and the AndroidX
 * compat layer. addDesktopShortcut checks that a DesktopShortcut has a title and URL. It then
 * loads the item's image with xUtils, and once loading ends it asks the launcher to pin a shortcut
 * that opens WebViewActivity with the URL packed as a NewsInfo, then shows a dialog that can open
 * the shortcut permission page. addShortcut turns a TouchItem into a dynamic shortcut whose target
 * activity depends on the item's type, updating it when one with the same id already exists.
 * deleteShortcut clears the app's dynamic shortcuts.
 */
package com.bralevo.activity.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.app.PendingIntent
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.hjq.permissions.XXPermissions
import com.ixroren.http.bean.response.home.DesktopShortcut
import com.ixroren.http.bean.response.home.TouchItem
import com.ixroren.http.bean.response.service.ServiceResponse
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.BigCastSortHandler
import com.bralevo.activity.popupwindow.DialogUtil
import com.bralevo.activity.ui.root.MiniRootActivity
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil

import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

object ShortcutUtil {

    /**
     * 删除全部快捷方式
     *
     */
    fun deleteShortcut() {
        // ShortcutManager and dynamic shortcuts exist only from API 25 (N_MR1), so on older
        // versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = AlberiaApplication.alberiaApplication.getSystemService(ShortcutManager::class.java)
            shortcutManager!!.removeAllDynamicShortcuts()
        }
    }

    /**
     * Both title and URL are required because the URL becomes the shortcut id and the title its
     * label; items missing either are dropped without notice.
     */
    fun addDesktopShortcut(context: Context, item: DesktopShortcut) {
        if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.url)) {
            addDesktopShortcut2(item, context)
        }
    }

    /**
     * The icon is picked asynchronously: onSuccess or onError stores it in iconCompat, and
     * onFinished, which xUtils calls after the load ends, builds the shortcut with whatever
     * iconCompat then holds.
     */
    private fun addDesktopShortcut2(item: DesktopShortcut, context: Context) {
        var iconCompat: IconCompat? = null
        // GIFs are not ignored, so an animated result can reach onSuccess, where the non-bitmap
        // case falls back to the app logo.
        val options = ImageOptions.Builder()
            .setLoadingDrawableId(0)//加载中默认显示图片
            .setIgnoreGif(false)//是否忽略GIF格式的图片
            .build()
        x.image().loadDrawable(item.img, options, object : Callback.CommonCallback<Drawable> {
            // A failed load, for example a missing or unreachable img, still yields the app logo,
            // so the shortcut is created anyway.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                iconCompat =
                    IconCompat.createWithResource(context, R.mipmap.app_logo)
            }

            // After a cancel neither callback has set iconCompat, so it is still null when
            // onFinished builds the shortcut.
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {
                // When the launcher cannot pin shortcuts, nothing happens: no shortcut, dialog or
                // toast.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, null, AlberiaApplication.alberiaApplication, WebViewActivity::class.java)
                        val info = NewsInfo()
                        // The URL is checked again because this runs later, inside the load
                        // callback, and it is read with !! below.
                        if (TextUtils.isEmpty(item.url)) {
                            return
                        }
                        info.post_link = item.url!!
                        info.post_title = item.title!!
                        info.post_cart = "20"
                        SkipActivityInfoUtil.setNewsInfo(intent, info)
                        // CLEAR_TOP means that if WebViewActivity is already in the task, the
                        // activities above it are closed rather than a second copy being stacked
                        // on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The URL doubles as the shortcut id, so requesting the same URL twice
                        // targets the same id.
                        val shortcutInfo =
                            ShortcutInfoCompat.Builder(context, item.url!!)
                                .setShortLabel(item.title!!)
                                .setLongLabel(item.title!!)
                                .setIcon(iconCompat)
                                .setIntent(intent)
                                .build()
                        val requestPinnedShortcutIntent =
                            ShortcutManagerCompat.createShortcutResultIntent(
                                context,
                                shortcutInfo
                            )
                        // The launcher sends this broadcast PendingIntent once pinning is done.
                        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one
                        // PendingIntent and replace its extras, and FLAG_IMMUTABLE satisfies the
                        // mutability flag Android 12 and later require.
                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            requestPinnedShortcutIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // This only hands the request to the launcher; whether the shortcut
                        // actually appears depends on the launcher and the user.
                        ShortcutManagerCompat.requestPinShortcut(
                            context,
                            shortcutInfo,
                            pendingIntent.intentSender
                        )
                        val dialogUtil = DialogUtil(context, 1)
                        // Only the "2" click type leads anywhere: it opens XXPermissions' settings
                        // page for the launcher's INSTALL_SHORTCUT permission, and other types
                        // just close the handler path.
                        dialogUtil.setOnClickHandler(object : BigCastSortHandler {
                            override fun onSortHandler(type: String) {
                                if (type == "2") {
                                    XXPermissions.startPermissionActivity(
                                        context,
                                        "com.android.launcher.permission.INSTALL_SHORTCUT"
                                    )
                                }
                            }
                        })
                        FontUtils.setFont(dialogUtil.text)
                        // DialogUtil's views may be null, so each one is styled only when present.
                        if (dialogUtil.text != null) {
                            dialogUtil.text?.setTextColor(
                                Color.parseColor("#4D4D4D")
                            )
                        }
                        if (dialogUtil.text != null) {
                            dialogUtil.text?.text = "已尝试添加到桌面"
                        }
                        if (dialogUtil.cancelBtn != null) {
                            dialogUtil.cancelBtn?.setBackground(null)
                        }
                        if (dialogUtil.cancelBtn != null) {
                            dialogUtil.cancelBtn
                                ?.setTextColor(Color.parseColor("#9F9F9F"))
                        }
                        if (dialogUtil.cancelBtn != null) {
                            dialogUtil.cancelBtn?.text = "我知道了"
                        }
                        FontUtils.setFont(dialogUtil.updateBtn);
                        if (dialogUtil.updateBtn != null) {
                            dialogUtil.updateBtn?.setBackground(null)
                        }
                        if (dialogUtil.updateBtn != null) {
                            dialogUtil.updateBtn?.text = "查看权限"
                        }
                        if (dialogUtil.updateBtn != null) {
                            dialogUtil.updateBtn
                                ?.setTextColor(Color.parseColor("#ff0000"))
                        }
                        if (dialogUtil.versonContent != null) {
                            dialogUtil.versonContent?.setTextColor(
                                Color.parseColor("#626262")
                            )
                        }
                        if (dialogUtil.versonContent != null) {
                            dialogUtil.versonContent
                                ?.setText("若添加失败，请前往系统设置，为中山Plus打开“创建桌面快捷方式”的权限。")
                        }
                        Toast.makeText(context, "添加桌面快捷成功", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onSuccess(result: Drawable) {
                // A drawable that is not a BitmapDrawable, such as a GIF, gets the app logo as on error.
                val bitmap = result as? BitmapDrawable
                iconCompat = if (bitmap != null) IconCompat.createWithBitmap(bitmap.bitmap)
                else IconCompat.createWithResource(context, R.mipmap.app_logo)
            }
        })
    }

    /**
     * 添加动态快捷方式
     */
    fun addShortcut(item: TouchItem?) {
        // Null items, and items without a title or type, are ignored.
        if(item == null){
            return
        }
        if (TextUtils.isEmpty(item.title) || TextUtils.isEmpty(item.type)) {
            return
        }
        var title = item.title!!
        // The icon choice also decides which types are supported. ECard, TYPE_H5 and
        // TYPE_WECHAT_MINI items need a URL, and any other type returns without adding a shortcut.
        val iconRes: Int = if (item.type == "ECard") {
            if (TextUtils.isEmpty(item.url)) {
                return
            }
            R.mipmap.icon_touch_e_card
        } else if (item.type == ServiceResponse.TYPE_H5 || item.type == ServiceResponse.TYPE_WECHAT_MINI) {
            if (TextUtils.isEmpty(item.url)) {
                return
            }
            var r = R.mipmap.icon_shortcut_url_11
            if (!TextUtils.isEmpty(item.iconName)) {
                try {
                    // The icon resource is found by reflection as the R.mipmap field named
                    // "icon_shortcut_" plus iconName. For example, iconName "url_11" resolves to
                    // icon_shortcut_url_11, the same as the default.
                    @SuppressLint("DiscouragedPrivateApi") val field = R.mipmap::class.java.getField("icon_shortcut_" + item.iconName)
                    field.isAccessible = true
                    // getInt on a static field ignores its argument. A missing field throws and is
                    // swallowed, which leaves the default icon in place.
                    r = field.getInt(field.name)
                } catch (e: Exception) {
                }
            }
            r
        } else {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = AlberiaApplication.alberiaApplication.getSystemService(ShortcutManager::class.java)!!
            // MainActivity is only the starting value: every type that gets this far replaces it
            // with WebViewActivity or MiniRootActivity below.
            var intent = Intent(Intent.ACTION_VIEW, null, AlberiaApplication.alberiaApplication, MainActivity::class.java)

            // 跳转到不同的界面
            if (item.type == "ECard" || item.type == ServiceResponse.TYPE_H5) {
                intent = Intent(Intent.ACTION_VIEW, null, AlberiaApplication.alberiaApplication, WebViewActivity::class.java)
                if (TextUtils.isEmpty(item.url)) {
                    return
                }
                val info = NewsInfo()
                info.post_link = item.url!!
                info.post_title = item.title!!
                info.post_cart = "20"
                SkipActivityInfoUtil.setNewsInfo(intent, info)
            } else if (item.type == ServiceResponse.TYPE_WECHAT_MINI) {
                intent = Intent(Intent.ACTION_VIEW, null, AlberiaApplication.alberiaApplication, MiniRootActivity::class.java)
                // MiniRootActivity gets originalId and url through its own setIntent helper rather
                // than as NewsInfo.
                MiniRootActivity.setIntent(intent, item.originalId, item.url)
            }
            // The id is the title followed by the type, so title "Pay" with type "ECard" gives
            // "PayECard", and the same pair later updates the shortcut instead of duplicating it.
            val shortcut = ShortcutInfo.Builder(AlberiaApplication.alberiaApplication, item.title + item.type)
                .setShortLabel(title)
                .setIcon(Icon.createWithResource(AlberiaApplication.alberiaApplication, iconRes))
                .setIntent(intent)
                .build()

            val shortcuts = shortcutManager.dynamicShortcuts

            val identical = shortcuts.filter { it.id == (item.title + item.type) }
            // A matching dynamic shortcut is updated in place. Otherwise the shortcut is added,
            // which counts against the platform's per-activity dynamic shortcut limit and throws
            // IllegalArgumentException once that limit is passed.
            if (identical.isNotEmpty()) {
                shortcutManager.updateShortcuts(listOf(shortcut))
            } else {
                shortcutManager.addDynamicShortcuts(listOf(shortcut))
            }
        }
    }

}
