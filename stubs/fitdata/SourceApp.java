// Stand-in for Google Fit's Application under its renamed name (play-services-fitness, not served).
package fitdata;

public class SourceApp {
    public final String packageName;

    public SourceApp(String packageName) {
        this.packageName = packageName;
    }
}
