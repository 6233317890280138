/*
 * Uploads zipped log archives from the app's log folder to a server on a background intent service
 * thread, but only while a network is up. An intent with the service's action runs
 * exchangeWithServer, which checks connectivity and then passes each archive, newest first, to
 * AppRepo with this service as the RepoListener. On each success callback the archive is deleted
 * and the folder is rescanned. A failure callback only logs.
 */
package com.calvinix.last_mile.app.services.logger

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import java.io.File
import java.io.IOException
import java.util.Arrays
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LoggerIntentService : IntentService("LOGGER_INTENT_SERVICE_NAME"), RepoListener {
    var LOG: Logger = LoggerFactory.getLogger(LoggerIntentService::class.java)

    val mRepo: AppRepo = AppRepo

    override fun onHandleIntent(intent: Intent?) {
        LOG.debug("")
        if (intent != null) {
            val action = intent!!.action
            // Intents without this action, which only startIntentService sets, are ignored.
            if (action == "LOGGER_INTENT_SERVICE_NAME") {
                try {
                    exchangeWithServer()
                } catch (e: Exception) {
                    LOG.error("", e)
                }
            }
        }
    }

    private fun exchangeWithServer() {
        LOG.debug("")
        if (hasConnection()) {
            sendLogFilesToServer()
        } else {
            LOG.info("| Not have connection")
        }
    }

    private fun sendLogFilesToServer() {
        LOG.debug("")
        val dir = File(mRepo.fileHelper.APP_LOGS_FOLDER)
        val listOfFiles = dir.listFiles()
        // Newest files first
        Arrays.sort(listOfFiles,  { o1, o2 -> if ((o1!!.lastModified() > o2!!.lastModified())) -1 else if (o1.lastModified() < o2.lastModified()) 1 else 0 })

        for (i in listOfFiles.indices) {
            val archFileName = listOfFiles[i].path

            // This check runs on the whole path and looks for "zip" without the dot, so it is
            // looser than the ".zip" test in checkFilesInDir.
            if (archFileName.contains("zip")) {
                try {
                    // Results come back asynchronously through onSendingLogsFileSuccess or
                    // onSendingLogsFileFailure on this listener.
                    mRepo.sendArchiveToServer(archFileName, this)
                } catch (e: IOException) {
                    LOG.error("", e)
                }

            }
        }
    }

    override fun onSendingLogsFileSuccess(response: Return, archFileName: String) {
        LOG.debug("\n" + "arch: " + archFileName)
        // The archive is removed before the rescan, so it no longer counts there.
        deleteLogFile(mRepo.fileHelper.APP_LOGS_FOLDER + archFileName)
        checkFilesInDir()
    }

    private fun checkFilesInDir() {
        val file = File(mRepo.fileHelper.APP_LOGS_FOLDER)
        val listOfFiles = file.listFiles()
        val listNames = ArrayList<String>()
        for (file1 in listOfFiles) {
            val name = file1.path
            if (!name.contains(".zip")) {
                listNames.add(file1.path)
            }
        }
        // For example, a folder holding a.zip and b.log keeps b.log in listNames, so nothing is
        // sent; a folder holding only zip paths, or nothing, triggers the broadcast.
        if (listNames.isEmpty()) {
            val intent = Intent("com.calvinix.last_mile.LOGGER_JOB_ACTION")
            // The package makes the broadcast explicit, so that it reaches the manifest receiver.
            intent.setPackage(packageName)
            intent.putExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION", false)
            applicationContext.sendBroadcast(intent)
        }
    }

    override fun onSendingLogsFileFailure(response: Fault, status: Int) {
        LOG.debug("")
    }

    private fun deleteLogFile(archFileName: String) {
        File(archFileName).delete()
    }

    fun hasConnection(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A network that is still connecting counts as connected, so an upload may start before
        // the link is fully up.
        return if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            true
        } else false
    }

    companion object {

        /**
         * Callers use this entry point because it sets the action that onHandleIntent requires.
         */
        fun startIntentService(context: Context) {
            val mIntent = Intent(context, LoggerIntentService::class.java)
            mIntent.action = "LOGGER_INTENT_SERVICE_NAME"
            context.startService(mIntent)
        }
    }
}
