package com.calvinix.last_mile.app.services.logger

import android.content.Intent
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.utils.utils.LOGGER_JOB_ACTION
import com.calvinix.last_mile.utils.utils.LOG_ARCHIVE_FORMAT
import com.calvinix.last_mile.utils.utils.LOG_FILE_NAME
import com.calvinix.last_mile.utils.utils.LOG_FORMAT
import com.calvinix.last_mile.utils.utils.LOG_PATTER
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logback is configured here in code. While logging is on, every log line goes to sys_info.txt in
 * the logs folder; the file rolls over into sys_info.<n>.zip archives, which LoggerIntentService
 * uploads. The end of each rollover starts the upload job (LOGGER_JOB_ACTION).
 */
class LoggerSettings : IRolloverListener {

    private val context = LoggerFactory.getILoggerFactory() as LoggerContext
    private var fileAppender: RollingFileAppender<ILoggingEvent>? = null

    /**
     * Drops any earlier configuration and logs everything to the logs folder.
     */
    @Synchronized
    fun configureLogbackDirectly(logsFolder: String) {
        context.reset()
        fileAppender = null
        context.getLogger(Logger.ROOT_LOGGER_NAME).level = Level.DEBUG
        setLogging(true, logsFolder)
    }

    /**
     * Switching off archives the open log file, so that it is uploaded and the folder ends up with no
     * log file but archives (LoggerIntentService then stops the upload job).
     */
    @Synchronized
    fun setLogging(enabled: Boolean, logsFolder: String) {
        val root = context.getLogger(Logger.ROOT_LOGGER_NAME)
        val appender = fileAppender
        if (enabled && appender == null) {
            fileAppender = createFileAppender(logsFolder).also { root.addAppender(it) }
        } else if (!enabled && appender != null) {
            root.detachAppender(appender)
            appender.rollover()
            appender.stop()
            File(appender.file).delete()
            fileAppender = null
        }
    }

    private fun createFileAppender(logsFolder: String): RollingFileAppender<ILoggingEvent> {
        val appender = object : RollingFileAppender<ILoggingEvent>() {
            override fun rollover() {
                onStartRollover()
                super.rollover()
                onStopRollover()
            }
        }
        appender.context = context
        appender.file = File(logsFolder, "$LOG_FILE_NAME.$LOG_FORMAT").path

        val encoder = PatternLayoutEncoder()
        encoder.context = context
        encoder.pattern = LOG_PATTER
        encoder.start()
        appender.encoder = encoder

        val rollingPolicy = FixedWindowRollingPolicy()
        rollingPolicy.context = context
        rollingPolicy.setParent(appender)
        rollingPolicy.fileNamePattern = File(logsFolder, "$LOG_FILE_NAME.%i.$LOG_ARCHIVE_FORMAT").path
        rollingPolicy.start()
        appender.rollingPolicy = rollingPolicy

        val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
        triggeringPolicy.context = context
        triggeringPolicy.maxFileSize = FileSize.valueOf(MAX_LOG_FILE_SIZE)
        triggeringPolicy.start()
        appender.triggeringPolicy = triggeringPolicy

        appender.start()
        return appender
    }

    /**
     * Runs inside the appender: it must not log.
     */
    override fun onStartRollover() {
    }

    override fun onStopRollover() {
        val app = App.instance
        val intent = Intent(LOGGER_JOB_ACTION)
        intent.setPackage(app.packageName)
        intent.putExtra(LOGGER_JOB_ACTION, true)
        app.sendBroadcast(intent)
    }

    companion object {
        private const val MAX_LOG_FILE_SIZE = "1MB"
    }
}
