/*
 * Shows map settings through the layout_settings_map data-binding layout. onCreateView inflates
 * the binding, gives it the presenter, then attaches this fragment to the presenter and asks it to
 * load settings. setSettings places the loaded MapSettingsModel into the binding. The presenter is
 * detached only in onDestroy.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.map_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.databinding.LayoutSettingsMapBinding
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapSettingsFragment : Fragment(), IView<MapSettingsModel> {

    lateinit var binding: LayoutSettingsMapBinding

    private val LOG : Logger = LoggerFactory.getLogger(MapSettingsFragment::class.java)
    /**
     * Resolved from Koin when the fragment object is constructed, so Koin must already be started
     * before any instance exists.
     */
    val mPresenter: MapSettingsPresenter = get()

    /**
     * Empty because this screen does not use user data.
     */
    override fun setUserSettings(user: UserModel) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be assigned before initComponents, because a presenter that calls setSettings at
        // once would otherwise hit an uninitialized lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_settings_map, container, false)
        binding.presenter = mPresenter

        initComponents(savedInstanceState)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the onAttach call made in initComponents, so the presenter stops holding this
        // view.
        mPresenter.onDetach()
    }

    /**
     * savedInstanceState is not read, so settings are reloaded from the presenter each time the
     * view is created.
     */
    private fun initComponents(savedInstanceState: Bundle?) {
        mPresenter.onAttach(this)
        mPresenter.loadSettings()
    }

    override fun setSettings(settings: MapSettingsModel) {
        binding.model = settings
    }
}
