// Stand-in for the consent SDK's (User Messaging Platform) FormError. Consent is never required
// here, so no consent call fails and none is ever made.
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();
}
