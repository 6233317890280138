/*
 * Hosts the authorization screen and starts it only once permissions are settled. onCreate
 * attaches the activity to the presenter. On API 23 and later it asks MainActivity.getPermissions
 * to check permissions. If they are granted, initComponents runs; if not, the permissions dialog
 * opens through Router. initComponents has the presenter check the app's external files folder,
 * then stops ControlService and places AuthFragment in the container. The presenter drives this
 * screen through IView, which covers the loading view, snack bar messages and app settings. A
 * result with request code 911 runs the permission check again, and onDestroy detaches the
 * presenter.
 */
package com.calvinix.last_mile.app.ui.authorization

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.ui.Router
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.utils.utils.ERROR_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.NOT_HAVE_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.STATE_LOADING
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthorizationActivity : AppCompatActivity(), IView {

    // #region - Variables
    var LOG: Logger = LoggerFactory.getLogger(AuthorizationActivity::class.java)
    lateinit var authFragment: AuthFragment
    /**
     * Raised on each setViewState call. A delayed hide only goes ahead if this value still equals
     * the one it captured. For example: loading makes it 1, done makes it 2 and starts a hide that
     * captures 2, and loading again within 2 s makes it 3, so the hide sees 2 ≠ 3 and the view
     * stays visible.
     */
    private var viewStateRequest = 0
    // #endregion

    // #region - Dependency injection
    val mPresenter: AuthorizationPresenter = get()
    val mRouter: Router = get()
    // #endregion

    // #region - View
    override fun setViewState(stateType: Int) {
        LOG.debug("ViewType $stateType")

        viewStateRequest++
        this.findViewById<View>(R.id.appBar).findViewById<View>(R.id.main_fragment_container).findViewById<View>(R.id.loading_view).also {

            when (stateType) {
                STATE_LOADING -> {
                    it.visibility = View.VISIBLE
                }
                else -> {
                    // The 2 s delay runs off the UI thread so it does not freeze the screen, and a
                    // newer state set within it is kept; the visibility change is posted back
                    // because views may only be changed on the UI thread.
                    val request = viewStateRequest
                    Thread {
                        Thread.sleep(2000)
                        runOnUiThread { if (request == viewStateRequest) it.visibility = View.GONE }
                    }.start()
                }
            }
        }

    }

    override fun showMessage(messageType: Int) {
        LOG.debug("")

        showSnackBar(
            when (messageType) {
                NOT_HAVE_CONNECTION_MESSAGE -> getString(R.string.check_internet_connection_text)
                ERROR_CONNECTION_MESSAGE -> getString(R.string.receive_transmit_error_text_msg)

                else -> ""
            }
        )
    }

    private fun showSnackBar(text: String) {
        Snackbar.make(findViewById(R.id.auth_container), text, Snackbar.LENGTH_LONG).show()
    }

    override fun showAppSettings() {
        LOG.debug("")

        // #region - Application settings
        MainActivity.activity = this
        MainActivity.container = this.findViewById(R.id.auth_container)
        MainActivity.openApplicationSettings()
        // #endregion
    }

    fun showAuthFragment() {
        LOG.debug("")

        // Each step has its own try block, so a failure to stop the service is only logged and the
        // auth fragment is still shown.
        try {
            // #region Остановить основную сервис
            stopMainService()
            // #endregion

        } catch (e: Exception) {
            LOG.error("", e)
        }

        try {
            // #region Авторизоваться
            if (supportFragmentManager.findFragmentByTag("AUTH") == null) {
                val transaction = supportFragmentManager.beginTransaction()
                authFragment = AuthFragment()
                transaction.replace(R.id.main_fragment_container, authFragment, "AUTH").commitAllowingStateLoss()
            }

            // #endregion

        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun showPermissionsDialog() {
        // "2" is Router's permission-dialog branch, and the data model is not used by that branch.
        mRouter.openScreen(this, "2", Any())
    }

    fun hideDialog() {
        LOG.debug("")
    }

    fun stopMainService() {
        LOG.debug("")

        // #region Остановить основную сервис
        stopService(Intent(this, ControlService::class.java))
        // #endregion
    }
    // #endregion

    // #region - Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_authorization)
        mPresenter.onAttach(this)

        // Runtime permissions begin at API 23; below it they are granted at install time, so
        // initialization runs straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            MainActivity.getPermissions(this, findViewById(R.id.auth_container),
                 {
                    hideDialog()
                    initComponents(savedInstanceState)
                },
                {
                    hideDialog()
                    showPermissionsDialog()
                }
            )
        } else {
            initComponents(savedInstanceState)
        }
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        // The !! throws if getExternalFilesDir returns null, for example when shared storage is
        // unavailable.
        mPresenter.checkAppFolder("${applicationContext.getExternalFilesDir(null)!!.absolutePath}")
        showAuthFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onAttach in onCreate.
        mPresenter.onDetach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.debug("")

        when (requestCode) {
            // Repeats the permission check from onCreate with the same two outcomes, passing null
            // because no saved state is available here.
            911 -> {
                LOG.debug("")

                MainActivity.getPermissions(this, findViewById(R.id.auth_container),
                    {
                        hideDialog()
                        initComponents(null)
                    },
                    {
                        hideDialog()
                        showPermissionsDialog()
                    }
                )
            }
        }
    }
    // #endregion
}
