/*
 * Shows notification settings through the layout_settings_notification data-binding layout. When
 * the view is created, the binding is inflated and given the presenter. The fragment then attaches
 * to the presenter and asks it for notification settings, and setSettings places the resulting
 * NotificationSettingsModel into the binding. The presenter is detached when the fragment is
 * destroyed.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.databinding.LayoutSettingsNotificationBinding
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NotificationSettingsFragment : Fragment(), IView<NotificationSettingsModel> {

    lateinit var binding: LayoutSettingsNotificationBinding

    private val LOG : Logger = LoggerFactory.getLogger(NotificationSettingsFragment::class.java)
    /**
     * Fetched from Koin during construction, so dependency injection must be set up before the
     * fragment is instantiated.
     */
    val mPresenter: NotificationSettingsPresenter = get()

    /**
     * User data is not shown on this screen, so this override does nothing.
     */
    override fun setUserSettings(user: UserModel) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned first because setSettings writes to it and may be called as soon
        // as the presenter is attached.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_notification, container, false)
        binding.presenter = mPresenter

        initComponents(savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attach made in initComponents.
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        // The result comes back through setSettings, not as a return value.
        mPresenter.getNotificationSettings()
    }

    override fun setSettings(settings: NotificationSettingsModel) {
        binding.model = settings
    }
}
