// Stand-in for AdMob's mediation adapter class, only named as the key of a request's network
// extras; no ad network is reachable here.
package com.google.ads.mediation.admob

class AdMobAdapter
