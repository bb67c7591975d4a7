/*
 * Handles Firebase Cloud Messaging callbacks for the app. A refreshed token is stored and, for a
 * logged-in user, push registration is redone by unregistering and then registering again. An
 * incoming message has its data map parsed into a RestResponse. A successful response leads to a
 * posted notification that opens MainActivity when tapped; any other outcome opens MainActivity
 * right away.
 */
package com.welrolin.mcishare.model.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.RestResponse
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import org.json.JSONObject
import java.util.Random

class MessagingService : FirebaseMessagingService() {
    val TAG: String = "Service"

    /**
     * The token is saved in PrefManager before any network call, so it is stored even when no user
     * is logged in and the re-registration is skipped.
     */
    override fun onNewToken(token: String?) {
        Log.d(TAG, "New token: " + token)
        PrefManager.getInstance().tokenFCM = token
        if (PrefManager.getInstance().user != null) {
            // registerPush is only started from unregisterPush's success callback, so the two
            // calls never overlap. If unregistering fails, registration is not attempted, and
            // errors from either call are ignored.
            DAO.getInstance().unregisterPush(object : IDAOCallback<RestResponse> {
                override fun onObjectReady(obj: RestResponse) {
                    DAO.getInstance().registerPush(object : IDAOCallback<RestResponse> {
                        override fun onObjectReady(obj: RestResponse) {

                        }

                        override fun onObjectError(msg: String, code: Int) {
                        }
                    })
                }

                override fun onObjectError(msg: String, code: Int) {

                }
            })
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        Log.d(TAG, "From: " + remoteMessage!!.from)

        // Reads the notification payload, not the data map, for the body text; the same body is
        // reused as the notification's content text further down.
        Log.d(TAG, "Notification Message Body: " + remoteMessage.notification!!.body!!)

        // The data map is turned into a JSON string and parsed as RestResponse. If parsing throws,
        // response stays null and the message is handled as an unsuccessful one.
        val data = remoteMessage.data

        var response: RestResponse? = null

        try {
            val gson = Gson()
            val objectString = JSONObject(data).toString()
            response = gson
                    .fromJson(objectString,
                            object : TypeToken<RestResponse>() {

                            }.type)
        } catch (e: Exception) {

        }

        val context = this
        // This intent is used only by the notification branch; CLEAR_TOP brings an existing
        // MainActivity to the front instead of stacking a new one on top of it.
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The comparison with true sends a null response (parse failure) and a null or false
        // success field to the else branch alike.
        if (response?.success == true) {

            // FLAG_ONE_SHOT lets this pending intent be sent only once. Each notification gets a
            // request code of its own, so that tapping one leaves the others' intents working.
            val pendingIntent = PendingIntent
                    .getActivity(context, Random().nextInt() /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The channel id here must match the one created for Android O and later below, or the
            // notification has no channel to post to on those versions.
            val notificationBuilder = NotificationCompat.Builder(context, "my_channel_01")
                    .setContentText(remoteMessage.notification!!.body)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .build()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so running
                // this on every message keeps a single "MCIShare" channel.
                val mChannel = NotificationChannel("my_channel_01", "MCIShare", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(mChannel)
            }

            // A random notification id makes each message a separate entry rather than replacing
            // the previous one.
            notificationManager.notify(Random().nextInt(), notificationBuilder)
        } else {

            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK is needed because the activity is started from a Service context, which has
            // no task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}
