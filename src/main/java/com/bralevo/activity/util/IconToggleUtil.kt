/*
 * Switches which launcher entry is active among seven fixed components, one of them picked by a
 * string key. Building the object does the switch. All the others are set disabled first, then the one
 * matching iconName is enabled, so at most one stays on. An unknown key leaves all seven disabled.
 */
package com.bralevo.activity.util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.bralevo.activity.AlberiaApplication

//该类是用来设置APP icon显示与隐藏
class IconToggleUtil(
    private val mContext: Context?,//上下文
    private val iconName: String,//Icon页面名称
) {
    /**
     * The switch happens at construction time, so each new instance rewrites the component states.
     */
    init {
        toggleIcon()
    }

    private fun toggleIcon() {
        // Disabling every other component first makes sure at most one stays enabled. The chosen
        // one is skipped here and enabled below.
        if (iconName != "main") setComponentIcon("WelcomeImageActivity", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "anniversary") setComponentIcon("WelcomeActivityAlias1", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "labour") setComponentIcon("WelcomeActivityAlias2", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "national") setComponentIcon("WelcomeActivityAlias3", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "newyear") setComponentIcon("WelcomeActivityAlias4", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "newyearRedpacket") setComponentIcon("WelcomeActivityAlias5", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        if (iconName != "redpacket") setComponentIcon("WelcomeActivityAlias6", PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        // A key not listed here, such as "spring", matches no branch, so all seven stay disabled.
        when(iconName){
            "main"->{
                setComponentIcon("WelcomeImageActivity", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "anniversary"->{
                setComponentIcon("WelcomeActivityAlias1", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "labour"->{
                setComponentIcon("WelcomeActivityAlias2", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "national"->{
                setComponentIcon("WelcomeActivityAlias3", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "newyear"->{
                setComponentIcon("WelcomeActivityAlias4", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "newyearRedpacket"->{
                setComponentIcon("WelcomeActivityAlias5", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
            "redpacket"->{
                setComponentIcon("WelcomeActivityAlias6", PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
            }
        }
    }
    /**
     * Changes one component's state only when it differs from the requested one.
     */
    private fun setComponentIcon(aliasName: String, enableState: Int) {
        // Despite its name, this holds the PackageManager from
        // AlberiaApplication.alberiaApplication, not a ComponentName.
        val componentName = AlberiaApplication.alberiaApplication.packageManager
        // The alias is joined to the package name; for example, package "a.b" and alias
        // "WelcomeActivityAlias1" give "a.b.WelcomeActivityAlias1".
        val name = "${mContext?.packageName}.${aliasName}"
        // A component whose state was never changed reports COMPONENT_ENABLED_STATE_DEFAULT, which
        // equals neither constant used here, so it is always written. DONT_KILL_APP keeps the
        // running process alive while the change is applied.
        if (componentName.getComponentEnabledSetting(ComponentName(mContext!!, name)) != enableState) {
            componentName?.setComponentEnabledSetting(ComponentName(mContext, name), enableState, PackageManager.DONT_KILL_APP)
        }
    }
}
