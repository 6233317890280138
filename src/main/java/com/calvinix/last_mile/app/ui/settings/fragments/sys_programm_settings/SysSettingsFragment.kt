/*
 * Shows system settings through the layout_settings_system data-binding layout. It binds two
 * models: the SystemSettingsModel given to setSettings and the UserModel given to setUserSettings.
 * onCreateView inflates the binding, passes it the presenter, attaches this fragment and asks for
 * settings. The presenter is detached in onDestroy.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.databinding.LayoutSettingsSystemBinding
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import org.koin.android.ext.android.get

class SysSettingsFragment : Fragment(), IView<SystemSettingsModel> {
    lateinit var binding: LayoutSettingsSystemBinding

    /**
     * Resolved from Koin when the fragment is constructed.
     */
    val mPresenter: SysSettingsPresenter = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before the presenter is attached, since both setter callbacks write into the
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_system, container, false)
        binding.presenter = mPresenter

        initComponents(savedInstanceState)

        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        // Results arrive through setSettings and, where the presenter supplies them,
        // setUserSettings.
        mPresenter.getSettings()
    }

    override fun setSettings(settings: SystemSettingsModel) {
        binding.settings = settings
    }

    override fun setUserSettings(user: UserModel) {
        // Unlike the other settings fragments, this screen binds the user so the layout can use
        // it.
        binding.user = user
    }
}
