/*
 * Checks that MD5InputStream digests exactly the bytes it returns, matching the platform MD5, and
 * that a read value outside the byte range is returned and logged but not hashed.
 */
package com.baidu.appsearch.security.md5;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MD5InputStreamTest {

    @Test
    public void digestIsMd5ByBothReads() throws Exception {
        // 55 bytes plus padding fit one block; 56 and 64 force a second, and 0 and 200 cover empty
        // and multi-block input.
        for (int size : new int[] {0, 55, 56, 64, 200}) {
            byte[] data = new byte[size];
            new Random(size).nextBytes(data);
            MD5InputStream in = new MD5InputStream(new ByteArrayInputStream(data));
            // Alternates single-byte and offset array reads so both paths feed the digest,
            // stopping at the first end of stream from either.
            while (in.read() != -1 && in.read(new byte[40], 3, 30) != -1) {
                in.getDigest(); // must leave the running digest as it is
            }
            assertArrayEquals(MessageDigest.getInstance("MD5").digest(data), in.getDigest());
        }
    }

    @Test
    public void outOfRangeValueIsReturnedLoggedAndLeftOut() throws Exception {
        // Each read adds 256, so the single byte 9 comes back as 265.
        MD5InputStream in = new MD5InputStream(new ByteArrayInputStream(new byte[] {9}) {
            public int read() {
                return 256 + super.read();
            }
        });
        assertEquals(265, in.read());
        assertEquals(1, ShadowLog.getLogsForTag("MD5InputStream").size());
        // The expected value is the MD5 of empty input, since the out-of-range value must not be
        // hashed.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(), in.getDigest());
    }
}
