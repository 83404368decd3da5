package androidx;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The generation of SearchActivity's searches: a search delivers only while it is still current.
 */
public class rl0 extends AtomicInteger {

    // Makes every earlier search out of date.
    public void a() {
        incrementAndGet();
    }
}
