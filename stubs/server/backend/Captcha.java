package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

/**
 * The image captcha (7131): a random four-character code drawn into a PNG. The glyphs are a 5x7
 * dot font kept here, so no system font is needed (a headless machine may have none).
 */
final class Captcha {

    /** Characters that are easy to tell apart (no 0/O, 1/I/L, 5/S, 2/Z, Q). */
    static final String ALPHABET = "346789ABCDEFGHJKMNPRTUVWXY";

    private static final String GLYPH_CHARS = "346789ABCDEFGHJKMNPRTUVWXY";
    /** Seven rows of five bits (bit 4 is the left column) per character of GLYPH_CHARS. */
    private static final int[][] GLYPHS = {
            {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E}, // 3
            {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, // 4
            {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, // 6
            {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08}, // 7
            {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, // 8
            {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C}, // 9
            {0x0E, 0x11, 0x11, 0x11, 0x1F, 0x11, 0x11}, // A
            {0x1E, 0x11, 0x11, 0x1E, 0x11, 0x11, 0x1E}, // B
            {0x0E, 0x11, 0x10, 0x10, 0x10, 0x11, 0x0E}, // C
            {0x1C, 0x12, 0x11, 0x11, 0x11, 0x12, 0x1C}, // D
            {0x1F, 0x10, 0x10, 0x1E, 0x10, 0x10, 0x1F}, // E
            {0x1F, 0x10, 0x10, 0x1E, 0x10, 0x10, 0x10}, // F
            {0x0E, 0x11, 0x10, 0x17, 0x11, 0x11, 0x0F}, // G
            {0x11, 0x11, 0x11, 0x1F, 0x11, 0x11, 0x11}, // H
            {0x07, 0x02, 0x02, 0x02, 0x02, 0x12, 0x0C}, // J
            {0x11, 0x12, 0x14, 0x18, 0x14, 0x12, 0x11}, // K
            {0x11, 0x1B, 0x15, 0x15, 0x11, 0x11, 0x11}, // M
            {0x11, 0x11, 0x19, 0x15, 0x13, 0x11, 0x11}, // N
            {0x1E, 0x11, 0x11, 0x1E, 0x10, 0x10, 0x10}, // P
            {0x1E, 0x11, 0x11, 0x1E, 0x14, 0x12, 0x11}, // R
            {0x1F, 0x04, 0x04, 0x04, 0x04, 0x04, 0x04}, // T
            {0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x0E}, // U
            {0x11, 0x11, 0x11, 0x11, 0x11, 0x0A, 0x04}, // V
            {0x11, 0x11, 0x11, 0x15, 0x15, 0x15, 0x0A}, // W
            {0x11, 0x11, 0x0A, 0x04, 0x0A, 0x11, 0x11}, // X
            {0x11, 0x11, 0x11, 0x0A, 0x04, 0x04, 0x04}, // Y
    };

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int SCALE = 4;

    private Captcha() {
    }

    static String newCode() {
        return Store.randomCode(ALPHABET, 4);
    }

    /** The code drawn on a light background with some noise lines, as PNG bytes. */
    static byte[] png(String code) {
        int width = 20 + code.length() * 6 * SCALE;
        int height = 12 + 7 * SCALE;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(240, 240, 235));
        g.fillRect(0, 0, width, height);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + RANDOM.nextInt(80), 150 + RANDOM.nextInt(80), 150 + RANDOM.nextInt(80)));
            g.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height));
        }
        for (int i = 0; i < code.length(); i++) {
            int[] rows = GLYPHS[GLYPH_CHARS.indexOf(code.charAt(i))];
            int x0 = 10 + i * 6 * SCALE;
            int y0 = 3 + RANDOM.nextInt(7);
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            for (int r = 0; r < 7; r++) {
                for (int col = 0; col < 5; col++) {
                    if ((rows[r] & (0x10 >> col)) != 0) {
                        g.fillRect(x0 + col * SCALE, y0 + r * SCALE, SCALE, SCALE);
                    }
                }
            }
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
