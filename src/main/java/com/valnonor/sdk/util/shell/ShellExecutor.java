/*
 * Runs one shell command per call and reads Android system properties. Callers get the shared
 * instance from getInstance, which returns the one ShellExecutor held by ShellExecutorHolder.
 * runShell starts sh, writes the command to its stdin and reads its stdout through readStream. A
 * second thread drains stderr at the same time.
 */
package com.valnonor.sdk.util.shell;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellExecutor {

    /**
     * The constructor is package-private, so code outside this package must go through
     * getInstance.
     */
    ShellExecutor() {
    }
    public static final ShellExecutor getInstance() {
        return ShellExecutorHolder.instance;
    }

    /**
     * Reads 512-byte chunks until the end of the stream. Returns empty for a null stream and what
     * was read so far on error.
     */
    private static String readStream(final BufferedInputStream stream) {
        if (stream == null)
            return "";

        byte[] buffer = new byte[512];
        StringBuilder builder = new StringBuilder();
        try {
            while (true) {
                int len = stream.read(buffer);
                if (len > 0) {
                    builder.append(new String(buffer, 0, len));
                }
                // read returns -1 only at end of stream, which here means the process closed the
                // pipe. A 0 keeps the loop going.
                if (len < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 获取系统property
     */
    public String getSystemProperty(String propName) {
        String line = null;
        try {
            // The class is reached by reflection. Any failure, from a missing class to a throwing
            // call, leaves line null, so null means the property could not be read.
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method getProp = SystemProperties.getMethod("get",
                    String.class);
            Object o = getProp.invoke(null, propName);
            line = o == null ? null : (String) o;
        } catch (Exception ex) {
        } catch (Throwable ex) {
        }
        return line;
    }

    /**
     * Feeds the command to a new sh process on stdin and returns its stdout; stderr is drained and
     * dropped.
     * Returns null on any exception.
     */
    public String runShell(String command) {
        Process process = null;
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // sh is started without arguments, so the command is supplied on stdin and not as an
            // exec argument.
            process = Runtime.getRuntime().exec("sh");
            final BufferedInputStream errorStream = new BufferedInputStream(process.getErrorStream());
            // stderr is read on its own thread. Otherwise a full stderr pipe could stall the
            // process while this thread waits on stdout.
            Thread errorReader = new Thread() {
                @Override
                public void run() {
                    readStream(errorStream);
                }
            };
            errorReader.start();
            outputStream = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());

            // getBytes uses the platform default charset to encode the command.
            outputStream.write(command.getBytes());
            outputStream.write('\n');
            outputStream.flush();// 将命令写入
            // Closing stdin gives sh end-of-file, so it exits after the command. Without that,
            // readStream on stdout would never see -1.
            outputStream.close();// 关闭
            // stdout is read fully before waitFor, so a large output cannot fill the pipe and
            // block the process.
            String output = readStream(inputStream);
            process.waitFor();// 等待命令执行完成
            // destroy below closes stderr, so let its reader reach the end first.
            errorReader.join();
            // The exit code from waitFor is discarded, so a failing command still returns whatever
            // it printed, possibly an empty string.
            return output;
        } catch (Exception e) {
        } finally {
            // The finally block runs on both paths. The stdout stream closed earlier is closed
            // again here, and an IOException from that is only printed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // destroy also ends the stderr pipe. On the exception path the reader thread is not
            // joined first.
            if (process != null)
                process.destroy();
        }
        return null;
    }
}
