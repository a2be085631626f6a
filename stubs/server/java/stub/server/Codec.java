// Stand-in part: encoding helpers of the stand-in for the app's own HTTP backend (stubs/server).
package stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.imageio.ImageIO;

/** Payload encoding the app reads with its own decoder, and the small page images the server hands out. */
final class Codec {
    /** Number of characters the app's decoder removes (the length of the key string it measures). */
    private static final int FILLERS = 66;
    private static final String FILL = "QmFzZTY0ZmlsbGVyY2hhcnM0c2VydmVyc3RhbmRpbg";

    private Codec() {
    }

    /**
     * Inverse of app.ad.helper.TextCodecKt.decode: that decoder Base64-decodes, deletes the
     * characters at original positions step*i (i < 66, step = ceil((len - 66) / 66)) and
     * Base64-decodes the rest. So: Base64 the JSON, put a filler at each of those positions, Base64 again.
     */
    static String encode(String json) {
        String inner = b64(json);
        int n = inner.length();
        int step = (n + FILLERS - 1) / FILLERS;
        StringBuilder sb = new StringBuilder(n + FILLERS);
        int src = 0;
        for (int pos = 0; pos < n + FILLERS; pos++) {
            if (pos % step == 0 && pos / step < FILLERS) {
                sb.append(FILL.charAt(pos / step % FILL.length()));
            } else {
                sb.append(inner.charAt(src++));
            }
        }
        return b64(sb.toString());
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG whose colour follows the name, with a band showing the page/picture number. */
    static byte[] png(String name) {
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = name.hashCode();
        g.setColor(new Color(0x808080 | (h & 0x7f7f7f)));
        g.fillRect(0, 0, 60, 80);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 30 + Math.floorMod(h >> 8, 30), 60, 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
