// Stand-in for the AdMob ad request: the ad service is not rebuilt here. It asks for nothing.
package com.google.ads;

/**
 * Empty here, unlike the AdMob class, which holds keywords and test settings.
 */
public class AdRequest {
}
