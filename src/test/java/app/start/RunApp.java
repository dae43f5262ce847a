package app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() for ./start: runs {@link AppShell} (the app under Robolectric) on this process's input. */
public class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppShell.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
