/*
 * Hosts the app's fragment container and wires up startup: onCreate installs a splash controller,
 * starts the main view model, asks for a consent update, connects billing, and on a fresh start
 * adds either the setup or the main fragment. Launch and new intents are parked in pendingIntent
 * and handled only while the activity is resumed, so an intake request opens the intake screen
 * once. Later lifecycle callbacks request a review on restart, load an ad and cancel a
 * notification on resume, and enqueue Google Fit tasks on every start.
 */
package com.evrotor.bewet

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.main.MainFragment
import app.review.BaseActivity
import app.review.BillingViewModel
import app.review.ConsentViewModel
import app.review.ReviewViewModel
import app.review.enqueueGoogleFitTasks
import app.settings3.AppSettings
import app.setup.SetupFragment
import ads.interstitial.AdsConfigurator
import ads.interstitial.InterstitialManager
import billing.BillingServiceConnection
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.k2_2
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.gms.measurement_2
import consent.ConsentRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import splash.SplashScreenApi31
import splash.SplashScreenCompat
import tasks.TaskScheduler
import util.BillingEvents

class MainActivity : BaseActivity(R.layout.main_activity) {

    companion object {
        const val INITIAL_CODE = 0
    }

    internal val settingsProvider = k2_2.b(AppSettings::class.java)
    private val adsConfigurator by k2_2.b(AdsConfigurator::class.java)
    private val notificationController by k2_2.b(InterstitialManager::class.java)

    private val mainViewModel: MainViewModel by viewModels()
    private val consentViewModel: ConsentViewModel by viewModels()
    private val billingViewModel: BillingViewModel by viewModels()
    private val setupViewModel: ReviewViewModel by viewModels()

    /**
     * Holds the intent still waiting to be handled, where null means nothing is pending. A
     * StateFlow keeps only its latest value, so a second intent arriving before the activity
     * resumes replaces the first.
     */
    private val pendingIntent = MutableStateFlow<Intent?>(null)

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12 (API 31, VERSION_CODES.S) and newer get SplashScreenApi31, older releases get
        // SplashScreenCompat, and install runs before super.onCreate.
        val controller = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashScreenApi31(this) else SplashScreenCompat(this)
        controller.install()
        super.onCreate(savedInstanceState)
        // Only a fresh launch queues the launch intent. After recreation savedInstanceState is
        // non-null, so an intent that was already handled is not replayed.
        if (savedInstanceState == null) pendingIntent.value = intent
        mainViewModel.start()

        Log.d("BewetApp", "ConsentViewModel.start")
        // The consent view model is passed in both listener positions, so it receives whichever
        // callback requestUpdate makes.
        consentViewModel.consentInformation.value.requestUpdate(
            this,
            ConsentRequest(ConsentRequest.Builder()),
            consentViewModel,
            consentViewModel
        )

        // Connects the billing client, reporting the outcome to the billing view model
        val client = billingViewModel.billingConnection
        // The label lets a path leave with return@connection. A ready client or a successful bind
        // exits without the failure report at the end of the block.
        run connection@{
            if (client.isReady()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.logger.c(BillingEvents.apiSuccess(6))
                billingViewModel.d(b_2.i)
                return@connection
            }
            // Stays 1 only when the query finds a service whose serviceInfo is null, because every
            // other failure path overwrites it.
            var errorCode = 1
            val result = when {
                // A connectionState of 1 marks a connect in progress and 3 marks a closed client;
                // any other value starts a new setup.
                client.connectionState == 1 -> {
                    p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                    errorCode = 37
                    b_2.d
                }
                client.connectionState != 3 -> {
                    // Set to 1 before binding, so a second call in the meantime lands in the
                    // branch that reports 37.
                    client.connectionState = 1
                    p_2.d("BillingClient", "Starting in-app billing setup.")
                    client.serviceConnection = BillingServiceConnection(client, billingViewModel)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    // No matching service gives 41, a match from another package gives 40, and a
                    // refused bindService gives 39. Each of these resets connectionState to 0, so
                    // a later call can retry.
                    val services = client.context.packageManager.queryIntentServices(intent, 0)
                    if (services != null && services.isNotEmpty()) {
                        val serviceInfo = services[0].serviceInfo
                        if (serviceInfo != null) {
                            val packageName = serviceInfo.packageName
                            val name = serviceInfo.name
                            if ("com.android.vending" == packageName && name != null) {
                                val component = ComponentName(packageName, name)
                                val bindIntent = Intent(intent)
                                bindIntent.component = component
                                bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion)
                                // On success nothing is reported here; the
                                // BillingServiceConnection built above, which holds
                                // billingViewModel, is left to deliver the result.
                                if (client.context.bindService(bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                                    p_2.d("BillingClient", "Service was bonded successfully.")
                                    return@connection
                                }
                                p_2.e("BillingClient", "Connection to Billing service is blocked.")
                                errorCode = 39
                            } else {
                                p_2.e("BillingClient", "The device doesn't have valid Play Store.")
                                errorCode = 40
                            }
                        }
                    } else {
                        errorCode = 41
                    }
                    client.connectionState = 0
                    p_2.d("BillingClient", "Billing service unavailable on device.")
                    b_2.c
                }
                else -> {
                    p_2.e(
                        "BillingClient",
                        "Client was already closed and can't be reused. Please create another instance."
                    )
                    errorCode = 38
                    b_2.j
                }
            }
            // Each failure is logged with its error code and also passed to the view model. The
            // operation code 6 is the same one the ready path logs on success.
            client.logger.b(BillingEvents.apiFailure(errorCode, 6, result))
            billingViewModel.d(result)
        }

        // Creates the review view model up front
        setupViewModel

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // A first-run time above 0 means setup was done. For example, 0 adds
                // SetupFragment, while any positive value requests a review and adds MainFragment.
                // This runs only on a fresh start, since the fragment manager restores its own
                // fragments after recreation.
                if ((settingsProvider.value.firstRunAtPref().get() as Long) > 0) {
                    setupViewModel.requestReview()
                    add(R.id.root_container, MainFragment(), "main")
                } else {
                    add(R.id.root_container, SetupFragment(), "setup")
                }
            }.commit()
        }

        // Collection runs only while resumed and restarts on each resume, so an intent queued in
        // the background is handled once the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pendingIntent.collect {
                    if (it != null) {
                        if (it.getBooleanExtra(IntentFactory.EXTRA_CREATE_INTAKE, false)) {
                            showIntakeFragment(0L)
                        }
                        // Clearing the value after handling stops the same intent from firing
                        // again when collection restarts.
                        pendingIntent.value = null
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped on rotation and other configuration changes, where the activity is recreated
        // rather than finished.
        if (!isChangingConfigurations) {
            // Resolves the ads configurator when the activity finishes
            adsConfigurator
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The collector started in onCreate handles the new intent on the next resume.
        pendingIntent.value = intent
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the app returns from the stopped state, so coming back asks for a review
        // again, in addition to the onCreate request made on a launch after setup.
        setupViewModel.requestReview()
    }

    override fun onResume() {
        super.onResume()
        // On each resume an ad is loaded if one may be shown, and then the notification with id 1
        // is cancelled.
        if (notificationController.canShowAd()) {
            notificationController.loadAd()
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(1)
    }

    override fun onStart() {
        measurement_2.sD(this)
        super.onStart()
        val taskScheduler = k2_2.b(TaskScheduler::class.java)
        // Launched in the view model's scope rather than lifecycleScope, so stopping the activity
        // does not cancel the enqueue. It runs again on every start.
        mainViewModel.viewModelScope.launch {
            enqueueGoogleFitTasks(taskScheduler)
        }
    }

    object IntentFactory {
        const val EXTRA_CREATE_INTAKE = "create_intake"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this activity. With the
            // extra set to false, the collector opens nothing.
            return Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_CREATE_INTAKE, false)
                putExtra("create_intake2", false)
            }
        }

        @JvmStatic
        fun createIntakeIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // Its own action keeps it apart from createIntent's under filterEquals, so a
                // PendingIntent with the same request code doesn't hand back the other's extras.
                action = Intent.ACTION_INSERT
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A true value here is what makes the collector call showIntakeFragment(0L).
                putExtra(EXTRA_CREATE_INTAKE, true)
            }
        }
    }
}
