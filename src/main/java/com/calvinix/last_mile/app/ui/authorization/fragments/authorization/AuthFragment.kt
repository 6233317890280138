package com.calvinix.last_mile.app.ui.authorization.fragments.authorization

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringDialog
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.settings.SettingsActivity
import com.calvinix.last_mile.databinding.FragAuthBinding
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.HIDE_ERROR
import com.calvinix.last_mile.utils.utils.IMEI_IS_EMPTY_ERROR
import com.calvinix.last_mile.utils.utils.LOGIN_OR_PASSWORD_ERROR
import com.calvinix.last_mile.utils.utils.TelephonyInfo

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Login form: login and password typed into the bound UserModel, the IMEI taken from the device
 * (or entered by hand on Android 10 and later).
 */
class AuthFragment : Fragment(), IView {

    private val LOG: Logger = LoggerFactory.getLogger(AuthFragment::class.java)

    val mPresenter: AuthPresenter = get()

    lateinit var binding: FragAuthBinding
    lateinit var entryErrors: Array<String>
    val loginChecker = FieldChecker(false)
    val passwordChecker = FieldChecker(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_auth, container, false)
        entryErrors = resources.getStringArray(R.array.entry_errors)
        binding.presenter = mPresenter
        binding.loginChecker = loginChecker
        binding.passwordChecker = passwordChecker
        binding.authLoginText.addTextChangedListener(watcher { mPresenter.onLoginTextChanged() })
        binding.authPasswordText.addTextChangedListener(watcher { mPresenter.onPasswordTextChanged() })
        // Attaching loads the stored user into the form.
        mPresenter.onAttach(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.onDetach()
    }

    private fun showSnackBar(text: String) {
        Snackbar.make(requireActivity().findViewById<View>(R.id.auth_container), text, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoginError(isVisible: Boolean, errorType: Int) = loginChecker.showError(isVisible, errorType, entryErrors)

    override fun showPasswordError(isVisible: Boolean, errorType: Int) = passwordChecker.showError(isVisible, errorType, entryErrors)

    /**
     * A user with no IMEI gets the device's, where the system gives it out.
     */
    override fun setUser(currentUser: UserModel) {
        if (currentUser.imei.isEmpty()) currentUser.imei = TelephonyInfo.getInstance(context).imeiSIM1 ?: ""
        binding.model = currentUser
    }

    override fun openSettingsActivity() {
        SettingsActivity.startActivity(requireContext())
    }

    /**
     * The authorized user is saved first, so the next start goes straight to the main screen.
     */
    override fun openMainActivity() {
        LOG.debug("")
        mPresenter.putUser()
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun showConnectionWarning() {
        showSnackBar(getString(R.string.check_internet_connection_text))
    }

    override fun hasConnection(): Boolean = App.instance.hasConnection()

    override fun showAuthorizationInfo(status: Int, status_text: String) {
        LOG.debug("status:$status $status_text")
        showSnackBar(authorizationText(status, status_text))
    }

    /**
     * Android 10 and later give out no IMEI, so the user types it into the form's model.
     */
    override fun showImeiEnteringDialog() {
        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dial_imei_entering, null, false)
        ImeiEnteringDialog(dialogBinding, binding.model ?: mPresenter.currentUser).show(requireFragmentManager(), "ImeiEnteringDialog")
    }
}

/**
 * What a login answer shows: the server's own text when there is one, else the text for the status.
 */
fun Fragment.authorizationText(status: Int, status_text: String): String {
    val resId = when (status) {
        0 -> R.string.error_connect
        200 -> R.string.ok
        IMEI_IS_EMPTY_ERROR -> R.string.imei_entering
        LOGIN_OR_PASSWORD_ERROR -> R.string.error_auth
        500 -> R.string.error_access
        else -> R.string.error_no_inet
    }
    return if (status_text.isNotEmpty()) status_text else getString(resId)
}

/** A TextWatcher that calls [onChanged] on each change of the text. */
fun watcher(onChanged: () -> Unit) = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged()
}

/** Shows or hides a field's error; errorType -1 only hides it and keeps its text. */
fun FieldChecker.showError(isVisible: Boolean, errorType: Int, entryErrors: Array<String>) {
    if (errorType != HIDE_ERROR) fieldError = entryErrors[errorType]
    fieldIsEmpty = isVisible
}
