// Stand-in for the Facebook SDK (not available here): the app-events flush reason type that the code passes on.
package g4;

public class n_2 {
}
