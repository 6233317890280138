package com.calvinix.last_mile.repo.files

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File

/**
 * The app's folders under rootPath (the app's files directory). APP_LOGS_FOLDER ends with a
 * separator, so a file name can be appended to it directly.
 */
class FileHelper(rootPath: String) {
    val LOG: Logger = LoggerFactory.getLogger(FileHelper::class.java)

    val APP_LOGS_FOLDER: String = rootPath + File.separator + "Logs" + File.separator

    fun createAppFolders() {
        checkFolder(APP_LOGS_FOLDER)
    }

    /**
     * Creates the folder and any missing parents; an existing folder is left as it is.
     */
    fun checkFolder(folder: String) {
        val dir = File(folder)
        if (!dir.exists() && !dir.mkdirs()) {
            LOG.error("Folder was not created: $folder")
        }
    }
}
