// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
package com.vivo.mobilead.unified.base;

/** Why an ad failed; its text says what failed. */
public class VivoAdError {
    private final String message;

    public VivoAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + message;
    }
}
