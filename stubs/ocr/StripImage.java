package ocr;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Stand-in for reading text off a photo (what the recognition servers do). No served package reads
 * cards, faces or documents, so the stand-ins read this test picture format instead: lines of text,
 * one 16-pixel-high strip per line, one 16x16 grey cell per character, the grey of character i of
 * ALPHABET being 255 - 6 * i (a space is white). It survives JPEG. Any other picture does not read.
 */
public final class StripImage {
    public static final String ALPHABET = " 0123456789/<ABCDEFGHIJKLMNOPQRSTUVWXYZ-.@";
    public static final int CELL = 16;
    private static final int STEP = 6;

    private StripImage() {
    }

    private static int level(int index) {
        return 255 - STEP * index;
    }

    public static int width(String... lines) {
        int max = 1;
        for (String line : lines) max = Math.max(max, line.length());
        return max * CELL;
    }

    public static int height(String... lines) {
        return lines.length * CELL;
    }

    /** ARGB pixels, row-major, width(lines) x height(lines). */
    public static int[] pixels(String... lines) {
        int w = width(lines), h = height(lines);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            String line = lines[y / CELL];
            for (int x = 0; x < w; x++) {
                int c = x / CELL < line.length() ? ALPHABET.indexOf(Character.toUpperCase(line.charAt(x / CELL))) : 0;
                if (c < 0) throw new IllegalArgumentException("not in the alphabet: " + line);
                int g = level(c);
                px[y * w + x] = 0xff000000 | g << 16 | g << 8 | g;
            }
        }
        return px;
    }

    /** The lines of an encoded picture (JPEG or PNG), trailing spaces dropped; null if it is not one. */
    public static List<String> read(byte[] encoded) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(encoded));
        } catch (IOException e) {
            return null;
        }
        if (image == null || image.getWidth() % CELL != 0 || image.getHeight() % CELL != 0) return null;
        List<String> lines = new ArrayList<>();
        boolean any = false;
        for (int row = 0; row < image.getHeight() / CELL; row++) {
            StringBuilder sb = new StringBuilder();
            for (int col = 0; col < image.getWidth() / CELL; col++) {
                double sum = 0;
                for (int y = 4; y < CELL - 4; y++) {
                    for (int x = 4; x < CELL - 4; x++) {
                        int rgb = image.getRGB(col * CELL + x, row * CELL + y);
                        sum += ((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000.0;
                    }
                }
                double mean = sum / ((CELL - 8) * (CELL - 8));
                int index = (int) Math.round((255 - mean) / STEP);
                if (index < 0 || index >= ALPHABET.length() || Math.abs(mean - level(index)) > 2.5) return null;
                sb.append(ALPHABET.charAt(index));
            }
            String line = sb.toString().replaceAll(" +$", "");
            any |= !line.isEmpty();
            lines.add(line);
        }
        return any ? lines : null;
    }

    /** The polygon around the text of line row (4 corners, clockwise from top left). */
    public static int[][] box(int row, String line) {
        int x1 = Math.max(1, line.length()) * CELL, y0 = row * CELL, y1 = y0 + CELL;
        return new int[][]{{0, y0}, {x1, y0}, {x1, y1}, {0, y1}};
    }
}
