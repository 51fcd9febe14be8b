package com.pelvano.intercheck.testing;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import standin.server.StandInServer;

/** Test support: one stand-in server per test JVM, with the app's settings pointed at it. */
public final class StandIn {
    public static final String EMAIL = "medico@example.it";
    public static final String PASSWORD = "Prova2024!";
    private static StandInServer server;

    public static synchronized StandInServer start() throws Exception {
        if (server == null) {
            server = StandInServer.start(System.getProperty("standin.keystore"), System.getProperty("standin.keystore.password"));
            System.setProperty("intercheck.api.endpoint", server.baseEndpoint());
            System.setProperty("intercheck.api.key", server.apiKey());
            System.setProperty("intercheck.privacy.url", server.baseEndpoint() + "files/privacy.html");
        }
        return server;
    }

    /** Waits, running the main looper, until the observer has a value or an error (10 s at most). */
    public static <T> TestObserver<T> await(Observable<T> source) throws InterruptedException {
        TestObserver<T> observer = source.test();
        long end = System.currentTimeMillis() + 10_000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && !observer.isTerminated() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            observer.awaitTerminalEvent(20, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("no answer in time", observer.valueCount() > 0 || observer.errorCount() > 0 || observer.isTerminated());
        return observer;
    }

    /** Runs the main looper, its clock moving with real time, so that posted and delayed work and background answers land. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private StandIn() {
    }
}
