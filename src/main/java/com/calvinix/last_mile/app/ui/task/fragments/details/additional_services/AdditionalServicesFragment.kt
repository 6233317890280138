/*
 * Shows a task's additional services in a list and passes user actions to a presenter obtained
 * from Koin. onCreateView inflates the data-bound layout, gives the presenter the parent
 * DetailsFragment's task id, and attaches this view. onStart then asks the presenter to load
 * services. The IView methods below are the entry points that the attached presenter can drive.
 * Scrolling the list slides the activity's task info panel and menu button out of view and back.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.additional_services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.ExtraFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialog
import com.calvinix.last_mile.base.adaptes.additional_services_adapter.AdditionalServiceNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.interfaces.HidingScrollListener
import com.calvinix.last_mile.databinding.FragmentAdditionalServicesBinding
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import org.koin.android.ext.android.get

class AdditionalServicesFragment : ExtraFragment(), IView {

    private var dialog: BaseDialog? = null

    /**
     * Resolved when the fragment object is constructed, before any view exists.
     */
    val presenter: AdditionalServicesPresenter = get()

    lateinit var binding: FragmentAdditionalServicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_additional_services, container, false)
        binding.presenter = presenter

        // The parent is cast directly, so this fragment must be hosted inside a DetailsFragment or
        // the cast throws. The id is set before onAttach, so the presenter has it from the start.
        presenter.taskId = (parentFragment as DetailsFragment).taskID

        presenter.onAttach(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so services reload each time the fragment becomes visible again.
        presenter.getAdditionalServices()
    }

    override fun showChangeCountPositionDialog(position: AdditionalService) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_additional_service_cancel_dialog,
            null,
            false
        ).let {


            // The dialog gets the inflated binding, the presenter and the chosen service, and is
            // shown under the fixed tag ServiceRejectDialog. Each call replaces the stored
            // reference.
            dialog = AdditionalServiceCancelDialog(it, presenter, position)
            dialog!!.show(fragmentManager!!, "ServiceRejectDialog")
        }
    }

    override fun showEmptyServicesText(isEmpty: Boolean) {
        // requireView throws if this is called before onCreateView or after the view is destroyed.
        requireView().findViewById<TextView>(R.id.empty_task_additional_services)
            .visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Stays unset until the first non-empty load; the isInitialized checks in initRecycler depend
     * on that.
     */
    lateinit var servicesAdapter: AdditionalServiceNormalAdapter<AdditionalService, AdditionalServicesPresenter>

    override fun initRecycler(services: List<AdditionalService>) {
        // An empty list returns early only while no adapter exists yet; the empty-state text
        // is toggled separately by showEmptyServicesText.
        if (services.isEmpty() && !this::servicesAdapter.isInitialized) return

        val rv = requireView().findViewById<RecyclerView>(R.id.task_additional_service_items)

        // The adapter receives a fresh copy, while the binding below gets the caller's list
        // itself.
        val list = ArrayList<AdditionalService>()
        list.addAll(services)

        binding.positions = services

        // The adapter and scroll listener are set up once per view, so repeated calls never stack
        // listeners; later calls only swap the data.
        if (!this::servicesAdapter.isInitialized || rv.adapter == null) {

            // A recreated view has a RecyclerView with no adapter even though servicesAdapter
            // survives, so that case also builds a new adapter and listener.
            servicesAdapter =  AdditionalServiceNormalAdapter(presenter, R.layout.item_additional_service_v1)

            servicesAdapter.onNewData(list)
            rv.adapter = servicesAdapter
            rv.layoutManager = LinearLayoutManager(this.context)
            rv.addOnScrollListener(object : HidingScrollListener() {
                override fun onHide() {
                    hideViews()
                }

                override fun onShow() {
                    showViews()
                }
            })
        } else {
            // Once an adapter exists, an empty list also reaches this branch, so the shown list
            // can be cleared.
            servicesAdapter.onNewData(list)
        }
    }

    /**
     * Shows the need_restore_task_for_changing_text message in a long snackbar.
     */
    override fun wasntBeChanged() {
        showSnackBar(getString(R.string.need_restore_task_for_changing_text))
    }

    private fun hideViews() {
        requireActivity().findViewById<View>(R.id.task_info_panel)
            .let {
                // Moves the panel up by its own height; for example, a 120px panel goes to
                // translationY -120.
                it.animate().translationY(-it.height.toFloat())
                    .setInterpolator(AccelerateInterpolator(2F))
            }

        // slide the menu button out past the right edge
        (requireActivity().findViewById<ImageButton>(R.id.menu_fab))
            .apply {
                // Shifts the button right by its width plus its right padding plus 30; a 56px
                // button with 8px padding moves 94px.
                this.animate().translationX((this.width + this.paddingRight + 30).toFloat())
                    .setInterpolator(AccelerateInterpolator(2F))
            }
    }

    private fun showViews() {
        // Returns both views to zero translation, their laid-out positions, with deceleration
        // instead of acceleration.
        requireActivity().findViewById<View>(R.id.task_info_panel)
            .animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2F))

        requireActivity().findViewById<ImageButton>(R.id.menu_fab)
            .animate()
            .translationX(0F)
            .setInterpolator(DecelerateInterpolator(2F))
    }

    private fun showSnackBar(text: String) {
        // Anchors to the activity's container view, so the host layout must have that id.
        requireActivity().findViewById<View>(R.id.container)
            .let {
                Snackbar.make(it, text, Snackbar.LENGTH_LONG)
                    .show()
            }
    }


    /**
     * Returns the task from ExtraFragment, which throws if it was never assigned.
     */
    override val currentTask: TaskModel
        get() = task


}
