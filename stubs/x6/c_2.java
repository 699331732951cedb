// Stand-in for the UMP SDK's ConsentRequestParameters (not served).
package x6;

public class c_2 {
}
