/*
 * Runs the map screen as a passive view: the presenter decides what to show and calls the view
 * methods, which mostly hand off to a MapHelper. Location broadcasts go to the presenter, which
 * can send changes back through changeLocationView. To build a new route, showBottomPanel
 * broadcasts a request and waits for one CONFIRM_NEW_WAY answer, handled by confirmWayReceiver.
 * The confirmWayPending flag keeps that receiver's register and unregister calls paired across
 * stop and start. Alert dialogs send their button answers back to the presenter.
 */
package com.calvinix.last_mile.app.ui.main.fragments.map

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.main.fragments.map.interafaces.IView
import com.calvinix.last_mile.app.ui.main.fragments.map.utils.MapHelper
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.databinding.FragMapBinding
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.utils.utils.CONFIRM_NEW_WAY
import com.calvinix.last_mile.utils.utils.NEW_LOCATION
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapFragment : Fragment(), IView {

    var LOG: Logger = LoggerFactory.getLogger(MapFragment::class.java)

    /**
     * Resolved from Koin when the fragment is constructed; the same instance is attached in every
     * onStart and detached in every onStop.
     */
    val mPresenter: MapPresenter = get()

    /**
     * Built anew in each onStart, so a view method called before the first onStart hits an
     * uninitialized lateinit.
     */
    lateinit var mapHelper: MapHelper
    lateinit var binding: FragMapBinding

    /**
     * Holds the most recently created dialog, which closeAlertDialog cancels.
     */
    lateinit var alertDialog: MyAlertDialog

    val imageList = arrayListOf(R.drawable.ic_done_map_changing, R.drawable.ic_start_map_changing)

    private val locationReceiver = ChangeLocationReceiver()

    /**
     * True while an answer to the bottom-panel request is awaited; onStart and onStop check it
     * before they register or unregister confirmWayReceiver.
     */
    private var confirmWayPending = false

    /** The main screen's answer to the bottom panel this map asked for; it is heard once. */
    private val confirmWayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Clearing the flag before unregistering keeps onStop from unregistering this receiver
            // a second time.
            confirmWayPending = false
            this@MapFragment.context?.unregisterReceiver(this)
            // A missing extra reads as false, so no new way is confirmed.
            mPresenter.onCreateNewWayBtnPressed(intent!!.getBooleanExtra(CONFIRM_NEW_WAY, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LOG.debug("")
        // Inflated without attaching, since the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_map, container, false)
        return binding.root
    }

    override fun onStart() {
        LOG.debug("")
        super.onStart()
        // The helper is bound to the layout and presenter before onAttach and loadSettings, so any
        // view call the presenter makes during them finds mapHelper set.
        mapHelper = MapHelper(requireContext())

        mapHelper.initMap(binding.mapLayout, mPresenter)
        binding.presenter = mPresenter

        mPresenter.onAttach(this)
        mPresenter.loadSettings()
        // Location broadcasts are received only between onStart and onStop.
        requireContext().registerReceiver(locationReceiver, IntentFilter(NEW_LOCATION))
        // Re-registers the listener if a request went out before the last stop and no answer has
        // come yet.
        if (confirmWayPending) requireContext().registerReceiver(confirmWayReceiver, IntentFilter(CONFIRM_NEW_WAY))
    }

    override fun onStop() {
        LOG.debug("")
        super.onStop()
        // Teardown runs in the reverse of onStart's order: receivers first, then presenter, then
        // helper.
        requireContext().unregisterReceiver(locationReceiver)
        if (confirmWayPending) requireContext().unregisterReceiver(confirmWayReceiver)

        mPresenter.onDetach()
        mapHelper.onDetach()
    }

    override fun setMapSettings(mapSettings: MapSettingsModel) {
        LOG.debug("")
        mapHelper.setMapSettings(mapSettings)
    }

    override fun moveMapToUserLocation() {
        mapHelper.moveMapToUserLocation()
    }

    override fun moveMapToFullRoute() {
        mapHelper.zoomMapToMarkers()
    }

    override fun setMapZoom(zoomSize: Double) {
        LOG.debug("")
        mapHelper.zoomingOfMap(zoomSize)
    }

    override fun addMarkersToMap(taskModel: ArrayList<TaskModel>) {
        LOG.debug("")
        mapHelper.addWayMarksToMap(taskModel)
    }

    override fun zoomMapToMarkers() {
        LOG.debug("")
        mapHelper.zoomMapToMarkers()
    }

    override fun fabVisibility(isVisible: Boolean) {
        LOG.debug("")
        setVisibility(binding.createWayBtn, isVisible)
    }

    override fun stackBtnVisibility(isVisible: Boolean) {
        LOG.debug("")
        setVisibility(binding.actionStackLayout, isVisible)
    }

    private fun setVisibility( view: View, isVisible: Boolean) {
        LOG.debug("")
        // GONE, not INVISIBLE, so a hidden control takes no layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showWayMarkInfo(taskId: String) {
        LOG.debug("")
        showTaskInfo(taskId)
    }

    fun showTaskInfo(taskId: String) {
        LOG.debug("")
        val intent = Intent(context, TaskInfoActivity::class.java)
        // The id travels under the TASK_ID_EXTRAS key, so the receiving activity must read that
        // same string.
        intent.putExtra("TASK_ID_EXTRAS", taskId)
        startActivity(intent)
    }

    override fun setMarkersIsEmpty() {
        LOG.debug("")
        mapHelper.setMarkersIsEmpty()
    }

    override fun removeAllMarkers() {
        LOG.debug("")
        mapHelper.removeAllMarkers()
    }

    override fun drawWayOnMap(wayPointList: ArrayList<TaskModel>) {
        LOG.debug("")
        mapHelper.drawWayOnMap(wayPointList)
    }

    override fun setWayPointIcon(taskId: String, iconType: Int, number : Int) {
        mapHelper.setMarkerIcon(taskId, iconType, number)
    }

    override fun showWayCreationAlert() {
        LOG.debug("")
        // The !! calls throw if the fragment has no context or fragment manager when the presenter
        // asks for the dialog.
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!)
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.create_new_scheduler_text))
            .setIcon(R.drawable.ic_info)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes_text)) {
                mPresenter.creteNewWay()
            }.setCancelable(true)

        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun showBottomPanel() {
        LOG.debug("")
        // Sent as a broadcast; the main screen shows the panel and answers with CONFIRM_NEW_WAY.
        confirmWayPending = context != null
        context?.registerReceiver(confirmWayReceiver, IntentFilter(CONFIRM_NEW_WAY))
        val intent = Intent("com.calvinix.last_mile.app.ui.main.SHOW_BOTTOM_PANEL_FILTER")
        context?.sendBroadcast(intent)
    }

    override fun showIncompletePathWarningDialog() {
        LOG.debug("")
        // Yes reports YES_ANSWER and no reports -1, and the dialog is not cancelable, so the user
        // leaves it only by giving one of the two answers.
        val builder = MyAlertDialog.Builder(context!!, fragmentManager!!)
            .setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.stop_creation_new_scheduler_text))
            .setIcon(R.drawable.ic_info)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes_text)) {
                mPresenter.onWarningAnswer(YES_ANSWER)
            }.setNegativeButton(getString(R.string.no_text)) {
                mPresenter.onWarningAnswer(-1)
            }.setCancelable(false)

        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun closeAlertDialog() {
        LOG.debug("")
        // Throws UninitializedPropertyAccessException if neither dialog has been shown yet.
        alertDialog.cancel()
    }

    override fun clearWayMarkers() {
        LOG.debug("")
        mapHelper.clearAll()
    }

//====================================================================================================================================================================================================================================
// New location receiver
//====================================================================================================================================================================================================================================

    override fun changeLocationView(locationModel: LocationModel) {
        LOG.debug("")
        mapHelper.changeLocationView(locationModel)
    }

    /**
     * Inner, so it can use the enclosing fragment's LOG and mPresenter; the one instance is
     * registered in every onStart.
     */
    inner class ChangeLocationReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("")
            // Broadcasts without a context are dropped, and an intent without the extra hands a
            // null location to the presenter.
            if (context != null) {
                val locationModel = intent!!.getParcelableExtra<LocationModel>("com.calvinix.last_mile.app.ui.main.NEW_LOCATION")
                mPresenter.onLocationChanged(locationModel)
                LOG.debug("SetWayReceiver ${locationModel} ")
            }
        }
    }
}
