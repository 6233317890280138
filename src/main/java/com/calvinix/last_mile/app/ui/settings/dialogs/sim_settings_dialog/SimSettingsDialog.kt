/*
 * Lists the phone numbers of the device's active SIM subscriptions in a dialog and reports the one
 * the user picks. On start the dialog puts its injected presenter into the layout binding,
 * attaches itself, and asks the presenter to load numbers. getPhoneNumbers reads the numbers from
 * SubscriptionManager, and showPhoneNumbers fills a RecyclerView whose rows bind to that same
 * presenter. A selection reaches sendSelectedItem, which forwards it to the DeviceInfoPresenter
 * given at construction. The presenter is detached in onDestroy.
 */
package com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog

import android.telephony.SubscriptionManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.interfaces.IView
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialSimSettingsBinding
import com.calvinix.last_mile.repo.models.other_models.PhoneNumber
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SimSettingsDialog(): BaseDialog(), IView {

    override val LOG: Logger = LoggerFactory.getLogger(SimSettingsDialog::class.java);

     /**
      * Resolved from Koin when the dialog is constructed. The same instance serves as the layout's
      * presenter and as the adapter's row handler.
      */
     val mPresenter: SimSettingsPresenter = get()

    lateinit var adapter: BaseNormalAdapter<PhoneNumber, SimSettingsPresenter>
    /**
     * Set only by the two-argument constructor. sendSelectedItem reads it, so on a dialog built
     * any other way that call throws UninitializedPropertyAccessException.
     */
    lateinit var listener: DeviceInfoPresenter


    constructor(binding: ViewDataBinding):this(){
        this.binding = binding
    }

    constructor(binding: ViewDataBinding, listener: DeviceInfoPresenter):this(){
        this.binding = binding
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        (binding as DialSimSettingsBinding).presenter = mPresenter
        // Attaching before loadPhoneNumbers means the presenter already holds this view when
        // loading starts.
        mPresenter.onAttach(this)
        mPresenter.loadPhoneNumbers()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun getPhoneNumbers(): MutableList<PhoneNumber> {
        val list = mutableListOf<PhoneNumber>()
        val manager = SubscriptionManager.from(context)
        // the list is null when no SIM is active
        manager.activeSubscriptionInfoList?.forEach {
            val model = PhoneNumber()
            model.number = it.number
            // simSlotIndex is the zero-based physical slot, so the first slot is 0.
            model.slote = it.simSlotIndex
            list.add(model)
            LOG.info("number:${it.number} | slot:${it.simSlotIndex}")
        }
        return list
    }

    override fun showPhoneNumbers(numbers: MutableList<PhoneNumber>) {
        LOG.debug("")
        // Copies numbers so the adapter's data is a separate list from the caller's.
        val list = mutableListOf<PhoneNumber>()
        list.addAll(numbers)
        val recycler = (binding as DialSimSettingsBinding).simsList
        // A new adapter is built on every call and replaces any previous one. Its rows use
        // item_sim and bind to mPresenter.
        adapter = BaseNormalAdapter(mPresenter, R.layout.item_sim)
        adapter.onNewData(list)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(context)
    }

    override fun sendSelectedItem(item: PhoneNumber) {
        listener.onReceiveBasePhoneNumber(item)
    }


}
