/*
 * On launch, shows a fixed string natively encrypted under a fixed key and Base64-encoded in the
 * layout's text view.
 */
package com.example.jar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.crypto.CryptoHelper;

import java.io.UnsupportedEncodingException;

public class MyActivity extends Activity  {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.main);
	    
		// 加密参数
		String data = "xxoo";

		try {
			CryptoHelper crypt = new CryptoHelper();
			
			// The same literal serves as both data and key.
			byte[] bs = crypt.encryptWithNative(data, "xxoo");
			String enc = crypt.encode(bs, "utf-8");
			
			((TextView)findViewById(R.id.text)).setText(enc);

		} catch (UnsupportedEncodingException e) {
			// Only the charset-based Base64 encoding declares this exception; when it occurs, the
			// text is not set.
			e.printStackTrace();
		}
	}
}
