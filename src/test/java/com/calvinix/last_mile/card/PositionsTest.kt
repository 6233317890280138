/*
 * Exercises the card's positions and additional-services tabs and its barcode scanner through real
 * clicks on list rows and dialogs under Robolectric. Tabs are taken from the view pager's
 * TabAdapter by index: 0 is positions and 1 is services. The scanner runs without a camera. scan
 * builds ScanBarcodeActivity from the intent the card started, uses field to find the detector's
 * processor by reflection, and hands it a detection. Saves happen after the click returns, so
 * their results are polled with waitUntil.
 */
package com.calvinix.last_mile.card

import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog.AdditionalServiceCancelDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsFragment
import com.calvinix.last_mile.base.adaptes.TabAdapter
import com.calvinix.last_mile.databinding.AdditionalServiceRejectionListDialBinding
import com.calvinix.last_mile.databinding.DialPositionRejectBinding
import com.calvinix.last_mile.databinding.DialPositionRejectionReasonBinding
import com.calvinix.last_mile.databinding.FragmentAdditionalServiceCancelDialogBinding
import com.calvinix.last_mile.databinding.ItemTaskPositionV3Binding
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Looper
import android.util.SparseArray
import com.calvinix.last_mile.app.ui.task.fragments.camera.ScanBarcodeActivity
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionsTest : CardTest() {

    /**
     * Returns the fragment object held by the adapter, not what is on screen, so callers cast it
     * to the tab they expect.
     */
    private fun page(index: Int) = (details.viewPager.adapter as TabAdapter).fragments[index]

    @Test
    fun positionsWithSumsAndAReturnWithItsReasonIsSaved() {
        openCard("T-0001")
        val positions = page(0) as TaskPositionsFragment
        // T-0001 must list two positions before any row is touched.
        TestSupport.waitUntil("positions listed") { rows(positions.binding.taskPositionItems).size == 2 }
        assertTrue(positions.binding.sumPriceInfoPanel.allPriceValue.text.contains("1500"))
        // The kettle row is found by its description, so the test does not depend on row order.
        val kettle = rows(positions.binding.taskPositionItems).first {
            DataBindingUtil.getBinding<ItemTaskPositionV3Binding>(it)!!.positionDescriptionValue.text == "Чайник"
        }
        kettle.performClick()
        val change = dialog<PositionChangeCountDialog>().binding as DialPositionRejectBinding
        // more than were delivered is refused: the error is shown, the dialog stays and nothing is saved
        change.returnedCountText.setText("5")
        change.btnPosSave.performClick()
        idle()
        // The error is set on the outer input layout returnedCount, while the number is typed into
        // returnedCountText.
        assertEquals("Введено неправильное значение", change.returnedCount.error)
        assertTrue(dialog<PositionChangeCountDialog>().dialog!!.isShowing)
        assertEquals(0, savedPositions("T-0001").first { it.positionID == "P-0001-1" }.returnedQuantity)
        change.returnedCountText.setText("1")
        change.btnPosSave.performClick()
        // A valid count opens the reason list next, and the return is stored only after a reason
        // is chosen and done is pressed.
        val reasons = dialog<PositionRejectionListDialog>().binding as DialPositionRejectionReasonBinding
        TestSupport.waitUntil("position reasons") { rows(reasons.rejectRecycler).size == 1 }
        rows(reasons.rejectRecycler)[0].performClick()
        reasons.doneBtn.performClick()
        TestSupport.waitUntil("the return saved") { savedPositions("T-0001").first { it.positionID == "P-0001-1" }.returnedQuantity == 1 }
        val saved = savedPositions("T-0001").first { it.positionID == "P-0001-1" }
        // The chosen reason id lands in notes, and after one unit is returned the kettle line
        // keeps a single unit at 500.
        assertEquals("N4", saved.notes)
        assertEquals(500.0, saved.sumPrice, 0.0)

        // the sum the card expects leaves the returned kettle out, and the return is sent
        action(R.string.confirm_text)
        // 1500 less the returned kettle's 500 gives 1000, which the card accepts with no mismatch
        // question.
        enterSum("1000")
        assertEquals(text(R.string.confirt_task_text), alert().textView2.text.toString())
        alert().yesBtn.performClick()
        serverStatus("T-0001", "EXECUTED")
        val held = oneC.task("T-0001")!!["position"] as List<*>
        // The first position sent carries returned 1 and the second 0, so the order of the server
        // list is part of the check.
        assertEquals(listOf(1, 0), held.map { ((it as Map<*, *>)["returned"] as Number).toInt() })
    }

    @Test
    fun scannedBarcodeFindsItsPosition() {
        openCard("T-0001")
        val positions = page(0) as TaskPositionsFragment
        TestSupport.waitUntil("positions listed") { rows(positions.binding.taskPositionItems).size == 2 }
        action(R.string.scanner_title)
        // The card does not scan by itself; it starts an intent, which the test reads back and
        // launches on its own.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ScanBarcodeActivity::class.java.name, opened.component!!.className)

        // an unknown code is reported
        scan(opened, "0000000000000")
        // The report is a toast carrying the not-found string.
        assertEquals(text(R.string.position_by_barcode_not_found), ShadowToast.getTextOfLatestToast())

        val scanner = scan(opened, "4600000000028")
        // A code that matches a position closes the scanner.
        assertTrue(scanner.isFinishing)
        // The card marks the found row later, so each poll moves the main looper on by 100 ms and
        // then looks for the Утюг row with the card_view_border background.
        TestSupport.waitUntil("the found card marked") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows(positions.binding.taskPositionItems).any {
                DataBindingUtil.getBinding<ItemTaskPositionV3Binding>(it)!!.positionDescriptionValue.text == "Утюг" &&
                    shadowOf(it.background).createdFromResId == R.drawable.card_view_border
            }
        }
    }

    @Test
    fun aScanOnACardWithoutPositionsLeavesTheCardAsItIs() {
        openCard("T-0003")
        action(R.string.scanner_title)
        // With no positions to match, the scanner still finishes and the card keeps showing
        // T-0003.
        assertTrue(scan(shadowOf(activity).nextStartedActivity, "4600000000028").isFinishing)
        assertEquals("T-0003", details.binding.model?.id)
    }

    /**
     * Opens the scanner and lets its detector report [code]. Neither the camera nor Google's barcode
     * detector runs here, so the code reaches the processor the scanner gave its detector, as a frame
     * of the camera would.
     */
    private fun scan(intent: Intent, code: String): ScanBarcodeActivity {
        // setup() takes the activity through create, start and resume, so its camera view and
        // surface callback exist.
        val scanner = Robolectric.buildActivity(ScanBarcodeActivity::class.java, intent).setup().get()
        // single() fails unless the camera view has exactly one surface callback.
        val callback = shadowOf(scanner.cameraView).fakeSurfaceHolder.callbacks.single()
        val camera = field(callback, CameraSource::class.java)
        // The camera source keeps its detector in a nested object, which is looked up by its class
        // name and then searched for a Detector field.
        val detector = field(field(camera, Class.forName("com.google.android.gms.vision.CameraSource\$zzb")), Detector::class.java)
        @Suppress("UNCHECKED_CAST")
        val processor = field(detector, Detector.Processor::class.java) as Detector.Processor<Barcode>
        // The detection holds one barcode at key 0, with raw and display value both set to code;
        // the last argument marks the detector as operational.
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply {
            put(0, Barcode().apply { rawValue = code; displayValue = code })
        }, Frame.Metadata(), true))
        // Work the scanner posts in reaction runs before the caller checks it.
        idle()
        return scanner
    }

    /**
     * Walks the owner's class and then its superclasses, returning the first declared field whose
     * type is assignable to type after making it accessible. If no field matches, first throws. If
     * several match, the subclass's fields in declaration order come first.
     */
    private fun <T> field(owner: Any, type: Class<T>): T =
        type.cast(generateSequence<Class<*>>(owner.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { type.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(owner))

    @Test
    fun additionalServiceIsCancelledWithAReason() {
        openCard("T-0001")
        // Page 1 holds the additional services, and idle() lets the page attach before its binding
        // is read.
        details.viewPager.currentItem = 1
        idle()
        val services = page(1) as AdditionalServicesFragment
        TestSupport.waitUntil("services listed") { rows(services.binding.taskAdditionalServiceItems).size == 1 }
        // The cancel dialog is only a step before the list: its done button opens the reason list.
        rows(services.binding.taskAdditionalServiceItems)[0].performClick()
        (dialog<AdditionalServiceCancelDialog>().binding as FragmentAdditionalServiceCancelDialogBinding).doneBtn.performClick()
        val reasons = dialog<AdditionalServiceRejectionListDialog>().binding as AdditionalServiceRejectionListDialBinding
        TestSupport.waitUntil("service reasons") { rows(reasons.rejectRecycler).size == 1 }
        rows(reasons.rejectRecycler)[0].performClick()
        reasons.doneBtn.performClick()
        // A cancel stores status UNCOMPLETED, sets isCanceled and keeps reason id N5.
        TestSupport.waitUntil("the cancel saved") { savedServices("T-0001")[0].additionalServiceStatus == "UNCOMPLETED" }
        assertTrue(savedServices("T-0001")[0].isCanceled)
        assertEquals("N5", savedServices("T-0001")[0].cancelReasonId)
    }

    @Test
    fun aCardRecreatedWithTheCountDialogOpenShowsItsTaskAgainWithoutTheDialog() {
        openCard("T-0001")
        val positions = page(0) as TaskPositionsFragment
        TestSupport.waitUntil("positions listed") { rows(positions.binding.taskPositionItems).size == 2 }
        rows(positions.binding.taskPositionItems)[0].performClick()
        dialog<PositionChangeCountDialog>()
        // recreate() rebuilds the activity as a configuration change would, and activity is
        // reassigned because the old instance is gone.
        activity = card.recreate().get()
        await("the card of T-0001 again") { details.binding.model?.id == "T-0001" }
        // After recreation no PositionChangeCountDialog remains among the fragments.
        assertTrue(fragments(activity.supportFragmentManager).none { it is PositionChangeCountDialog })
    }
}
