/*
 * Holds the running state of an MD5 computation: a 64-byte block buffer, a count and four state
 * words that start at the standard MD5 initial values. The copy constructor duplicates another
 * state.
 */
package com.baidu.appsearch.security.md5;

class MD5State
{
    /* 64-byte buffer */
    byte buffer[];

    /* 64-bit count */
    long count;

    /* 4-words of state */
    int state[];

    /* initialized state */
    public MD5State()
    {
        buffer = new byte[64];
        count = 0;
        state = new int[4];

        state[0] = 0x67452301;
        state[1] = 0xefcdab89;
        state[2] = 0x98badcfe;
        state[3] = 0x10325476;

    }

    public MD5State(MD5State from)
    {
        // this() allocates fresh arrays of the same lengths, so the copy shares no array with
        // from.
        this();

        for (int i = 0; i < buffer.length; i++)
            buffer[i] = from.buffer[i];

        for (int i = 0; i < state.length; i++)
            state[i] = from.state[i];

        count = from.count;
    }
}
