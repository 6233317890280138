/*
 * Hosts the settings screen and connects it to a SettingsPresenter taken from Koin. The presenter
 * is attached in onCreate and detached in onDestroy, and pressing back saves every setting through
 * the presenter before the activity closes.
 */
package com.calvinix.last_mile.app.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.interafaces.IView

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

class SettingsActivity : AppCompatActivity(),
                         IView {
    companion object {
        /**
         * Builds an explicit intent for this activity, so callers only need a Context.
         */
        fun startActivity(context: Context) {
            val intent = Intent(
                    context,
                    SettingsActivity::class.java
            )
            context.startActivity(intent)
        }
    }
    
    private val LOG = LoggerFactory.getLogger(SettingsActivity::class.java)
    
    /**
     * Resolved from Koin when the activity object is created, so a SettingsPresenter definition
     * must exist before the activity starts.
     */
    val mPresenter: SettingsPresenter = get()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_settings)
        initComponents(savedInstanceState)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }
    
    private fun initComponents(savedInstanceState: Bundle?) {
        // Attaching here pairs with onDetach in onDestroy, so the presenter holds this view only
        // while the activity exists.
        mPresenter.onAttach(this)
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    
    private fun setupActionBar() {
        val actionBar = actionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle(R.string.button_settings)
    }
    
    override fun onBackPressed() {
        // Saving runs before super.onBackPressed, so the settings are stored before the activity
        // finishes.
        mPresenter.saveAllSettings()
        super.onBackPressed()
    }
}
