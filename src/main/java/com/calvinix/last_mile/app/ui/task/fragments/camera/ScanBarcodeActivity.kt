/*
 * Shows a live camera preview on a SurfaceView and runs a barcode detector on its frames, passing
 * the first barcode found to the presenter injected through Koin. onCreate attaches the presenter
 * before building the camera source, so the presenter is attached before any detection arrives.
 * The surface callback starts the preview when the surface appears and stops it when the surface
 * goes away. onDestroy releases the camera source and then detaches the presenter. The volatile
 * flag is shared between the detector callback, which runs off the main thread, and the rest of
 * the activity.
 */
package com.calvinix.last_mile.app.ui.task.fragments.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.camera.interfaces.IView

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class ScanBarcodeActivity : AppCompatActivity(), IView {

    val mPresenter: ScanBarcodePresenter = get()
    private val LOG = LoggerFactory.getLogger(ScanBarcodeActivity::class.java)

    lateinit var cameraView: SurfaceView

    private var mCameraSource: CameraSource? = null

    /**
     * Set by the detector callback and never reset in this class, so later detections are dropped
     * once one barcode has been forwarded; volatile makes the write visible across threads.
     */
    @Volatile
    private var mBarcodeDetected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_barcode_scanner)
        cameraView = findViewById(R.id.barcode_scanner)
        initComponents()
        createCameraSource()
    }

    private fun initComponents(){
        mPresenter.onAttach(this)
    }

    private fun createCameraSource(){
        val barcodeDetector = BarcodeDetector.Builder(this).build()
        val cameraSource = CameraSource.Builder(this, barcodeDetector).apply {
            setAutoFocusEnabled(true)
            // This is only a requested size; the camera source uses the nearest preview size the
            // device supports.
            setRequestedPreviewSize(1600,1024)
        }.build()
        mCameraSource = cameraSource
        cameraView.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {
                // Only stops the preview and keeps the source, so surfaceCreated can start it
                // again; the camera is released in onDestroy.
                cameraSource?.stop()
            }

            override fun surfaceCreated(surface: SurfaceHolder?) {
                // The preview is only started once the camera permission has been granted
                if (ActivityCompat.checkSelfPermission(this@ScanBarcodeActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                cameraSource?.start(cameraView.holder)
            }
        })

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode>{
            override fun release() {
            }

            override fun receiveDetections(receivedIntel: Detector.Detections<Barcode>?) {
                var barcode = receivedIntel?.detectedItems
                // Frames with no barcode are ignored, and only the first barcode this screen
                // detects is passed on.
                if(barcode!!.size() > 0 && !mBarcodeDetected){
                    mBarcodeDetected = true
                    // Only the first item in the frame's detections is forwarded, so other
                    // barcodes in the same frame are dropped.
                    mPresenter.detectBarcode(barcode.valueAt(0))
                }
            }
        })
    }

    override fun closeCamera() {
        // Finishing the activity leads to onDestroy, which releases the camera and detaches the
        // presenter.
        finish()
    }

    override fun onDestroy() {
        // After release the source cannot be started again, so this is done only when the activity
        // is destroyed.
        mCameraSource?.release()
        mPresenter.onDetach()
        super.onDestroy()
    }
}
