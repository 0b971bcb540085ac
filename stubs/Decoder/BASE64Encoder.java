// Stand-in for the BASE64Encoder class (package Decoder, a copy of the old JDK sun.misc encoder)
// that no registry here serves: standard Base64 in lines of 76 characters, as that encoder wrote.
package Decoder;

import android.util.Base64;

/**
 * Every full group of 57 input bytes becomes a 76-character line ended by "\n"; the last partial
 * group is written without a line end. Input of up to 57 bytes thus gives one plain Base64 line.
 */
public class BASE64Encoder {
    private static final int BYTES_PER_LINE = 57;

    public String encode(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (int start = 0; start < data.length; start += BYTES_PER_LINE) {
            int length = Math.min(BYTES_PER_LINE, data.length - start);
            out.append(Base64.encodeToString(data, start, length, Base64.NO_WRAP));
            if (length == BYTES_PER_LINE) {
                out.append('\n');
            }
        }
        return out.toString();
    }
}
