/*
 * Computes the MD5 digest of a file and renders it as hexadecimal text.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Checksum {
    public static byte[] createChecksum(String filename) throws Exception {
        InputStream fis =  new FileInputStream(filename);

        byte[] buffer = new byte[1024];
        MessageDigest complete = MessageDigest.getInstance("MD5");
        int numRead;

        // Reads in 1024-byte chunks until read returns -1; a zero-length read adds nothing and the
        // loop continues.
        do {
            numRead = fis.read(buffer);
            if (numRead > 0) {
                complete.update(buffer, 0, numRead);
            }
        } while (numRead != -1);

        fis.close();
        return complete.digest();
    }

    // converts the digest bytes to a lowercase hex string
    public static String getMD5Checksum(String filename) throws Exception {
        byte[] b = createChecksum(filename);
        String result ="";

        for (int i=0; i < b.length; i++) {
            Gdx.app.log("","loadinnnnnnng");
            // Adding 0x100 forces three hex digits, so substring(1) keeps any leading zero: byte
            // 0x0a gives 266, then "10a", then "0a".
            result += Integer.toString( ( b[i] & 0xff ) + 0x100, 16).substring( 1 );

        }
        return result;
    }

}
