/*
 * Sends a push message to the app's messaging service as the platform would. The message is a
 * messaging-event intent carrying gcm.n title and body extras, started once through Robolectric's
 * service controller. The test then reads notification id 0 and checks its title, text and the
 * activity that its content intent opens.
 */
package com.veltelix.analytics.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class PushMessageTest : AppTest() {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessagePostsItsNotificationThatOpensTheApp() {
        // The gcm.n extras are the fields a notification message carries as title and body.
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.n.title", "New article")
            .putExtra("gcm.n.body", "Five habits that lower blood pressure")

        // create() then startCommand hands the intent to the service as one delivery.
        Robolectric.buildService(VeltelixFirebaseMessagingService::class.java, message).create().startCommand(0, 1)

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New article", shadowOf(notification).contentTitle)
        assertEquals("Five habits that lower blood pressure", shadowOf(notification).contentText)
        // The pending intent's saved intent must name MainActivity by its class name.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity", opened.component!!.className)
    }
}
