/*
 * Runs real shell commands through the ShellExecutor singleton. runShell must return standard
 * output including its trailing newline, and getSystemProperty must read a build property.
 */
package com.valnonor.sdk.util.shell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShellExecutorTest {

    @Test
    public void runShellReturnsStdoutAndPropertiesAreRead() {
        assertEquals("hello shell\n", ShellExecutor.getInstance().runShell("echo hello shell"));
        assertEquals("35", ShellExecutor.getInstance().getSystemProperty("ro.build.version.sdk"));
    }

    /**
     * The timeout turns a hang into a failure. 100000 bytes can exceed a pipe buffer, so output
     * has to be drained while the process runs, and the second command expects only "done\n", so
     * stderr must neither block the process nor appear in the result.
     */
    @Test(timeout = 20000)
    public void outputLargerThanThePipeIsReadWhole() {
        String big = "head -c 100000 /dev/zero | tr '\\0' a";
        assertEquals(100000, ShellExecutor.getInstance().runShell(big).length());
        assertEquals("done\n", ShellExecutor.getInstance().runShell(big + " >&2; echo done"));
    }
}
