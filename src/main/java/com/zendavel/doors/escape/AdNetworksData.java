/*
 * Holds a scene type string and two ad flags, interstitial and video, behind plain getters and
 * setters; until set, the string is null and both flags are false.
 */
package com.zendavel.doors.escape;

public class AdNetworksData {

    String sceneType;
    boolean interstitialAds;
    boolean videoAds;

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public boolean isInterstitialAds() {
        return interstitialAds;
    }

    public void setInterstitialAds(boolean interstitialAds) {
        this.interstitialAds = interstitialAds;
    }

    public boolean isVideoAds() {
        return videoAds;
    }

    public void setVideoAds(boolean videoAds) {
        this.videoAds = videoAds;
    }
}
