/*
 * Shows a task's positions in a RecyclerView and passes user actions to a presenter resolved
 * through Koin. onCreateView inflates the data-binding layout, attaches this fragment to the
 * presenter and gives it the task ID read from the parent DetailsFragment. onStart then asks the
 * presenter for positions, and initRecycler fills or refreshes the adapter. The binding's
 * positions list is shared state: scrollToPositionByBarcode searches it and smooth-scrolls to the
 * match, moving a highlight border from card to card. The fragment only works as a child of
 * DetailsFragment, since the task ID and current task come from it.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.ExtraFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog
import com.calvinix.last_mile.base.adaptes.positions_adapter.PositionsNormalSecondAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.interfaces.HidingScrollListener
import com.calvinix.last_mile.databinding.FragmentTaskPositionsBinding
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import org.koin.android.ext.android.get

class TaskPositionsFragment : ExtraFragment(), IView {
    /**
     * Resolved from Koin when the fragment is constructed; the val keeps that instance for the
     * fragment's lifetime.
     */
    val presenter: TaskPositionsPresenter = get()
    lateinit var binding: FragmentTaskPositionsBinding
    /**
     * The last count dialog shown, kept so hideView can hide it; null until one is shown.
     */
    private var dialog: BaseDialog? = null

    /**
     * Created by the first non-empty initRecycler call; later calls only push new data into it.
     */
    lateinit var positionNormalSecondAdapter: PositionsNormalSecondAdapter<PositionModel, TaskPositionsPresenter>
    /**
     * The card now carrying the scan highlight border, null until a scroll stops on a laid-out
     * card.
     */
    private var lastBarcodeScanPosition: CardView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_task_positions,
            container,
            false
        )
        presenter.onAttach(this)
        // The cast fails if there is no parent fragment or it is not a DetailsFragment.
        presenter.taskId = (parentFragment as DetailsFragment).taskID

        // Exposes the presenter to the layout's binding expressions.
        binding.presenter = presenter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment reloads the positions.
        presenter.getTaskPositions()
    }

    override fun showChangeCountPositionDialog(position: PositionModel) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_position_reject,
            null,
            false
        )

        dialog = PositionChangeCountDialog(dialogBinding, presenter, position)
        // Both the fragment manager and the dialog are force-unwrapped, so this throws if the
        // fragment is detached.
        dialog!!.show(fragmentManager!!, "PositionRejectDialog")
    }

    override fun showEmptyPositionsText(empty: Boolean) {
        // requireView throws IllegalStateException when the fragment has no view yet or any more.
        val emptyMSG: TextView = requireView().findViewById(R.id.empty_task_positions)
        emptyMSG.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun initRecycler(positions: List<PositionModel>) {
        // An empty list leaves the adapter and binding as they were; the empty text is handled by
        // showEmptyPositionsText.
        if (positions.isEmpty()) return

        val recycler = requireView().findViewById<RecyclerView>(R.id.task_position_items)

        // The adapter gets its own list, while the binding keeps the caller's list, which barcode
        // search reads.
        val newList = ArrayList<PositionModel>()
        newList.addAll(positions)

        binding.positions = positions
        binding.model = getCurrentTask()

        if (!::positionNormalSecondAdapter.isInitialized) {
            positionNormalSecondAdapter = PositionsNormalSecondAdapter(
                presenter,
                R.layout.item_task_position_v3,
                R.layout.item_task_position_returned_v3
            )
            positionNormalSecondAdapter.onNewData(newList)

            recycler.adapter = positionNormalSecondAdapter
            recycler.layoutManager = LinearLayoutManager(context)

            recycler.addOnScrollListener(object : HidingScrollListener() {
                override fun onHide() {
                }

                override fun onShow() {
                }
            })

        } else positionNormalSecondAdapter.onNewData(newList)

    }

    override fun wasntBeChanged() {
        showSnackBar(getString(R.string.need_restore_task_for_changing_text))
    }

    override fun prohibitionOfPartialIssuanceMsg() {
        showSnackBar(getString(R.string.prohibition_of_partial_issuance))
    }

    private fun hideViews() {
        requireView().findViewById<View>(R.id.task_info_panel).apply {
            // Slides the panel up by its own height; before layout the height is 0, so it does not
            // move.
            this.animate().translationY((-this.height).toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
        }

        requireView().findViewById<ImageButton>(R.id.menu_fab).apply {
            // For example, padding 16 and width 56 give 102 px, pushing the button past the right
            // edge.
            val marginFab = this.paddingRight + this.width + 30
            this.animate().translationX(marginFab.toFloat())
                .setInterpolator(AccelerateInterpolator(2f))
        }
    }

    private fun showViews() {
        // Translation back to 0 returns both views to their laid-out places.
        requireView().findViewById<View>(R.id.task_info_panel).animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))

        requireView().findViewById<ImageButton>(R.id.menu_fab).animate()
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator(2f))
    }

    private fun showSnackBar(text: String) {
        // The container is looked up in the host activity; the !! below throws if the fragment is
        // detached or the id is absent.
        val container = activity?.findViewById<View>(R.id.container)

        Snackbar.make(container!!, text, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun getCurrentTask(): TaskModel? {
        return (parentFragment as DetailsFragment).mPresenter.currentTask
    }

    override fun hideView() {
        // Only hides the last dialog created here; nothing happens if none was shown.
        if (dialog != null) dialog!!.hide()
    }

    override fun scrollToPositionByBarcode(barcode: Barcode) {
        // Returns early when initRecycler has not set binding.positions or the list is empty.
        if (binding.positions.isNullOrEmpty()) return
        val recycler = requireView().findViewById<RecyclerView>(R.id.task_position_items)

        var itemPosition = -1
        binding.positions!!.let {
            // Takes the first exact match on display value, so with the same barcode at indexes 2
            // and 5 the scroll always goes to 2.
            itemPosition = it.indexOfFirst { i -> i.barcode == barcode.displayValue }
        }
        if (itemPosition == -1) {
            Toast.makeText(context, R.string.position_by_barcode_not_found, Toast.LENGTH_LONG)
                .show()
            return
        }
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // Puts the target item at the top of the list rather than the nearest edge.
                    return LinearSmoothScroller.SNAP_TO_START
                }

                // move the highlight border from the previously found item to the current one
                override fun onStop() {
                    // Clears the previous card's border first, so only one card is highlighted.
                    if (lastBarcodeScanPosition != null) {
                        lastBarcodeScanPosition!!.setBackgroundResource(R.drawable.card_view_emptyborder)
                    }

                    // Also called when scrolling is interrupted, so the target view may not be laid
                    // out; the item root must be a CardView.
                    lastBarcodeScanPosition = recycler.layoutManager?.findViewByPosition(itemPosition) as? CardView
                    lastBarcodeScanPosition?.setBackgroundResource(R.drawable.card_view_border)
                }
            }
        smoothScroller.targetPosition = itemPosition
        // A non-empty positions list means initRecycler has already set the layout manager.
        recycler.layoutManager!!.startSmoothScroll(smoothScroller)

    }


}
