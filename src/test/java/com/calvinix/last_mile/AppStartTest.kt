package com.calvinix.last_mile

import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.main.MainPresenter
import com.calvinix.last_mile.app.ui.main.fragments.tasks.TasksPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.last_mile.repo.database.DatabaseHelper
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner
import org.slf4j.LoggerFactory
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsKoinAndWritesLogsUnderFilesLogs() {
        val app = App.instance
        // the presenter registry that the screens resolve from, and the helpers the repository injects
        app.get<MainPresenter>()
        app.get<TasksPresenter>()
        assertNotSame(app.get<DetailsPresenter>(), app.get<DetailsPresenter>())
        assertSame(app.get<MainPresenter>(), app.get<MainPresenter>())
        app.get<DatabaseHelper>()
        app.get<TrackingCacheHelper>()

        LoggerFactory.getLogger(AppStartTest::class.java).info("started")
        assertTrue(File(app.filesDir, "Logs").listFiles()!!.isNotEmpty())
    }
}
