/*
 * Shows one delivery task's details and carries out the screen actions that DetailsPresenter asks
 * for through the IView callbacks. onCreateView inflates a data-bound layout with a tabbed
 * ViewPager2 and attaches the presenter. onStart asks the presenter for the task, which then
 * returns data through showTaskInfo and setUser. The presenter opens pickers, alerts, calls,
 * camera and map intents, and the user's choices go back to it. Two fields are shared: `dialog`
 * holds the latest custom dialog and `alertDialog` the latest MyAlertDialog, whose button handlers
 * hide it. The grid action menu is built in the init block, filtered by user type and enabled per
 * task status.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.StrictMode
import android.os.Vibrator
import android.provider.MediaStore
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.task.fragments.camera.ScanBarcodeActivity
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.contact_type_selection.ContactTypeDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog.TasksActionsDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.SumEnteringDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.interfaces.IView
import com.calvinix.last_mile.base.adaptes.TabAdapter
import com.calvinix.last_mile.base.adaptes.positions_adapter.PositionsNormalSecondAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.databinding.FragTaskDetailsBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.other_models.BMBClass
import com.calvinix.last_mile.repo.models.other_models.ContactTypeModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.binding.getUserTypeAnswer
import com.calvinix.last_mile.utils.utils.IS_ALL_POSITION_RETURNED
import com.calvinix.last_mile.utils.utils.ENTRY_SUM
import com.calvinix.last_mile.utils.utils.REQUEST_CODE_PHOTO
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_0
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_1
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_10
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_2
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_3
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_4
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_ERROR_5
import com.calvinix.last_mile.utils.utils.REST_IP_CALL_OK
import com.calvinix.last_mile.utils.utils.SELECT_CONFIRAMTION
import com.calvinix.last_mile.utils.utils.SELECT_OUTSIDE
import com.calvinix.last_mile.utils.utils.SELECT_REJECTION
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import com.calvinix.last_mile.utils.utils.TelephonyInfo
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer

import java.io.File

import kotlin.jvm.internal.Ref

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class DetailsFragment() : Fragment(), IView {

    /**
     * Assigned in onCreateView; showTaskInfo and setUser write into it, so the presenter must not
     * call them before the view is created.
     */
    lateinit var binding: FragTaskDetailsBinding

    private val LOG = LoggerFactory.getLogger(DetailsFragment::class.java)

    /**
     * Holds only the most recently shown custom dialog; every show method that builds one
     * overwrites it, and hideDialog, showConfirmReasonAlert, showRejectReasonAlert and
     * initConfirmTaskReasons hide whichever one it currently points to.
     */
    private var dialog: BaseDialog? = null

    /**
     * Resolved through Koin's `get()` when the fragment object is built, before any lifecycle
     * callback, so the click lambdas created in the init block can call it later.
     */
    val mPresenter: DetailsPresenter = get()

    /**
     * Filled either by the secondary constructor or from the arguments in initComponents; onStart
     * reads it, so a fragment with neither source fails there with an uninitialized-property
     * error.
     */
    lateinit var taskID: String

    /**
     * Sets taskID, which onStart reads, and keeps it in the arguments, from which a fragment that
     * the system rebuilds through the no-argument constructor takes it back.
     */
    constructor(taskID: String) : this(){
        this.taskID = taskID
        arguments = Bundle().apply { putString(TASK_ID_EXTRAS, taskID) }
    }


    /**
     * Builds the view, sets up the tabs, then attaches the presenter; the presenter is attached
     * here so that it is ready before onStart requests the task.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_task_details, container, false)
        binding.presenter = mPresenter
        tabLayout = binding.root.findViewById(R.id.tabs_layout)
        viewPager = binding.root.findViewById(R.id.pager_layout)
        // The adapter is wrapped in a reference object that the mediator's lambda reads each time
        // a tab is configured.
        val tabs = Ref.ObjectRef<TabAdapter>()
        tabs.element = TabAdapter(this)
        viewPager.adapter = tabs.element
        // attach() creates one tab per adapter page and titles each with the adapter's getTitle
        // for that position.
        TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabs.element.getTitle(position)
        }).attach()
        initComponents(savedInstanceState)
        return binding.root
    }


    /**
     * An id stored in the arguments overrides the field; if the arguments hold none, the value set
     * by the constructor is kept.
     */
    private fun initComponents(savedInstanceState: Bundle?){
        arguments?.getString(TASK_ID_EXTRAS)?.let { taskID = it }
        mPresenter.onAttach(this)
    }

    /**
     * Runs on every start, so returning to the screen reloads the task details for the same
     * taskID.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.getTaskDetails(taskID)
    }

    /**
     * The presenter is detached in onDestroy rather than onDestroyView, so it stays attached while
     * the fragment's view is torn down and recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**
     * The cast relies on onCreateView having installed a TabAdapter; the task is passed on to the
     * tab pages through it.
     */
    override fun showTaskInfo(task: TaskModel) {
        LOG.debug("")
        binding.model = task
        val adapter = viewPager.adapter as TabAdapter
        adapter.setTaskToFragments(task)
        if(task!!.id.contains("warehouse")) {
        }
    }

    /**
     * Set in the init block and replaced by filtrationButtonsByUserType; showGridMenu shows
     * whatever list it holds at that moment.
     */
    var gridMenuButtons: ArrayList<BMBClass>

    /**
     * Creates a cancelable, transparent TasksActionsDialog over the current buttons. After a 100
     * ms delay it widens the dialog window to the display width minus the window's x offset. For
     * example, with a 1080-pixel display and x = 0 the window becomes 1080 wide. The delay gives
     * the shown dialog time to have a window before its attributes are read. Any failure in that
     * step is only logged.
     */
    override fun showGridMenu() {
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_task_actions, null, false)
        dialog = TasksActionsDialog(bindingPopup, gridMenuButtons)
        dialog?.isMayCancel = true
        dialog?.setTransparent()
        dialog?.show(fragmentManager!!, "TasksActionsDialog")
        Handler().postDelayed({
            try {
                val display = activity?.windowManager?.defaultDisplay
                val size = Point()
                display?.getSize(size)
                val width = size.x
                val height = size.y
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(dialog?.getWindow()?.attributes)
                lp.width = width - lp.x
                dialog?.setSize(lp)
            } catch (e: Exception) {
                LOG.debug("", e)
            }
        }, 100)
    }

    /**
     * Recomputes each button's disabled flag from the task status. When the task does not need
     * payment, PAYMENT is darkened. Nothing here sets isDarkened back to false.
     */
    override fun setPopupMenuSettings(item: TaskModel) {
        gridMenuButtons.forEach { button ->
            button.isDisabled = setUnablePopupButton(item, button.type)
            if (button.type == "PAYMENT" && !item.needPay) button.isDarkened = true
        }
    }

    /**
     * Applies the same per-button rules as setPopupMenuSettings, for a task that has changed.
     */
    override fun updatePopupMenuSettings(item: TaskModel) {
        gridMenuButtons.forEach { button ->
            button.isDisabled = setUnablePopupButton(item, button.type)
            if (button.type == "PAYMENT" && !item.needPay) button.isDarkened = true
        }
    }

    /**
     * Keeps, in their original order, the buttons for which getUserTypeAnswer accepts the user's
     * type with the button's userActionType. The filter starts from the current list, so later
     * calls can only narrow it and never bring back removed buttons.
     */
    override fun filtrationButtonsByUserType(currentUser: UserModel) {
        val res = ArrayList<BMBClass>()
        gridMenuButtons.forEach { item ->
            if (getUserTypeAnswer(currentUser.userType, item.userActionType)) {
                res.add(item)
            }
        }
        gridMenuButtons = res
    }

    /**
     * Returns true when a button must be disabled. PAYMENT and REJECT are disabled for statuses
     * "EXECUTED", "1", "2" and "REJECTED". For "0" and "CREATED" they are disabled only when the
     * task id contains "warehouse". UNDO is disabled only for "0" and "CREATED". ACCEPT is
     * disabled for "1", "EXECUTED", "2" and "REJECTED". Any other status, or a button with no
     * matching type, gives false. Example: status "CREATED", id "warehouse-7" disables PAYMENT,
     * REJECT and UNDO but leaves ACCEPT enabled.
     */
    private fun setUnablePopupButton(task: TaskModel, buttonType: String?): Boolean {
        when (buttonType) {
            "PAYMENT" -> {
                return when (task.status) {
                    "0" -> task.id.contains("warehouse")
                    "CREATED" -> task.id.contains("warehouse")
                    "EXECUTED" -> true
                    "1" -> true
                    "2" -> true
                    "REJECTED" -> true
                    else -> false
                }
            }
            "UNDO" -> {
                return when (task.status) {
                    "0" -> true
                    "1" -> false
                    "EXECUTED" -> false
                    "2" -> false
                    "REJECTED" -> false
                    "CREATED" -> true
                    else -> false
                }
            }
            "ACCEPT" -> {
                return when (task.status) {
                    "0" -> false
                    "1" -> true
                    "EXECUTED" -> true
                    "2" -> true
                    "REJECTED" -> true
                    "CREATED" -> false
                    else -> false
                }
            }
            "REJECT" -> {
                return when (task.status) {
                    "0" -> task.id.contains("warehouse")
                    "CREATED" -> task.id.contains("warehouse")
                    "EXECUTED" -> true
                    "1" -> true
                    "2" -> true
                    "REJECTED" -> true
                    else -> false
                }
            }
        }
        return false
    }

    override fun initRecycler(positions: List<PositionModel>) {
        LOG.debug("")
    }

    private fun showViews() {
        view!!.findViewById<View>(R.id.task_info_panel).animate().translationY(0f).interpolator = DecelerateInterpolator(2f)
        view!!.findViewById<ImageButton>(R.id.menu_fab).animate().translationX(0f).interpolator = DecelerateInterpolator(2f)
    }

    override fun showEmptyPositionsText(empty: Boolean) {
        LOG.debug("")
    }

    /**
     * Shared by every MyAlertDialog flow. Each flow calls create() before show(), so the field
     * already points to the dialog being shown when its buttons fire. Opening a new alert replaces
     * the reference.
     */
    lateinit var alertDialog: MyAlertDialog

    /**
     * Offers a call to the dispatcher, plus a call to the customer unless the current task id
     * contains "warehouse". It reads mPresenter.currentTask, so the presenter must already have a
     * task loaded. The presenter then picks the next step.
     */
    override fun showCallView(usePhoneIP: Boolean) {
        LOG.debug("")
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(getString(R.string.call_variant_text)).setMessage(getString(R.string.who_will_call_text)).setIcon(R.drawable.ic_call).setCancelable(true).setPositiveButton(getString(R.string.dispatcher_text)) {
            alertDialog.hide()
            //call to dispatcher
            mPresenter.callToDispatcher()
        }

        if (!mPresenter.currentTask.id.contains("warehouse")) {
            builder.setNegativeButton(getString(R.string.customer_text)) {
                alertDialog.hide()
                //call to client
                mPresenter.callToClient()
            }
        }
        builder.setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Second step of a dispatcher call: the user picks IP or cellular telephony, and each choice
     * hides the alert before handing off to the presenter.
     */
    override fun showCallToDispatcherVariants() {
        LOG.debug("")
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(getString(R.string.set_callin_variant_text)).setIcon(R.drawable.ic_call).setPositiveButton(getString(R.string.ip_telephony_text)) {
            alertDialog.hide()
            mPresenter.callToDispatcherWithIpTelephony()
        }.setNegativeButton(getString(R.string.mobile_telephony_call)) {
            alertDialog.hide()
            mPresenter.callToDispatcherWithCellularTelephony()
        }.setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Same two-way choice as the dispatcher flow, for a call to the task's client.
     */
    override fun showCallToClientVariants() {
        LOG.debug("")
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(getString(R.string.set_callin_variant_text)).setIcon(R.drawable.ic_call).setPositiveButton(getString(R.string.ip_telephony_text)) {
            alertDialog.hide()
            //call with ip telephony
            mPresenter.callToClientWithIpTelephony()
        }.setNegativeButton(getString(R.string.mobile_telephony_call)) {
            //call on mobile number
            alertDialog.hide()
            mPresenter.callToClientWithCellularTelephony()
        }.setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun dispatcherPhoneInfo() {
        LOG.debug("")
        showSnackBar(getString(R.string.dispatcher_number_was_not_found_text))
    }

    /**
     * An empty number only shows the client error text. Otherwise any exception escaping doCall,
     * which happens only after both dialing attempts have failed, shows the generic call error.
     */
    override fun callToClientWithPhone(clientNumber: String, baseSimSlot: Int) {
        LOG.debug("clientNumber:$clientNumber")
        if (clientNumber.isNotEmpty()) {
            try {
                doCall(clientNumber, baseSimSlot)
            } catch (exc: Exception) {
                LOG.debug("", exc)
                showSnackBar(getString(R.string.task_error_disp_def))
            }
        } else {
            showSnackBar(getString(R.string.task_error_client))
        }
    }

    /**
     * Same handling as callToClientWithPhone, with the dispatcher-specific message for an empty
     * number.
     */
    override fun callToDispatcherWithPhone(dispatcherNumber: String, baseSimSlot: Int) {
        LOG.debug("dispatcherNumber:$dispatcherNumber")
        if (dispatcherNumber.isNotEmpty()) {
            try {
                doCall(dispatcherNumber, baseSimSlot)
            } catch (exc: Exception) {
                LOG.debug("", exc)
                showSnackBar(getString(R.string.task_error_disp_def))
            }
        } else {
            showSnackBar(getString(R.string.task_error_disp))
        }
    }

    /**
     * First tries to dial through the requested SIM slot. Any exception there is logged and the
     * number is dialed again without a slot. If that second attempt also throws, the exception
     * reaches the caller's catch block.
     */
    private fun doCall(number: String, baseSimSlot: Int) {
        try {
            callWithPreSelecteSimCard(number, baseSimSlot)
        } catch (e: Exception) {
            LOG.debug("", e)
            callWithoutPreSelectionSimCard(number)
        }
    }

    /**
     * Builds an ACTION_CALL intent for a tel: URI and writes the slot index under each of the
     * extra names listed, so a dialer that reads any one of them gets the slot. On API 23 and
     * above it also adds the call-capable phone account at that index. Example: baseSimSlot = 1
     * with only one account listed throws IndexOutOfBoundsException, and doCall falls back to a
     * plain call.
     */
    private fun callWithPreSelecteSimCard(number: String, baseSimSlot: Int) {
        val simSlotName = arrayOf("extra_asus_dial_use_dualsim",
                "com.android.phone.extra.slot",
                "slot",
                "simslot",
                "sim_slot",
                "subscription",
                "Subscription",
                "phone",
                "com.android.phone.DialingMode",
                "simSlot",
                "slot_id",
                "simId",
                "simnum",
                "phone_type",
                "slotId",
                "slotIdx")

        val intent = Intent(Intent.ACTION_CALL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$number")
        intent.putExtra("com.android.phone.force.slot", true)
        intent.putExtra("Cdma_Supp", true)
        // Put the slot under every known extra key at once
        for (s in simSlotName) {
            intent.putExtra(s, baseSimSlot)
        }
        // getCallCapablePhoneAccounts exists only from API 23, so older devices rely on the extras
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val telphonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val telecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", phoneAccountHandleList[baseSimSlot] as Parcelable?)
        }
        startActivity(intent)
    }

    /**
     * Fallback with no slot extras, leaving the SIM choice to the system dialer.
     */
    private fun callWithoutPreSelectionSimCard(number: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    fun logDualSimInfo() {
        /*
         * Code for getting IMEI number
         */
        val telephonyInfo = TelephonyInfo.getInstance(context)

        val imeiSIM1 = telephonyInfo.imeiSIM1
        val imeiSIM2 = telephonyInfo.imeiSIM2

        val isSIM1Ready = telephonyInfo.isSIM1Ready
        val isSIM2Ready = telephonyInfo.isSIM2Ready

        val isDualSIM = telephonyInfo.isDualSIM

        val info = " IS DUAL SIM : $isDualSIM\n IME1 : $imeiSIM1\n IME2 : $imeiSIM2\n IS SIM1 READY : $isSIM1Ready\n IS SIM2 READY : $isSIM2Ready\n"
        LOG.info("", info)
    }

    /**
     * Uses the active network info: null, meaning no active network, gives false; a network that
     * is connected or still connecting gives true.
     */
    override fun hasConnection(): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = cm.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

        LOG.debug(isConnected.toString())
        return isConnected
    }

    override fun showSendSignalToTelephonyResult(serverResponse: String) {
        var response = serverResponse
        // Removes newlines and spaces and then uppercases, so " Error 2\n" becomes "ERROR2" and "
        // ok" becomes "OK".
        response = response.replace("\n".toRegex(), "").replace(" ".toRegex(), "").toUpperCase()

        LOG.debug("serverResponse:$serverResponse")

        // An empty response is treated as a successful call. "NOT_HAVE_CONNECTION_" gets the
        // connection message, and any unlisted response gets the default error.
        val resId = when (response) {
            "OK" -> {
                R.string.task_on_call
            }
            "ERROR2" -> {
                R.string.task_on_error2
            }
            "ERROR3" -> {
                R.string.task_on_error3
            }
            "ERROR4" -> {
                R.string.task_on_error4
            }
            "ERROR1" -> {
                R.string.task_on_error1
            }
            "ERROR0" -> {
                R.string.task_on_error0
            }
            "" -> {
                R.string.task_on_call
            }
            "NOT_HAVE_CONNECTION_" -> {
                R.string.check_internet_connection_text
            }
            else -> {
                R.string.task_on_error_def
            }
        }
        showSnackBar(getString(resId))
    }

    override fun showSendSignalToDispatcherResult(serverResponse: String) {
        var response = serverResponse
        // Normalized the same way as the telephony result. Here an empty response is not listed,
        // so it falls to the default message.
        response = response.replace("\n".toRegex(), "").replace(" ".toRegex(), "").toUpperCase()

        LOG.debug("serverResponse:$serverResponse")

        val resId = when (response) {
            "OK" -> {
                R.string.task_on_signal
            }
            "ERROR2" -> {
                R.string.task_on_signal_err2
            }
            "ERROR1" -> {
                R.string.task_on_signal_err1
            }
            "NOT_HAVE_CONNECTION_" -> {
                R.string.check_internet_connection_text
            }
            else -> {
                R.string.task_on_signal_def
            }
        }
        showSnackBar(getString(resId))
    }

    /**
     * Wraps each string as a ContactTypeModel, keeping the input order, and opens
     * ContactTypeDialog, which receives the presenter to report the choice.
     */
    override fun showContactTypesList(split: List<String>) {
        val contactTypeList = ArrayList<ContactTypeModel>()
        for (type in split) {
            val model = ContactTypeModel()
            model.type = type
            contactTypeList.add(model)
        }
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_contact_types, null, false)
        dialog = ContactTypeDialog(bindingPopup, mPresenter, contactTypeList)
        dialog?.show(fragmentManager!!, "ConfirmListDialog")
    }

    /**
     * Shows the types as a native single-choice list with the first item checked. OK reports only
     * the selected index to the presenter, not the model or the text, so two identical strings
     * still give distinct indices.
     */
    override fun initCallVariantsRecycler(split: List<String>) {
        val allContactTypeList = ArrayList<ContactTypeModel>()
        for (type in split) {
            val model = ContactTypeModel()
            model.type = type
            allContactTypeList.add(model)
        }
        LOG.debug("")
        var selectedItemIndex = 0
        val context = context!!
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.contact_type_text)
        val deliveryCauseMap = HashMap<String, ContactTypeModel>()
        val arrayAdapter = ArrayAdapter<String>(context,
                android.R.layout.select_dialog_singlechoice)
        for (item in allContactTypeList) {
            arrayAdapter.add(item.type)
            deliveryCauseMap[item.type] = item
        }
        // добавляем кнопки
        builder.setNegativeButton(R.string.cancel_text) { dialog, id ->
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.ok) { dialog, id ->
            mPresenter.onReceiveSelectedContactType(selectedItemIndex)
            dialog?.dismiss()
        }
        // The index starts at 0 to match the item that is initially checked, and each tap updates
        // it.
        builder.setSingleChoiceItems(arrayAdapter, 0) { dialog, which -> selectedItemIndex = which }
        builder.show()
    }

    override fun showTaskRejectionReason() {
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_task_rejection_reason, null, false)
        dialog = TaskRejectionListDialog(bindingPopup, mPresenter)
        dialog?.show(fragmentManager!!, "TaskConfirmationListDialog")
    }

    /**
     * Looks up the reason by the text at the selected index. If two reasons share a text, the
     * later one overwrites the map entry, so either row returns that later model. The first row is
     * preselected, so OK without a tap submits the first reason.
     */
    override fun initRejectDeliveryRecycler(deliveryReasons: List<ReasonModel>) {
        var selectedItemIndex = 0
        val context = context!!
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.reject_comment_text)
        val deliveryCauseMap = HashMap<String, ReasonModel>()
        val arrayAdapter = ArrayAdapter<String>(context,
                android.R.layout.select_dialog_singlechoice)
        // заполняем адаптер для кастомного списка названиями  и карту (название причины, причина)
        for (item in deliveryReasons) {
            arrayAdapter.add(item.reasonText)
            deliveryCauseMap[item.reasonText] = item
        }
        // добавляем кнопки
        builder.setNegativeButton(R.string.filtration_text) { dialog, id ->
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.ok) { dialog, id ->
            val selectedCauseName = arrayAdapter.getItem(selectedItemIndex)
            val existingReason = deliveryCauseMap[selectedCauseName]
            mPresenter.onReceiveRejectReason(existingReason!!)
            dialog?.dismiss()
        }
        builder.setSingleChoiceItems(arrayAdapter, 0) { dialog, which -> selectedItemIndex = which }
        builder.show()
    }

    /**
     * Picks the text for the info code; an unknown code keeps the rejection text. The flag chooses
     * between a snackbar and a long toast.
     */
    override fun showMsgView(infoCode: Int, isSnackBarMsg: Boolean) {
        LOG.debug("")
        var stringMsg = context!!.resources.getString(R.string.reject_reason_text)
        when (infoCode) {
            SELECT_CONFIRAMTION -> stringMsg = context!!.resources.getString(R.string.confirm_reason_text)
            SELECT_REJECTION -> stringMsg = context!!.resources.getString(R.string.reject_reason_text)
            SELECT_OUTSIDE -> stringMsg = context!!.resources.getString(R.string.outside_waypoint_zone_reason_text)
            IS_ALL_POSITION_RETURNED -> stringMsg = context!!.resources.getString(R.string.is_all_position_returned_reason_text)
            ENTRY_SUM -> stringMsg = context!!.resources.getString(R.string.enter_sum_msg_text)
        }
        if (isSnackBarMsg) showSnackBar(stringMsg) else Toast.makeText(context, stringMsg, Toast.LENGTH_LONG).show()

    }

    /**
     * Opens SumEnteringDialog with the expected amount and the two verification flags; the dialog
     * reports back through the presenter.
     */
    override fun showSumEnteringView(trueSumPrice: Double, isNeedSumVerification: Boolean, isNeedConfirm: Boolean) {
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_entering_sum, null, false)
        dialog = SumEnteringDialog(bindingPopup, mPresenter, trueSumPrice, isNeedSumVerification, isNeedConfirm)
        dialog?.show(fragmentManager!!, "SumEnteringDialog")
    }

    /**
     * The message is formatted with the entered sum and then the amount to pay, in that order.
     * "Yes" first confirms the task with the entered sum and then sends YES_ANSWER. "No" only
     * hides the alert and tells the presenter nothing.
     */
    override fun showNotEquelsSumAlert(sumText: String, amountToPay: String) {
        LOG.debug("")
        val stringBuilder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(getString(R.string.attention_text)).setMessage(String.format(getString(R.string.not_same_sum_entered_text), sumText, amountToPay)).setIcon(R.drawable.ic_info).setCancelable(false).setPositiveButton(getString(R.string.yes_text)) {
            mPresenter.confirmTaskWithPrice(sumText)
            mPresenter.onConfirmationTaskAnswer(YES_ANSWER)
            alertDialog.hide()
        }.setNegativeButton(getString(R.string.no_text)) {
            alertDialog.hide()
        }.setCancelable(true)
        alertDialog = stringBuilder.create()
        alertDialog.show()
    }

    override fun showConfirmTaskReason() {
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_confirm_reason, null, false)
        dialog = ConfirmListDialog(bindingPopup, mPresenter)
        dialog?.show(fragmentManager!!, "TaskConfirmationListDialog")
    }

    /**
     * Needs a non-empty list, because the first reason is taken as the default before anything is
     * shown. The current custom dialog is hidden first. Each tap maps the item text back to its
     * model, so duplicate texts resolve to the last model with that text.
     */
    override fun initConfirmTaskReasons(deliveryReasons: List<ReasonModel>) {
        if (dialog != null) dialog!!.hide()

        var chosenReason: ReasonModel? = null
        chosenReason = deliveryReasons[0]
        val context = context!!
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.confirm_comment_text)
        val deliveryCauseMap = HashMap<String, ReasonModel>()
        var arrayAdapter = ArrayAdapter<String>(context,
                android.R.layout.select_dialog_singlechoice)
        // заполняем адаптер для кастомного списка названиями  и карту (название причины, причина)
        for (i in deliveryReasons) {
            arrayAdapter.add(i.reasonText)
            deliveryCauseMap[i.reasonText] = i
        }
        // добавляем кнопки
        alertDialogBuilder.setNegativeButton(R.string.cancel_text) { dialog, id ->
            dialog.dismiss()
        }
        alertDialogBuilder.setPositiveButton(R.string.ok) listener@{ dialog, id ->
            if (chosenReason != null) {
                val reason = chosenReason!!
                mPresenter.onReceiveConfirmReason(reason)
            } else {
                showMsgView(SELECT_CONFIRAMTION)
            }
            dialog?.dismiss()
        }
        alertDialogBuilder.setSingleChoiceItems(arrayAdapter, 0) { dialog, which ->
            val item = arrayAdapter.getItem(which)
            chosenReason = deliveryCauseMap[item]
        }
        alertDialogBuilder.show()
    }

    /**
     * Opens OutsideZoneReasonListDialog with the presenter and a false flag; the choice returns
     * through the presenter.
     */
    override fun showOutsideWaypointZoneView() {
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_outside_waypoint_zone_reason, null, false)
        dialog = OutsideZoneReasonListDialog(bindingPopup, mPresenter, false)
        dialog?.show(fragmentManager!!, "OutsideZoneReasonListDialog")
    }

    /**
     * Same picker as initConfirmTaskReasons, for leaving the waypoint zone. It also needs a
     * non-empty list, with the first reason as default, but it does not hide the current custom
     * dialog first.
     */
    override fun initOutsideWaypointZoneRecycler(deliveryReasons: List<ReasonModel>) {
        var chosenReason: ReasonModel? = null
        chosenReason = deliveryReasons[0]
        val context = context!!
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(R.string.outside_waypoint_zone_comment_text)
        val deliveryCauseMap = HashMap<String, ReasonModel>()
        val arrayAdapter = ArrayAdapter<String>(context,
                android.R.layout.select_dialog_singlechoice)
        // заполняем адаптер для кастомного списка названиями  и карту (название причины, причина)
        for (i in deliveryReasons) {
            arrayAdapter.add(i.reasonText)
            deliveryCauseMap[i.reasonText] = i
        }
        // добавляем кнопки
        alertDialogBuilder.setNegativeButton(R.string.cancel_text) { dialog, id ->
            dialog.dismiss()
        }
        alertDialogBuilder.setPositiveButton(R.string.ok) listener@{ dialog, id ->
            if (chosenReason != null) {
                val reason = chosenReason!!
                mPresenter.onReceiveOutsideZoneReason(reason)
            } else {
                showMsgView(SELECT_OUTSIDE)
            }
            dialog?.dismiss()
        }
        alertDialogBuilder.setSingleChoiceItems(arrayAdapter, 0) { dialog, which ->
            val item = arrayAdapter.getItem(which)
            chosenReason = deliveryCauseMap[item]
        }
        alertDialogBuilder.show()
    }

    override fun setUser(currentUser: UserModel) {
        binding.user = currentUser
    }

    /**
     * "Yes" sends YES_ANSWER and "No" sends -1 to the presenter, each before hiding the alert.
     */
    override fun showTasksConfirmationView() {
        LOG.debug("")
        val stringBuilder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(String.format(getString(R.string.attention_text))).setMessage(getString(R.string.confirt_task_text)).setIcon(R.drawable.ic_info).setCancelable(false).setPositiveButton(getString(R.string.yes_text)) {
            mPresenter.onConfirmationTaskAnswer(YES_ANSWER)
            alertDialog.hide()
        }.setNegativeButton(getString(R.string.no_text)) {
            mPresenter.onConfirmationTaskAnswer(-1)
            alertDialog.hide()
        }.setCancelable(true)
        alertDialog = stringBuilder.create()
        alertDialog.show()
    }

    /**
     * Hides the reason picker dialog, then asks for a final yes/no; only "yes" confirms the task
     * with the chosen reason.
     */
    override fun showConfirmReasonAlert(selectedReason: ReasonModel) {
        LOG.debug("")
        dialog?.hide()
        showAlert(selectedReason, 1, {
            mPresenter.confirmTaskWithReason(selectedReason)
        }, {})
    }

    /**
     * Same final check as showConfirmReasonAlert, using the reject wording; only "yes" rejects the
     * task with the reason.
     */
    override fun showRejectReasonAlert(selectedReason: ReasonModel) {
        LOG.debug("")
        dialog?.hide()
        showAlert(selectedReason, 0, {
            mPresenter.rejectTaskWithReason(selectedReason)
        }, {})
    }


    /**
     * Vibrates for 100 ms with the single-duration API.
     */
    override fun doVibrate() {
        val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(100)
    }

    /**
     * An alertType of 1 uses the confirm wording with "with comments"; any other value uses the
     * reject wording with "with reason". If the reason text is empty, the title is
     * do_with_task_text formatted with the action and there is no message. Otherwise the title
     * becomes "<action> <reasonStr> ..." and the message "<reason> ?". Example: a rejection with
     * reason "Closed" gives the message "Closed ?". Each button hides the alert before running its
     * callback.
     */
    private fun showAlert(selectedReason: ReasonModel, alertType: Int, yesFunc: () -> Unit, noFunc: () -> Unit) {
        LOG.debug("")
        var action = getString(R.string.reject_task_text)
        val withReason = getString(R.string.with_reason_text)
        if (alertType == 1) {
            action = getString(R.string.confirm_text)
        }
        var reasonStr = withReason
        if (alertType == 1) {
            reasonStr = getString(R.string.with_comments)
        }
        val stringBuilder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(String.format(getString(R.string.do_with_task_text), action)).setIcon(R.drawable.ic_info).setPositiveButton(getString(R.string.yes_text)) {
            alertDialog.hide()
            yesFunc()
        }.setNegativeButton(getString(R.string.no_text)) {
            alertDialog.hide()
            noFunc()
        }.setCancelable(true)
        if (selectedReason.reasonText.isNotEmpty()) {
            stringBuilder.setTitle("$action $reasonStr ...").setMessage("${selectedReason.reasonText} ?")
        }
        alertDialog = stringBuilder.create()
        alertDialog.show()
    }

    /**
     * The signature screen is not opened here: the fragment broadcasts the SIGNATURE_FILTER action
     * with a FRAG_SIGNATURE extra, which a receiver registered for that action must handle.
     */
    override fun showSignatureView() {
        LOG.debug("")
        val intent = Intent("SIGNATURE_FILTER")
        intent.putExtra("SIGNATURE_FILTER", "FRAG_SIGNATURE")
        context!!.sendBroadcast(intent)
    }

    /**
     * "Yes" sends YES_ANSWER and "No" sends -1 to the presenter's undo handler, each before hiding
     * the alert.
     */
    override fun showUndoAlert() {
        LOG.debug("")
        val stringBuilder = MyAlertDialog.Builder(context!!, fragmentManager!!).setTitle(getString(R.string.attention_text)).setMessage(getString(R.string.restore_task_text)).setIcon(R.drawable.ic_info).setCancelable(false).setPositiveButton(getString(R.string.yes_text)) {
            mPresenter.onUndoWarningAnswer(YES_ANSWER)
            alertDialog.hide()
        }.setNegativeButton(getString(R.string.no_text)) {
            mPresenter.onUndoWarningAnswer(-1)
            alertDialog.hide()
        }.setCancelable(true)
        alertDialog = stringBuilder.create()
        alertDialog.show()
    }

    override fun showCameraView(file: File) {
        LOG.debug("")
        makePhoto(file)
    }

    private fun makePhoto(file: File) {
        LOG.debug("")
        try {
            val outputFileUri = Uri.fromFile(file)
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            LOG.debug("Put extra name = ${file.name}")
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            startActivityForResult(takePictureIntent, REQUEST_CODE_PHOTO)
        } catch (e: ActivityNotFoundException) {
            LOG.debug("", e)
            showSnackBar("Error. Camera is not responding")
        }
    }

    /**
     * Opens PositionChangeCountDialog for one position and keeps it as the current custom dialog.
     */
    override fun showChangeCountPositionDialong(position: PositionModel) {
        LOG.debug("")
        val bindingPopup = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_position_reject, null, false)
        dialog = PositionChangeCountDialog(bindingPopup, mPresenter, position)
        dialog?.show(fragmentManager!!, "PositionRejectDialog")
    }

    override fun hideDialog() {
        LOG.debug("")
        dialog?.hide()
    }

    override fun wasntBeChanged() {
        LOG.debug("")
        showSnackBar(getString(R.string.need_restore_task_for_changing_text))
    }

    /**
     * Ends the whole host activity, so the context must be an Activity.
     */
    override fun closeTaskInfoView() {
        LOG.debug("")
        (context as Activity).finish()
    }

    /**
     * A disabled GPS provider blocks routing only when the map settings require GPS. Coordinates
     * count as missing when either is exactly 0.0: lat 55.7 with lon 0.0 shows the no-coordinates
     * message. If no navigation app handles the route, the store page for the maps app opens
     * instead. Exceptions from either step are only printed.
     */
    override fun onShowPathOnMapBtnClicked(task: TaskModel) {
        LOG.debug("")
        val service = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasGps = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!hasGps && AppRepo.currentMapSettings.useGps) {
            showSnackBar(context!!.resources.getString(R.string.task_no_gps))
            return
        }
        if (task.lat != 0.0 && task.lon != 0.0) {
            // do the routing by using the google maps application, otherwise open its store page
            try {
                if (!openOnGoogleMap(task)) {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
                    startActivity(marketIntent)
                }
            }catch (e:Exception){
                LOG.debug("","")
                e.printStackTrace()
            }
        } else {
            showSnackBar(context!!.resources.getString(R.string.task_no_lat_lon))
        }
    }

    private fun openOnYandexMap(task: TaskModel): Boolean {
        LOG.debug("")
        val intent = Intent(getString(R.string.yandex_intent))
        intent.setPackage(getString(R.string.yandex_intent_package))
        val intentActivities = context!!.packageManager.queryIntentActivities(intent, 0)
        if (intentActivities == null || intentActivities.size == 0) {
            return false
        } else {
            intent.putExtra(getString(R.string.yandex_lat_to), task.lat)
            intent.putExtra(getString(R.string.yandex_lon_to), task.lon)
            startActivity(intent)
            return true
        }
    }

    /**
     * Builds a google.navigation URI with "q=lat,lon", limits it to the package named in resources
     * and starts it only if an activity resolves; false tells the caller to fall back.
     */
    private fun openOnGoogleMap(task: TaskModel): Boolean {
        LOG.debug("")
        val uri = Uri.parse("google.navigation:q=" + task.lat + "," + task.lon)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(getString(R.string.google_intent_package))
        if (intent.resolveActivity(context!!.packageManager) != null) {
            startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Anchors on the activity's R.id.container view and throws if the activity or that view is
     * missing.
     */
    private fun showSnackBar(text: String) {
        val rootView = this.activity?.findViewById<View>(R.id.container)
        Snackbar.make(rootView!!, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Assigned in onCreateView and used there to link the tabs to the pager.
     */
    lateinit var tabLayout: TabLayout

    /**
     * Assigned in onCreateView; its adapter is the TabAdapter that showTaskInfo casts back.
     */
    lateinit var viewPager: ViewPager2

    lateinit var adapter: PositionsNormalSecondAdapter<PositionModel, DetailsPresenter>

    /**
     * Reads the location cached on the App singleton; it can be null.
     */
    override fun getLastKnownLocation(): Location? {
        return App.instance.lastKnownLocation
    }

    /**
     * The full response is logged as JSON. Known status codes map to fixed texts, and any other
     * code gets the error666 text. REST_IP_CALL_ERROR_10 shows the server's own message instead of
     * a resource string.
     */
    override fun showRestCallIpTelephonyResult(response: IpCallAnswer) {
        LOG.debug(Gson().toJson(response))

        val resId = when (response.status) {
            REST_IP_CALL_OK -> R.string.rest_send_signal_ok
            REST_IP_CALL_ERROR_0 -> R.string.rest_send_signal_error0
            REST_IP_CALL_ERROR_1 -> R.string.rest_send_signal_error1
            REST_IP_CALL_ERROR_2 -> R.string.rest_send_signal_error2
            REST_IP_CALL_ERROR_3 -> R.string.rest_send_signal_error3
            REST_IP_CALL_ERROR_4 -> R.string.rest_send_signal_error4
            REST_IP_CALL_ERROR_5 -> R.string.rest_send_signal_error5
            else -> R.string.rest_send_signal_error666
        }

        if (response.status == REST_IP_CALL_ERROR_10) {
            showSnackBar(response.message)
        } else {
            showSnackBar(getString(resId))
        }
    }

    override fun showBarCodeScanner() {
        val intent = Intent(activity, ScanBarcodeActivity::class.java)
        startActivity(intent)
    }

    /**
     * Builds the seven grid buttons; list order is display order. Route, call and camera get no
     * type, so setUnablePopupButton never disables them. Each userActionType is what
     * filtrationButtonsByUserType checks. Click lambdas call the presenter only when pressed, not
     * during construction.
     */
    init {
        val paymentItem = BMBClass()
        paymentItem.icon = R.drawable.ic_money_payment_white
        paymentItem.type = "PAYMENT"
        paymentItem.userActionType = "USER_ACTIONS_WITH_SEE_TASK_PRICE"
        paymentItem.textSrc = R.string.fence_payment_text
        paymentItem.onClickAction = { mPresenter.onFencePaymentBtnClick() }
        paymentItem.mainColorSrc = R.color.bmbPaymentColor

        val routeItem = BMBClass()
        routeItem.icon = R.drawable.ic_route_2_white
        routeItem.userActionType = "USER_ACTIONS_WITH_LOCATION"
        routeItem.textSrc = R.string.do_route_task_text
        routeItem.onClickAction = { mPresenter.onShowPathOnMapBtnClicked() }
        routeItem.mainColorSrc = R.color.bmbRouteColor //color route

        val callItem = BMBClass()
        callItem.icon = R.drawable.ic_call_white
        callItem.textSrc = R.string.do_call_text
        callItem.userActionType = "USER_ACTIONS_WITH_SEE_TASK_CONTACT_INFO"
        callItem.onClickAction = { mPresenter.onCallBtnClicked() }
        callItem.mainColorSrc = R.color.bmbCallColor

        val undoItem = BMBClass()
        undoItem.icon = R.drawable.ic_undo_white
        undoItem.type = "UNDO"
        undoItem.userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
        undoItem.textSrc = R.string.undo_task_text
        undoItem.onClickAction = { mPresenter.onUndoTaskBtnClicked() }
        undoItem.mainColorSrc = R.color.bmbRestoreColor

        val rejectItem = BMBClass()
        rejectItem.icon = R.drawable.ic_cancel_white
        rejectItem.type = "REJECT"
        rejectItem.userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
        rejectItem.textSrc = R.string.reject_task_text
        rejectItem.onClickAction = { mPresenter.onCancelTaskBtnClicked() }
        rejectItem.mainColorSrc = R.color.bmbRejectColor

        val confirmItem = BMBClass()
        confirmItem.icon = R.drawable.ic_done_white
        confirmItem.type = "ACCEPT"
        confirmItem.userActionType = "USER_ACTIONS_WITH_TASKS_CHANGING"
        confirmItem.textSrc = R.string.confirm_text
        confirmItem.onClickAction = { mPresenter.onDoneTaskBtnClicked() }
        // Only the confirm button has a long-press action, handled separately by the presenter.
        confirmItem.onLongClickAction = {mPresenter.onLongDoneTaskBtnClicked()}
        confirmItem.mainColorSrc = R.color.bmbAcceptColor

        val cameraItem = BMBClass()
        cameraItem.icon = R.drawable.ic_qr_code
        cameraItem.userActionType = "USER_ACTIONS_WITH_LOCATION"
        cameraItem.textSrc = R.string.scanner_title
        cameraItem.onClickAction = { mPresenter.onCameraBtnClicked() }
        cameraItem.mainColorSrc = R.color.bmbAlmostInColor

        // The button order here is the order shown in the grid, and filtering keeps it.
        gridMenuButtons = arrayListOf(
                paymentItem,
                routeItem,
                callItem,
                undoItem,
                rejectItem,
                confirmItem,
                cameraItem
        )
    }
}
