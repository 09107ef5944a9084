// The start command's entry, for running the game under Robolectric on the Device stand-in: starts the
// app, lets Splash lead to MainMenu, then plays the actions file named by -Dactions=FILE (or the first
// argument). Lines: tap X Y | drag X1 Y1 X2 Y2 | back | menu | type TEXT | frames N | pause | resume;
// '#' starts a comment. Run with: mvn -q test-compile exec:java [-Dactions=FILE]
package device;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		if (args.length > 0)
			System.setProperty("actions", args[0]);
		Result r = new JUnitCore().run(Start.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		Device d = new Device().start();
		try {
			if (!d.until("MainMenu", 1200))
				throw new AssertionError("MainMenu did not show; screen is " + d.screenName());
			String file = System.getProperty("actions", "");
			if (!file.isEmpty())
				for (String line : Files.readAllLines(Paths.get(file)))
					d.act(line);
		} finally {
			d.close();
		}
	}
}
