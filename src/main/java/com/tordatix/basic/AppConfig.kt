package com.tordatix.basic

/**
 * The framework's app settings.
 */
object AppConfig {
    /** Set once the user has earned the ad-free time: no ads are requested while it is on. */
    var adClose = false

    /** Ad-free time is offered for a five-star review instead of a reward ad. */
    var freeWithGood = false

    var email = "feedback@tordatix.example"
    var agreementUrl = "file:///android_asset/agreement.html"
    var privacyUrl = "file:///android_asset/privacy.html"
}
