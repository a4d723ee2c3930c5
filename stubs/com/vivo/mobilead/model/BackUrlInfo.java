// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
package com.vivo.mobilead.model;

/** Where the user goes back to after leaving the app through an ad. */
public class BackUrlInfo {
    public final String backUrl;
    public final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
