/*
 * A settings fragment that binds UserSettingsPresenter and two FieldCheckers into its layout, and
 * sends each keystroke in the login and password fields to the presenter through the shared
 * watcher helper. The presenter answers through the IView methods: field errors go to the
 * checkers, a user given to setUser becomes the bound model, and sign-out starts the login screen.
 * The presenter is attached before it is asked for the user settings, so it already has this view
 * when they come back. It uses the same authorizationText, watcher and showError helpers as
 * AuthFragment, so both forms show errors and answers the same way.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.user_settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.authorizationText
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.showError
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.watcher
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.last_mile.databinding.LayoutSettingsUserBinding
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The user section of the settings: sign in again with the stored user's login and password, or
 * sign out.
 */
class UserSettingsFragment : Fragment(), IView {

    private val LOG: Logger = LoggerFactory.getLogger(UserSettingsFragment::class.java)

    lateinit var binding: LayoutSettingsUserBinding
    /**
     * Indexed by errorType in showError, so it is loaded before the presenter is attached and can
     * report any error.
     */
    lateinit var entryErrors: Array<String>
    /**
     * The layout binds each checker's fieldError and fieldIsEmpty, so changing them updates the
     * field on screen.
     */
    val loginChecker = FieldChecker(false)
    val passwordChecker = FieldChecker(false)
    val mPresenter: UserSettingsPresenter = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves the view unattached; the fragment manager adds it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_user, container, false)
        entryErrors = resources.getStringArray(R.array.entry_errors)
        binding.presenter = mPresenter
        binding.loginChecker = loginChecker
        binding.passwordChecker = passwordChecker
        binding.loginText.addTextChangedListener(watcher { mPresenter.onLoginTextChanged() })
        binding.authPasswordText.addTextChangedListener(watcher { mPresenter.onPasswordTextChanged() })
        mPresenter.onAttach(this)
        mPresenter.getUserSettings()
        return binding.root
    }

    /**
     * The presenter stays attached until the fragment itself is destroyed, after onDestroyView has
     * already run.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**
     * errorType is an index into R.array.entry_errors.
     */
    override fun showLoginError(isVisible: Boolean, errorType: Int) = loginChecker.showError(isVisible, errorType, entryErrors)

    override fun showPasswordError(isVisible: Boolean, errorType: Int) = passwordChecker.showError(isVisible, errorType, entryErrors)

    override fun setUser(currentUser: UserModel) {
        binding.model = currentUser
    }

    override fun showConnectionWarning() {
        // The snackbar is anchored on this fragment's root view rather than on a container of the
        // activity.
        Snackbar.make(binding.root, R.string.check_internet_connection_text, Snackbar.LENGTH_LONG).show()
    }

    override fun hasConnection(): Boolean = App.instance.hasConnection()

    override fun showAuthorizationInfo(status: Int, status_text: String) {
        LOG.debug("status:$status $status_text")
        // For example, status 500 with an empty status_text shows error_access, but any non-empty
        // status_text is shown as it stands.
        Snackbar.make(binding.root, authorizationText(status, status_text), Snackbar.LENGTH_LONG).show()
    }

    /**
     * The login screen replaces every screen, so back does not return to a signed-out session.
     */
    override fun showAuthView() {
        val intent = Intent(requireContext(), AuthorizationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
