/**
 * Stand-in backend (see StandInServer): JUnit run listener, registered with surefire, that makes
 * sure the stand-in server is up before any test runs.
 */
package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.ensureStarted();
    }
}
