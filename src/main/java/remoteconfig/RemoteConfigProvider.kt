package remoteconfig

import featureflags.RemoteConfigHolder

/** The Remote Config holder under the name the ad code uses. */
class RemoteConfigProvider : RemoteConfigHolder()
