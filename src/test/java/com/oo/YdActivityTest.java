/*
 * Robolectric tests that build YdActivity and check its behaviour through shadows and the log: the
 * page its WebView loads, moving the task to back on a flag, dropping one outgoing link, a tap ad
 * on touch release, and native messages handed to the main thread. Ad and callJava effects are
 * counted from ShadowLog entries, so they rely on exact log messages.
 */
package com.oo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YdActivityTest {
    /**
     * setup() runs the lifecycle through resume, so views exist before findViewById; a null intent
     * is passed straight to buildActivity.
     */
    private static YdActivity launch(Intent intent) {
        return Robolectric.buildActivity(YdActivity.class, intent).setup().get();
    }

    /**
     * Only entries whose message equals msg exactly are counted, and counts add up over the whole
     * test.
     */
    private static long logs(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void launchLoadsConfiguredPage() {
        // The test relies on the activity giving its WebView the id 100.
        WebView webView = launch(null).findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startInBackgroundOnlyWhenFlagged() {
        assertTrue(shadowOf(launch(new Intent().putExtra("cdvStartInBackground", true))).isTaskMovedToBack());
        assertFalse(shadowOf(launch(new Intent().putExtra("cdvStartInBackground", false))).isTaskMovedToBack());
        // With no intent there is no extra, and the task must stay in front.
        assertFalse(shadowOf(launch(null)).isTaskMovedToBack());
    }

    @Test
    public void portfolioLinkIsDropped() {
        YdActivity activity = launch(null);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://codecanyon.net/user/sample-author/portfolio")));
        // The shadow records no start for this URL, so null is returned.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/")));
        // Each getNextStartedActivity call takes one recorded start, so a start cannot carry over
        // to the next check.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        activity.startActivity(new Intent(activity, YdActivity.class));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void finishedTapShowsTouchAdOnceAndPassesEventOn() {
        YdActivity activity = launch(null);
        int[] received = new int[1];
        // The listener counts every event that reaches the content view and consumes it.
        activity.findViewById(android.R.id.content).setOnTouchListener((v, e) -> ++received[0] > 0);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(0, logs("BusinessAd", "showTouchClickAd"));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, logs("BusinessAd", "showTouchClickAd"));
        // Both DOWN and UP arrive, so the ad hook passes events on, and it fires on UP only.
        assertEquals(2, received[0]);
    }

    @Test
    public void nativeMessagesReachCallJavaOnMainLooper() {
        YdActivity activity = launch(null);
        activity.onJniCall("ShowBanner");
        activity.onJniCall("OnTick");
        // onJniCall posts its work to the main looper, so nothing is logged until the looper runs.
        assertEquals(0, logs("ydgame", "callJava: ShowBanner"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("ydgame", "callJava: ShowBanner"));
        // OnTick must produce no callJava entry even after the looper has run.
        assertEquals(0, logs("ydgame", "callJava: OnTick"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
