package notificationhelper

import android.content.Context

/** Holds the context that a service builds its notifications with. */
class ServiceContextHolder(val context: Context)
