// Stand-in for Google Sign-In's options extension parcel (play-services-auth, not served).
package signinext;

public final class ExtensionParcel {
}
