/*
 * Computes an MD5 digest byte by byte: bytes collect in a 64-byte buffer, each full block is mixed
 * into four state words, and digest pads a copy so hashing can go on afterwards.
 */
package com.baidu.appsearch.security.md5;

// MD5 as RFC 1321 defines it.
public class MD5 {
    private static final int[] SHIFT = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
    private static final int[] SINE = new int[64];

    static {
        for (int i = 0; i < 64; i++) {
            // The long cast keeps values above Integer.MAX_VALUE before they wrap into int, giving
            // floor(|sin(i+1)| * 2^32).
            SINE[i] = (int) (long) Math.abs(Math.sin(i + 1) * 0x1p32);
        }
    }

    private MD5State state = new MD5State();

    public void update(int value) {
        state.buffer[(int) state.count++ & 63] = (byte) value;
        // A block is complete only when count reaches a multiple of 64; before that the byte is
        // just buffered.
        if ((state.count & 63) > 0) {
            return;
        }
        int[] x = new int[16];
        for (int i = 0; i < 64; i++) {
            // Little-endian packing: byte i goes to word i/4 at bit 8*(i%4), so byte 5 fills bits
            // 8-15 of x[1].
            x[i / 4] |= (state.buffer[i] & 255) << i % 4 * 8;
        }
        int[] v = state.state;
        int a = v[0], b = v[1], c = v[2], d = v[3];
        for (int i = 0; i < 64; i++) {
            int r = i / 16;
            int f = r == 0 ? b & c | ~b & d : r == 1 ? d & b | ~d & c : r == 2 ? b ^ c ^ d : c ^ (b | ~d);
            // Each round reads the message words in its own order; for example, i=17 in round 1
            // gives (85+1)%16 = 6.
            int g = (r == 0 ? i : r == 1 ? 5 * i + 1 : r == 2 ? 3 * i + 5 : 7 * i) % 16;
            int next = d;
            d = c;
            c = b;
            b += Integer.rotateLeft(a + f + SINE[i] + x[g], SHIFT[r * 4 + i % 4]);
            a = next;
        }
        // Adding the block's result to the previous state chains the blocks together.
        v[0] += a;
        v[1] += b;
        v[2] += c;
        v[3] += d;
    }

    public void update(byte[] bytes, int start, int len) {
        for (int i = start; i < start + len; i++) {
            update(bytes[i]);
        }
    }

    public byte[] digest() {
        // Padding runs on a copy, so the live buffer and count stay unchanged and update can
        // continue after digest.
        MD5 last = new MD5();
        last.state = new MD5State(state);
        last.update(0x80);
        // Zero padding stops at 56 mod 64, leaving 8 bytes for the length.
        while ((last.state.count & 63) != 56) {
            last.update(0);
        }
        for (int i = 0; i < 64; i += 8) {
            // The bit length comes from the original count, not the padded copy, and is written
            // low byte first.
            last.update((int) (state.count << 3 >>> i));
        }
        byte[] digest = new byte[16];
        for (int i = 0; i < 16; i++) {
            digest[i] = (byte) (last.state.state[i / 4] >>> i % 4 * 8);
        }
        return digest;
    }
}
