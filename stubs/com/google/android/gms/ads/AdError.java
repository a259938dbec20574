// Stand-in for Google Mobile Ads: an error with a code and a message.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    /**
     * The domain names the SDK that raised the error; nothing here reads it.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
