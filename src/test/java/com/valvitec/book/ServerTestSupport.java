package com.valvitec.book;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvitec.book.server.BookServer;

import java.io.IOException;
import java.net.URL;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.robolectric.RuntimeEnvironment;

/** Starts the book server once on the port of R.string.server_url; waits for answers. */
public final class ServerTestSupport {
    private static BookServer sServer;

    public static synchronized BookServer server() {
        if (sServer == null) {
            try {
                // A server started by another Robolectric sandbox (other class loader) holds the port: stop it.
                Logger log = BookServer.LOG;
                for (Handler h : log.getHandlers()) {
                    log.removeHandler(h);
                    h.close();
                }
                final BookServer s = new BookServer();
                s.start(port());
                log.addHandler(new Handler() {
                    public void publish(LogRecord r) {
                    }

                    public void flush() {
                    }

                    public void close() {
                        s.stop();
                    }
                });
                sServer = s;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        return sServer;
    }

    /** The port of R.string.server_url, where the app looks for the server. */
    private static int port() throws IOException {
        return new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    /** Starts the server again after a test stopped it to make the app's requests fail. */
    public static void restart() throws IOException {
        server().start(port());
    }

    /** Idles the main looper until the condition holds; fails after about 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 5 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
