/*
 * Hosts a barcode camera scanner, shows a notification card for each new scan and sends new
 * barcodes to the view model for lookup. setupUI builds a BarcodeRecognizer with formats taken
 * from the view model's scan extension, wraps it in a RecognizerRunnerView placed in the layout,
 * and the lifecycle callbacks forward to that view. A valid result is cloned and handed to
 * handleBarcode on the UI thread, and the recognizer is reset so scanning goes on. Online, new
 * barcodes are posted and the replies come back through LiveData observers as profile,
 * not-recognized or error cards; offline, they stay as scanned badges, and postQueuedScans is
 * called when a connection-restored event arrives.
 */
package com.zenredor.ui.barcode

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import at.intros.api.commons.NetworkUtils
import at.intros.api.models.Scan
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import com.microblink.view.recognition.RecognizerRunnerView
import com.zenredor.MainFragmentActivity
import com.zenredor.commons.Utils
import com.zenredor.databinding.FragmentBarcodeScanPdf417Binding
import com.zenredor.databinding.ItemNotificationBinding
import com.zenredor.eventbus.ConnectivityEvent
import com.zenredor.ui.scan.NotificationViewHolder
import com.zenredor.ui.scan.OnGestureListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BarcodeScanPDF417Fragment : Hilt_BarcodeScanPDF417Fragment() {

    private lateinit var binding: FragmentBarcodeScanPdf417Binding
    /**
     * Stays null until setupUI runs, so every use goes through a safe call and does nothing if
     * setup failed.
     */
    private var recognizer: BarcodeRecognizer? = null
    /**
     * Assigned only after create() and addView succeed, so a failed setup leaves it null and the
     * lifecycle forwarding below does nothing.
     */
    private var recognizerRunnerView: RecognizerRunnerView? = null

    private val viewModel: BarcodeViewModel by viewModels()

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    // CAMERA LIFECYCLE

    override fun onStart() {
        super.onStart()
        // onViewCreated runs before onStart, so the view built there already gets the first start
        // call.
        recognizerRunnerView?.start()
    }

    override fun onResume() {
        super.onResume()
        recognizerRunnerView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        recognizerRunnerView?.destroy()
    }

    override fun onStop() {
        super.onStop()
        recognizerRunnerView?.stop()
    }

    override fun onPause() {
        super.onPause()
        recognizerRunnerView?.pause()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBarcodeScanPdf417Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        setupListeners()
        setupObservables()
    }

    // BARCODE SCAN CAMERA SETUP
    @Suppress("DEPRECATION")
    private fun setupUI() = binding.apply {
        try {
            recognizer = BarcodeRecognizer()
            // Formats are set on the recognizer before it is wrapped in the bundle and handed to
            // the runner view.
            configureScanFormats()

            // Throwing here sends a detached fragment to onSetupUIException, which leaves the
            // screen.
            val context = context ?: throw Exception("Context is null")
            val runnerView = RecognizerRunnerView(context).apply {
                setRecognizerBundle(RecognizerBundle(recognizer))
                // onScanningDone is passed as a function reference, so the listener calls back
                // into this fragment on each result.
                setScanResultListener(BarcodeScanResultListener(::onScanningDone))
                setCameraEventsListener(BarcodeCameraEventListener(::requestCameraPermission))
                create()
            }
            cameraViewContainer.addView(runnerView)
            recognizerRunnerView = runnerView
        } catch (e: Exception) {
            onSetupUIException(e)
        }
    }

    private fun setupListeners() = binding.apply {
        toolbarBackArrowContainer.setOnClickListener { onBackPressed() }
        questionIcon.setOnClickListener { openInfo() }
    }

    private fun setupObservables() = viewModel.apply {

        translation.observe(viewLifecycleOwner) { trans ->
            binding.toolbarTitle.text = trans.scanActionLabel
        }

        postScanIdSuccess.observe(viewLifecycleOwner) { onPostScanIdSuccess(it) }

        // Post failures show a NOTIFICATION_TYPE_SCAN_ERROR notification with no text and a fixed
        // tag.
        postScanError.observe(viewLifecycleOwner) { addNotification("", "00", NotificationViewHolder.NOTIFICATION_TYPE_SCAN_ERROR) }
    }

    // BARCODE FORMAT CONFIG

    private fun configureScanFormats() {
        // With formats ["scanEan13", "scanQRCode"] only those two are enabled; a null extension or
        // null list falls back to Code 128. An empty list makes let return Unit rather than null,
        // so the fallback is skipped and no format is enabled.
        viewModel.barcodeScanExtension?.scanFormats?.let { formats ->
            formats.forEach { setupScanFormat(it) }
        } ?: recognizer?.setScanCode128(true)
    }

    private fun setupScanFormat(format: String) {
        // Matching is exact and case-sensitive, and a name not listed here enables nothing.
        when (format) {
            "scanEan13" -> recognizer?.setScanEan13(true)
            "scanCode39" -> recognizer?.setScanCode39(true)
            "scanPdf417" -> recognizer?.setScanPdf417(true)
            "scanQRCode" -> recognizer?.setScanQrCode(true)
            "scanCode128" -> recognizer?.setScanCode128(true)
            "scanEan8" -> recognizer?.setScanEan8(true)
            "scanUpca" -> recognizer?.setScanUpca(true)
            "scanUpce" -> recognizer?.setScanUpce(true)
            "scanDataMatrix" -> recognizer?.setScanDataMatrix(true)
            "scanAztecCode" -> recognizer?.setScanAztecCode(true)
            "scanItf" -> recognizer?.setScanItf(true)
        }
    }

    // ON SCANNING DONE
    private fun onScanningDone(): RecognizerRunnerView? =

        recognizer?.let {
            val result = it.result
            // A null result or any state other than Valid is dropped, and recognition is not reset
            // in that case.
            val validResult = result.takeIf { it?.resultState == Recognizer.Result.State.Valid }
            validResult?.let {
                // The clone keeps the decoded string available to the UI-thread task even though
                // resetRecognitionState runs right after.
                val cloned = it.clone()
                activity?.runOnUiThread { handleBarcode(cloned.stringData) }
                recognizerRunnerView?.apply {
                    // Resetting and restarting scanning lets the same recognizer read the next
                    // barcode; repeats of the same code are filtered in handleBarcode.
                    resetRecognitionState()
                    pauseScanning()
                    resumeScanning(true)
                }
            }
        }

    /**
     * The launcher registered with the fragment is launched on every camera event.
     */
    private fun requestCameraPermission() = cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

    private fun handleBarcode(barcode: String) = when {
        // The view model keeps the barcodes seen on this screen: the first scan of "123" is added
        // and handled, and a second scan of "123" does nothing.
        !viewModel.containsBarcode(barcode) -> {
            viewModel.addBarcode(barcode)
            handleScanResult(barcode)
        }
        else -> {
            // already scanned barcodes are ignored
        }
    }

    // BadgeScanned action
    private fun handleScanResult(barcode: String) =
        viewModel.getSuccessfulScan(barcode)?.let { scan ->
            addNotification(scan.name, scan.thingId.toString(), NotificationViewHolder.NOTIFICATION_TYPE_PROFILE)
        } ?: run {
            // The barcode is kept as a scanned badge before any network call; a successful post
            // removes it again in onPostScanIdSuccess.
            viewModel.addScannedBadge(barcode)
            handleNotification(barcode)
        }

    // Show Notification
    private fun addNotification(text: String, tag: String, type: Int) {
        // Each card is inflated fresh and appended to barcodeCaptureNotificationLl, so several
        // cards can be shown at once.
        val notificationView = ItemNotificationBinding.inflate(layoutInflater)
        // The tag becomes the swipe tag and, for NOTIFICATION_TYPE_PROFILE, the profile id string.
        notificationView.root.tag = tag
        // The holder is not kept in a field; only the setGesture call on it is used.
        NotificationViewHolder(
                binding = notificationView,
                text = text,
                type = type,
                translations = viewModel.translation.value,
                onGestureListener = object : OnGestureListener {
                    override fun onGestureSwiped(tag: String?) {
                        binding.barcodeCaptureNotificationLl.removeView(notificationView.root)
                    }

                    override fun onGesturePressed(id: Int) {
                        // NOTIFICATION_TYPE_PROFILE carries the scanned profile id as tag
                        if (type == NotificationViewHolder.NOTIFICATION_TYPE_PROFILE) {
                            // tag.toLong() expects a numeric id; NOTIFICATION_TYPE_PROFILE is only
                            // created with thingId.toString().
                            MainFragmentActivity.staticShowNewProfileLeadsScreenFromRight(tag.toLong())
                        }
                        // A press removes the card just as a swipe does, after any profile
                        // navigation.
                        binding.barcodeCaptureNotificationLl.removeView(notificationView.root)
                    }
                }
        ).setGesture()

        binding.barcodeCaptureNotificationLl.addView(notificationView.root)
    }

    private fun handleNotification(scanId: String) =
        context?.let { context ->
            when {
                // Offline scans stay in the scanned-badge list and show a
                // NOTIFICATION_TYPE_NO_INTERNET notification with the raw barcode.
                !NetworkUtils.isNetworkAvailable(context) -> {
                    // The raw barcode is both the card text and its tag.
                    addNotification(scanId, scanId, NotificationViewHolder.NOTIFICATION_TYPE_NO_INTERNET)
                }
                else -> {
                    // The reply arrives through the postScanIdSuccess or postScanError observers.
                    viewModel.postScanId(scanId)
                }
            }
        }

    private fun onSetupUIException(e: Exception) {
        e.printStackTrace()
        // The screen is left first; the error is shown only if translations are already loaded,
        // otherwise nothing is shown.
        MainFragmentActivity.getInstance().onBackPressed()

        viewModel.translation.value?.scanActionError?.let { error ->
            showAndLogError(error)
        }
    }

    /**
     * The first value is the posted id and the second holds the matches. For ("ABC", [a, b]) two
     * successful scans are stored, each under "ABC", two profile cards are added, and
     * removeScannedBadgeId("ABC") is called once per match.
     */
    private fun onPostScanIdSuccess(scans: Pair<String, List<Scan>>) {
        when {
            scans.second.isNotEmpty() -> {
                scans.second.forEach { scan ->
                    viewModel.apply {
                        addSuccessfulScan(
                            Scan(scans.first, scan.name, scan.thingId)
                        )
                        removeScannedBadgeId(scans.first)
                    }

                    addNotification(scan.name, scan.thingId.toString(), NotificationViewHolder.NOTIFICATION_TYPE_PROFILE)
                }
            }
            else -> {
                // An empty server result shows NOTIFICATION_TYPE_BADGE_NOT_RECOGNIZED with no text
                // or tag.
                addNotification("", "", NotificationViewHolder.NOTIFICATION_TYPE_BADGE_NOT_RECOGNIZED)
            }
        }
    }

    /**
     * Back online, the badges scanned offline are sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onConnectionEvent(connectivityEvent: ConnectivityEvent) {
        super.onConnectionEvent(connectivityEvent)
        // Other event types are handled only by the superclass call.
        if (connectivityEvent.type == ConnectivityEvent.ConnectivityEventType.CONNECTION_RESTORED) {
            viewModel.postQueuedScans()
        }
    }

    /**
     * This is the same back navigation used when camera setup fails.
     */
    private fun onBackPressed() = MainFragmentActivity.getInstance().onBackPressed()

    private fun openInfo() = context?.let {
        Utils.handleLinkClicks(
            it,
            SCAN_URL,
            SCAN_TAG,
            SCAN_TITLE,
            false
        )
    }

    companion object {
        /**
         * These three values are passed to Utils.handleLinkClicks by the question icon, with false
         * as the last argument.
         */
        private const val SCAN_URL = "https://support.example/hc/en-us/articles/360019353377-How-to-Scan-Badges-and-Export-them"
        private const val SCAN_TAG = "Scan Help"
        private const val SCAN_TITLE = "Scan Help"
    }
}
