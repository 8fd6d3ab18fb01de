/*
 * Starts MyActivity under Robolectric and checks that its text view shows one fixed Base64 string,
 * so any change to the encrypted text, key or encoding breaks this expectation.
 */
package com.example.jar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void showsBase64OfEncryptedText() {
        TextView text = Robolectric.buildActivity(MyActivity.class).setup().get().findViewById(R.id.text);
        assertEquals("p+ZercojVXxZORTwIw4CxA==", text.getText().toString());
    }
}
