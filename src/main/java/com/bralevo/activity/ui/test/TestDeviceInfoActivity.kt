/*
 * Shows a scrolling list of this device's build properties, one text row per property. onCreate
 * inflates the view binding, builds DeviceInfo entries (a display label, the constant's name and
 * its value read from android.os.Build or Build.VERSION), then sets up the RecyclerView with BRV
 * and hands it the entries. start opens the screen from any Context.
 */
package com.bralevo.activity.ui.test

import android.content.Context
import android.content.Intent
import android.os.Build.*
import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityTestDeviceInfoBinding
import com.bralevo.activity.databinding.ItemTestDeviceInfoBinding

class TestDeviceInfoActivity : BaseFragmentActivity() {
    /**
     * Assigned in onCreate before setContentView, so it is ready before the list is set up.
     */
    lateinit var binding: ActivityTestDeviceInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestDeviceInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var list= mutableListOf<DeviceInfo>()
        list.add(DeviceInfo("设备品牌-系统定制商","BRAND",BRAND))
        list.add(DeviceInfo("版本型号","MODEL",MODEL))
        list.add(DeviceInfo("设备制造商","PRODUCT",PRODUCT))
        list.add(DeviceInfo("主板名称","BOARD",BOARD))
        list.add(DeviceInfo("设备参数","DEVICE",DEVICE))
        list.add(DeviceInfo("显示屏参数","DISPLAY",DISPLAY))
        list.add(DeviceInfo("系统引导程序版本号","BOOTLOADER",BOOTLOADER))
        list.add(DeviceInfo("硬件制造商","MANUFACTURER ",MANUFACTURER))
        list.add(DeviceInfo("修改版本列表","ID",ID))
        list.add(DeviceInfo("Build类型","TYPE",TYPE))
        list.add(DeviceInfo("内核命令行硬件名","HARDWARE",HARDWARE))
        list.add(DeviceInfo("SDK版本号","SDK", VERSION.SDK))
        // SDK_INT is an Int, so it is turned into text like the other values, e.g. 33 becomes
        // "33".
        list.add(DeviceInfo("SDK_INT版本号","SDK_INT", VERSION.SDK_INT.toString()))
        list.add(DeviceInfo("版本字符串","RELEASE", VERSION.RELEASE))
        list.add(DeviceInfo("源码的控制版本号","INCREMENTAL", VERSION.INCREMENTAL))


        // linear() gives the list a vertical LinearLayoutManager, and setup registers the item
        // layout and bind callback. The list is assigned to models last, so rows appear in the
        // order they were added.
        binding.list.linear().setup {
            addType<DeviceInfo>(R.layout.item_test_device_info)
            onBind {
                val binding=getViewBinding<ItemTestDeviceInfoBinding>()
                val model=getModel<DeviceInfo>()
                // Label, constant name and value are joined with two spaces between each.
                binding.text.text = "${model.name}  ${model.eName}  ${model.value}"
            }
        }.models =list


    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestDeviceInfoActivity::class.java))
        }
    }
}
