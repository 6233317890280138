/*
 * Presenter for a barcode-scanning view: it subscribes to the AppRepo object as a listener between
 * attach and detach, and turns each detected barcode into a camera close plus a repository
 * publish.
 */
package com.calvinix.last_mile.app.ui.task.fragments.camera

import com.google.android.gms.vision.barcode.Barcode
import com.calvinix.last_mile.app.ui.task.fragments.camera.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import org.slf4j.LoggerFactory

class ScanBarcodePresenter : BasePresenter<IView>(), RepoListener {

    companion object {
        private val logger = LoggerFactory.getLogger(ScanBarcodePresenter::class.java)
    }

    val mRepo = AppRepo

    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        logger.debug("Attach ScanBarcodePresenter")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        logger.debug("Detach ScanBarcodePresenter")
    }

    fun detectBarcode(item: Barcode){
        // If no view is attached, the camera close is skipped but the barcode is still published.
        mView?.closeCamera()
        mRepo.publishBarcode(item)
    }
}
