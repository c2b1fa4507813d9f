package com.galretix.czqb;

import android.app.Activity;

import org.junit.Test;
import loanserver.StandInLoanServer;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start, as its host would run it, with the stand-in loan server on this machine: launches the launcher activity, lets two seconds
 * pass, prints which activity is in front and draws it to target/start.png. The app starts once the
 * stand-in is up (AppHost.startLoanServer), so its fingerprint report goes there.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInLoanServer server = AppHost.startLoanServer();
        System.out.println("loan server (stand-in): " + server.baseUrl());
        AppHost host = new AppHost();
        Activity launcher = host.launch();
        System.out.println("started: " + launcher.getClass().getName());
        // Two seconds on the main looper, in which the launcher activity may open the next screen.
        host.advance(2000);
        System.out.println("in front: " + host.front().getClass().getName());
        System.out.println("screen: " + host.screenshot("target/start.png").getAbsolutePath());
        server.stop();
    }
}
