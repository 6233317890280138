/*
 * Hosts a signature drawing canvas in a data-bound layout, with a presenter injected through Koin.
 * onAttach records the host display size, and initComponents later uses that size for the canvas,
 * so the two must run in that order. onCreateView attaches the presenter, and onDestroy detaches
 * it. The view contract methods clear the canvas, read its bitmap and broadcast a completion
 * intent.
 */
package com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.interfaces.IView
import com.calvinix.last_mile.databinding.FragConfSignatureBinding
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import me.panavtec.drawableview.DrawableView
import me.panavtec.drawableview.DrawableViewConfig

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class ConfSignatureFragment : Fragment, IView {

    val mPresenter: ConfSignaturePresenter = get()

    private val LOG = LoggerFactory.getLogger(ConfSignatureFragment::class.java)
    lateinit var binding: FragConfSignatureBinding
    lateinit var entryErrors: Array<String>
    lateinit var data: TaskModel
    lateinit var displaySize: Point


    /**
     * The framework recreates fragments through the no-argument constructor, and in that case data
     * is never set, so reading it throws.
     */
    constructor()
    /**
     * If the argument is not a TaskModel, this cast throws ClassCastException.
     */
    constructor(data: Any) : this(){
        this.data = (data as TaskModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_conf_signature,container,false);
        // Gives the layout's binding expressions access to the presenter before the view is
        // returned.
        binding.presenter = mPresenter
        initComponents(savedInstanceState)
        return binding.root;
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        displaySize = Point()
        // onCreateView reads this value. For example, a display reported as 1080 by 2160 gives a
        // canvas 1080 wide and 2160 tall.
        activity.windowManager.defaultDisplay.getSize(displaySize)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?){
        mPresenter.onAttach(this)

        // The signature canvas covers the whole display
        val config = DrawableViewConfig().apply {
            strokeColor = resources.getColor(android.R.color.black)
            isShowCanvasBounds = true
            strokeWidth = 20F
            // Zoom is kept between the canvas's own size and three times that size.
            minZoom = 1.0F
            maxZoom = 3.0F
            canvasHeight = displaySize.y
            canvasWidth = displaySize.x
        }

        binding.signatureView.setConfig(config)
    }

    override fun saveSignature() {
        requireView().findViewById<DrawableView>(R.id.signatureView).obtainBitmap()
    }

    override fun sendOnDoneClicked() {
        var intent = Intent("SIGNATURE_FILTER")
        // The extra uses the action string as its key, so a receiver reads the value FRAG_DETAILS
        // under that same name.
        intent.putExtra("SIGNATURE_FILTER","FRAG_DETAILS")
        // Throws if the fragment is no longer attached to a context.
        context!!.sendBroadcast(intent)
    }

    override fun clearSignatureView() {
        binding.signatureView.clear()
    }
}
