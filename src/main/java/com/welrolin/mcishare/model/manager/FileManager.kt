/*
 * Downloads a database file with the system DownloadManager into the app's external files
 * "databases" folder and reports the outcome through a FileCallback. downloadDatabase stores the
 * config and callback, registers a completion receiver on the application instance, then enqueues
 * the request and keeps its id, which the receiver reads later. On success the file's absolute
 * path goes to DatabaseHelper and PrefManager, along with the config's database version. A single
 * shared instance holds this state, so a second download replaces the stored config, callback and
 * id.
 */
package com.welrolin.mcishare.model.manager

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.model.data.Config
import com.welrolin.mcishare.model.database.DatabaseHelper
import java.io.File

class FileManager {

    companion object {

        private var instance:FileManager? = null

        /**
         * Returns the one shared instance, creating it on the first call.
         */
        fun getInstance():FileManager {
            if (instance == null) {
                instance = FileManager()
            }
            return instance!!
        }

    }


    private lateinit var downloadManager: DownloadManager
    private var dbConfig:Config? = null
    private var callback:FileCallback? = null
    /**
     * Id returned by enqueue, 0 until the first download; the receiver matches broadcasts against
     * it.
     */
    private var downloadReference: Long = 0

    fun downloadDatabase(config: Config, c:FileCallback) {

        callback = c
        dbConfig = config
        val uri = Uri.parse(config.databaseUrl)
        val request = DownloadManager.Request(uri)
        request.setDescription("Download database..")
        request.setTitle("MCI Share")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()

        // The file name is the URL's last segment, so a URL ending in "/data/app.db" saves as
        // "app.db" in that folder.
        request.setDestinationInExternalFilesDir(
                MCIShareApp.instance,
                "/databases/",
                config.databaseUrl.substringAfterLast(File.separator)
            )
        downloadManager = MCIShareApp.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Registering before enqueue means the completion broadcast cannot arrive while no
        // receiver exists.
        MCIShareApp.instance.registerReceiver(receiverDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        downloadReference = downloadManager.enqueue(request)

    }

    private val receiverDownloadComplete = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // -1 is returned when the broadcast carries no download id.
                val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (referenceId != downloadReference) {
                    context.unregisterReceiver(this)
                    return
                }

                val query = DownloadManager.Query()
                query.setFilterById(downloadReference)
                // The query may return null, which is why the cursor is accessed with safe calls
                // below.
                val cursor = downloadManager.query(query)

                // it shouldn't be empty, but just in case
                if (cursor?.moveToFirst() == true) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)

                    // Statuses other than successful or failed fire no callback, but the receiver
                    // is still unregistered below.
                    if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {
                        var path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        if (path.contains("file:///")) {
                            path = path.removePrefix("file:///")
                        }
                        val file = File(path)
                        // If the file is gone from the reported location, the download is treated
                        // as failed.
                        if (file.exists()) {
                            DatabaseHelper.getInstance().setPath(file.absolutePath)
                            PrefManager.getInstance().setDbPath(file.absolutePath)
                            // dbConfig and callback are non-null here only because
                            // downloadDatabase set them before enqueueing.
                            PrefManager.getInstance().setDbVersion(dbConfig!!.databaseVersion)
                            callback!!.onDatabaseRedy()
                        } else {
                            callback!!.onDatabaseFailed()
                        }
                    }
                    else if (DownloadManager.STATUS_FAILED == cursor.getInt(columnIndex)) {
                        callback!!.onDatabaseFailed()
                    }
                }
                cursor?.close()
                // Unregistering after each handled broadcast keeps one registration per download;
                // the next downloadDatabase registers again.
                context.unregisterReceiver(this)
            }
        }
    }

    /**
     * For a handled broadcast with a final status, exactly one of these methods is called.
     */
    interface FileCallback {
        fun onDatabaseRedy()
        fun onDatabaseFailed()
    }

}
