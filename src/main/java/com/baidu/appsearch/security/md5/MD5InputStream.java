/*
 * Wraps an input stream so the bytes returned by either read method are also fed to an MD5 object,
 * and getDigest reports the hash of what was read. Bytes skipped without being read are not
 * hashed.
 */
package com.baidu.appsearch.security.md5;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MD5InputStream extends FilterInputStream {
    private MD5 md5 = new MD5();

    public MD5InputStream(InputStream inputStream) {
        super(inputStream);
    }

    public byte[] getDigest() {
        return md5.digest();
    }

    @Override
    public int read() {
        int c = -1;
        try {
            c = in.read();
            if (c == -1) {
                return -1;
            }

            // A conforming stream returns 0 to 255 or -1, so any higher bit marks a bad value: it
            // is logged and left out of the hash, but it is still returned.
            if ((c & ~0xff) != 0) {
                com.baidu.appsearch.logging.b.a(
                        "MD5InputStream",
                        "MD5InputStream.read() got character with (c & ~0xff) != 0)!");
            } else {
                md5.update(c);
            }
        } catch (IOException e) {
            // rethrow lets the IOException escape even though this read() override declares no
            // checked exception.
            throw rethrow(e);
        }
        return c;
    }

    @Override
    public int read(byte[] bytes, int start, int len) throws IOException {
        int num_bytes = in.read(bytes, start, len);
        // -1 means end of stream. Only the bytes actually filled are hashed: if len is 100 but 40
        // arrive, the hash takes bytes start through start+39.
        if (num_bytes != -1) {
            md5.update(bytes, start, num_bytes);
        }
        return num_bytes;
    }

    // Rethrows a checked exception without declaring it on read().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
