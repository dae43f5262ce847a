package featureflags

import lb.c_2

/** Gives the app's Remote Config instance to the code that reads flags from it. */
open class RemoteConfigHolder {
    val remoteConfig: c_2
        get() = c_2.a()
}
