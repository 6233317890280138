/*
 * Shows the device and user settings screen and carries out the actions its presenter asks for.
 * The presenter is attached in onCreateView and fetches the user settings, which come back through
 * setUser into the data binding. Other presenter calls open the admin password dialog or the SIM
 * selection dialog. Each dialog receives the presenter as its listener, so its result returns to
 * the presenter. Other calls reveal the admin settings fragment, copy text to the clipboard, clear
 * the cache, or show the chosen SIM. Whether the IMEI may change is kept only as the enabled state
 * of the IMEI field.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.device_info

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelDialog
import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsDialog
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.interfaces.IView
import com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsFragment
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.LayoutSettingsDeviceInfoBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceInfoFragment : Fragment(), IView {

    private val LOG: Logger = LoggerFactory.getLogger(DeviceInfoFragment::class.java)

    lateinit var binding: LayoutSettingsDeviceInfoBinding
    /**
     * Holds whichever dialog was shown last, and hideDialog acts only on that one.
     */
    private var dialog: BaseDialog? = null
    lateinit var entryErrors: Array<String>
    var toast: Toast? = null
    val mRepo = AppRepo
    /**
     * Koin-injected presenter, also handed to both dialogs as their listener so their results come
     * back to it.
     */
    val mPresenter: DeviceInfoPresenter = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_device_info, container, false)
        initComponents(savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        // The view is attached before getUserSettings so the presenter can deliver the user
        // through setUser.
        mPresenter.onAttach(this)
        binding.presenter = mPresenter
        mPresenter.getUserSettings()
    }

    override fun setUser(currentUser: UserModel) {
        binding.model = currentUser
    }

    override fun putToBuffer(string: String) {
        // Works as a toggle on the toast field. With no toast stored, it shows one and copies
        // string to the clipboard. With one stored, it cancels that toast and clears the field
        // without copying, so the next call copies again.
        toast.run {
            if(this == null){
                toast = Toast.makeText(context, getString(R.string.was_copy_text).plus(" $string"), Toast.LENGTH_LONG)
                toast!!.show()
                App.instance.copyToClipBoard(string)
            }else{
                cancel()
                toast = null
            }
        }

    }

    override fun showSystemAppSettings() {
        LOG.debug("")
        // Opens the system details page for this app, addressed as package: followed by the
        // package name.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context!!.packageName}"))
        startActivity(intent)
    }

    @SuppressLint("InflateParams")
    override fun showAdminPasswordDialog() {
        LOG.debug("")
        // Inflated with no parent, which is why the InflateParams lint warning is suppressed. The
        // dialog receives the binding ready-made.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_admin_panel, null, false)
        dialog = AdminPanelDialog(binding, mPresenter)
        // fragmentManager!! throws if the fragment is not attached to a manager.
        dialog!!.show(fragmentManager!!, "AdminPanelDialog")
    }

    override fun hideDialog() {
        LOG.debug("")
        dialog?.hide()
    }

    override fun showAdminSettings() {
        // Does nothing when the fragment has no activity.
        activity?.run {
            val layout = findViewById<View>(R.id.sys_layout)
            layout.visibility = View.VISIBLE
            val fm = supportFragmentManager
            // The tag check adds SysSettingsFragment and sends the AdminReceiver broadcast only
            // the first time. Repeat calls only make the layout visible and re-enable IMEI
            // editing.
            if (fm.findFragmentByTag("FRAG_TAG_ADMIN_PANEL") == null){
                val fragment = SysSettingsFragment()
                fm.beginTransaction()
                    .add(R.id.system_settings_fragment, fragment, "FRAG_TAG_ADMIN_PANEL")
                    .commitAllowingStateLoss()
                sendBroadcast(Intent("AdminReceiver"))
            }
            setEnableImeiChange()
        }
    }

    override fun clearTasksCache() {
        // deleteRecursively returns false if any file could not be deleted, and then nothing is
        // logged.
        if(context?.cacheDir?.deleteRecursively() == true){
            LOG.debug("")
        }
    }

    override fun setEnableImeiChange(){
        binding.imeiText.isEnabled = true
    }

    /**
     * The field's enabled state serves as the permission flag; in this class it becomes true only
     * through setEnableImeiChange.
     */
    override fun isMayChangeImei(): Boolean {
        return binding.imeiText.isEnabled
    }
    override fun getImei(): String {
        return binding.imeiText.editableText.toString()
    }

    override fun showSimSettingView() {
        LOG.debug("")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_sim_settings, null, false)
        // Passing mPresenter lets the dialog forward the picked number to
        // onReceiveBasePhoneNumber.
        dialog = SimSettingsDialog(binding, mPresenter)
        dialog!!.show(fragmentManager!!, "SimSettingsDialog")
    }

    /**
     * Shows the active SIM card in the physical slot simSlot; with no card there nothing is shown.
     * On API levels below 23 nothing is shown.
     */
    override fun showSlotInfo(simSlot: Int) {
        if (Build.VERSION.SDK_INT >= 23){
            val manager = SubscriptionManager.from(context)
            val list = manager.activeSubscriptionInfoList
            // Picks the first active subscription whose zero-based slot equals simSlot.
            val slotFindIt = list?.firstOrNull { it.simSlotIndex == simSlot }
            if (slotFindIt != null){
                // The field is cleared only when a match is found, so otherwise its previous text
                // stays.
                binding.baseSimValue.editableText.clear()
                // Example: simSlot 1 holding number 555 shows "Sim2: 555".
                binding.baseSimValue.editableText.append("Sim${slotFindIt.simSlotIndex + 1}: ${slotFindIt.number}")
            }
        }
    }

}
