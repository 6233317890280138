/*
 * Activity that shows the day statistic screen by hosting a MainStatisticFragment in
 * statistic_fragment_container. Its presenter comes from Koin, is attached on every start, told
 * about restarts and detached on destroy. showMainFragment, part of IView, swaps in a freshly
 * created fragment each time it runs.
 */
package com.calvinix.last_mile.app.ui.day_statistic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticFragment
import com.calvinix.last_mile.app.ui.day_statistic.interfaces.IView
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayStatisticActivity: AppCompatActivity(), IView {

    var LOG : Logger = LoggerFactory.getLogger(DayStatisticActivity::class.java)!!
    /**
     * Set only inside showMainFragment, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainStatisticFragment: MainStatisticFragment

    val mPresenter: DayStatisticPresenter = get()

    companion object {
        // Builds an explicit intent with no extras and launches it from the caller's context.
        fun startActivity(context: Context) {
            val intent = Intent(context, DayStatisticActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_day_statistic)
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
    }

    override fun onRestart() {
        super.onRestart()
        mPresenter.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun showMainFragment() {
        LOG.debug("")

        // commitAllowingStateLoss lets the add go through after state is saved, though the
        // fragment may then be missing on restore. Each call replaces the fragment shown.
        try {
            // Any exception from building or committing the transaction is logged, not thrown,
            // leaving the container without the new fragment.
            supportFragmentManager.beginTransaction().replace(R.id.statistic_fragment_container,
                MainStatisticFragment().also { mainStatisticFragment = it },
                "mainStatisticFragment"
            ).commitAllowingStateLoss()
        }catch (e: Exception) { LOG.error("", e)}
    }

}
